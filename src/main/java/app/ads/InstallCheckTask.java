/*
 * Runs a periodic pass over stored ad clicks to detect whether each clicked package has since been
 * installed or removed. An entry moves from state 0 to 1 when a first-install time appears; this
 * queues an INSTALL event and may schedule an auto-start. It moves from 1 to 2 when that time
 * disappears, which queues UNINSTALL. Each state change is written back to the reporter's map at
 * once. Click age sets the next check; after 26 hours a FINAL_CHECK is sent and the entry is
 * dropped. The shortest delay over all entries goes to SendEventsTask along with the callback.
 */
package app.ads;

import android.os.SystemClock;
import android.text.TextUtils;

import ads.ClickInfo;
import ads.ClickInfoBuilder;
import ads.InstallEvent;
import ads.InstallEventBuilder;

import app.core.MainThread;
import app.core.PackageUtils;

import com.appbrain.g.v_2;

import java.util.HashSet;
import java.util.Map;

public final class InstallCheckTask implements Runnable {
  public final ClickTracker tracker;
  public final Runnable callback;

  public InstallCheckTask(ClickTracker clickTracker, Runnable callback) {
    this.callback = callback;
    tracker = clickTracker;
  }

  @Override
  public void run() {
    // Long.MAX_VALUE means no entry needs another check; the value stays that way when the map is
    // empty.
    long nextTimeDelayMs = Long.MAX_VALUE;
    TimeParams timeParams = tracker.pending;
    timeParams.reporter.load();
    long now = System.currentTimeMillis();
    timeParams.reporter.load();
    // Iterating over a copy lets the loop put into and remove from the reporter's map without
    // disturbing the iteration.
    for (Map.Entry<String, ClickInfo> entry :
        new HashSet<>(timeParams.reporter.map.entrySet())) {
      String packageName = entry.getKey();
      ClickInfo data = entry.getValue();
      long clickAge = now - data.getClickTimestamp();
      if (clickAge < 0) {
        // If clock went backwards, reset the clickTimestamp to the new time and put it back in
        // storage.
        data = (ClickInfo) ((ClickInfoBuilder) data.q())
            .setClickTimestamp(now)
            .a();
        timeParams.reporter.load();
        timeParams.reporter.map.put(packageName, data);
        timeParams.reporter.save();
        // After a clock jump the click counts as brand new, so it gets the shortest 30 s recheck.
        clickAge = 0;
      }

      // Whether installTimestamp already holds a fresh lookup for this package.
      boolean installChecked = false;
      // The state is read once before any update. A package that turns installed in this pass is
      // therefore not also tested by the uninstall branch until the next run.
      int previousState = data.getInstallStatus();
      Long installTimestamp = null;
      // 0: not installed yet, 1: installed, 2: uninstalled again
      if (previousState == 0) {
        installTimestamp = PackageUtils.getFirstInstallTime(packageName);
        installChecked = true;
        if (installTimestamp != null) {
          String eventParams = TimeParams.timeQuery(data.getClickTimestamp(), clickAge);
          v_2 eventType = v_2.INSTALL;
          String suggestParam = data.getSuggestParams();
          InstallEventBuilder installEvent = InstallEvent.newBuilder();
          installEvent.setPackageName(packageName);
          installEvent.setEventType(eventType);
          installEvent.setEventElapsedRealtime(SystemClock.elapsedRealtime());
          installEvent.setEventTimestamp(System.currentTimeMillis());
          installEvent.setSuggestParam(suggestParam);
          installEvent.setEventParam(eventParams);
          installEvent.setInstallTimestamp(installTimestamp);
          // The INSTALL event carries the install time and params built from the click time and
          // age. It joins the shared tracker's pending events.
          ClickTrackerHolder.shared.events.add((InstallEvent) installEvent.a());
          data = (ClickInfo) ((ClickInfoBuilder) data.q())
              .setInstallStatus(1)
              .a();
          timeParams.reporter.load();
          timeParams.reporter.map.put(packageName, data);
          timeParams.reporter.save();
          RemoteConfig.recordEvent("ow_inst");
          // Auto-start applies only when the click's event params carry as=1.
          String autostart = ParamUtils.get(data.getEventParam(), "as");
          if (TextUtils.equals(autostart, "1")) {
            // Both settings are seconds read from remote config; multiplying by 1000L converts
            // them to milliseconds in long arithmetic. The defaults give a 15 minute window and a
            // 60 s minimum.
            long autoStartDelay = RemoteConfig.getInt("asmd", 900) * 1000L;
            long autoStartMinDelay = RemoteConfig.getInt("asmind", 60) * 1000L;
            if (clickAge < autoStartDelay) {
              // Example with defaults: an install seen 20 s after the click posts a UrlTask for
              // the package 40 s later. One seen at 90 s launches the app at once. One seen after
              // 15 minutes starts nothing.
              long startDelay = autoStartMinDelay - clickAge;
              if (startDelay <= 0) {
                PackageUtils.launchApp(packageName);
              } else {
                MainThread.mainHandler.postDelayed(new UrlTask(
                        packageName), startDelay);
              }
            }
          }
        }
      }
      // Only packages already recorded as installed at the start of the pass are checked for
      // removal. State 2 entries wait silently for the final check.
      if (previousState == 1) {
        if (!installChecked) {
          installTimestamp = PackageUtils.getFirstInstallTime(packageName);
          installChecked = true;
        }
        if (installTimestamp == null) {
          String eventParams = TimeParams.timeQuery(data.getClickTimestamp(), clickAge);
          ClickTrackerHolder.shared.addEvent(
              packageName, v_2.UNINSTALL,
              data.getSuggestParams(), eventParams, false);
          data = (ClickInfo) ((ClickInfoBuilder) data.q())
              .setInstallStatus(2)
              .a();
          timeParams.reporter.load();
          timeParams.reporter.map.put(packageName, data);
          timeParams.reporter.save();
        }
      }

      // The recheck interval grows with click age: under 5 min every 30 s, under 15 min every 2
      // min, under 1 h every 5 min, and under 26 h every 30 min. Example: a click 10 min old is
      // checked again in 2 min.
      long nextCheckDelay;
      if (clickAge < 300_000) {
        nextCheckDelay = 30_000;
      } else if (clickAge < 900_000) {
        nextCheckDelay = 120_000;
      } else if (clickAge < 3_600_000) {
        nextCheckDelay = 300_000;
      } else if (clickAge < 93_600_000) {
        nextCheckDelay = 1800000;
      } else {
        String eventParams = TimeParams.timeQuery(data.getClickTimestamp(), clickAge);
        // Entries in state 0 or 1 already looked up the install time in this pass; state 2 entries
        // look it up here, so the final report says whether the package is present.
        if (!installChecked) {
          installTimestamp = PackageUtils.getFirstInstallTime(packageName);
        }
        boolean installed = installTimestamp != null;
        ClickTrackerHolder.shared.addEvent(
            packageName, v_2.FINAL_CHECK, data.getSuggestParams(),
            eventParams, installed);
        // Removing the entry ends its tracking, and MAX_VALUE keeps it out of the next delay.
        timeParams.reporter.remove(packageName);
        nextCheckDelay = Long.MAX_VALUE;
      }
      nextTimeDelayMs = Math.min(nextTimeDelayMs, nextCheckDelay);
    }

    if (nextTimeDelayMs != Long.MAX_VALUE) {
      Long.toString(nextTimeDelayMs);
    }
    // -1 is passed when no entry needs another check; otherwise the smallest delay over all
    // entries is passed.
    new SendEventsTask(tracker,
        nextTimeDelayMs == Long.MAX_VALUE ? -1 : nextTimeDelayMs, callback).execute(new Void[0]);
  }
}
