/*
 * Sets up the ad SDK through one shared instance: init registers itself and a LogSink as logging
 * sinks, does process-wide setup once, registers lifecycle tracking on the first call, and queues
 * config, referrer, cache, ping and startup work. Much of that work is handed to
 * AppBrainPrefs.runWhenReady or to the ping scheduler posted on the main thread, so it runs later
 * and not inline. checkPing decides from a stored timestamp whether a presence ping is due.
 * isSdkEnabled reports false until init has run. The volatile flags initialized and sdkDisabled
 * are shared between these methods.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;

import app.core.AppBrainPrefs;
import app.core.AppContext;
import app.core.AppProperties;
import app.core.BackgroundTask;
import app.core.Density;
import app.core.DelayedTask;
import app.core.ErrorLogger;
import app.core.ExpiryCheck;
import app.core.Flags;
import app.core.HttpDefaults;
import app.core.InitTask;
import app.core.IntSink;
import app.core.LazyValue;
import app.core.MainThread;
import app.core.PackageUtils;
import app.core.PrefsEditor;
import app.core.QueuedRunnable;
import app.core.TaskQueue;
import app.core.ValueStore;
import ads.EventBuilder;
import ads.EventLog;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppBrainInitializer implements IntSink {
    /**
     * Single shared instance, built when the class loads; init and the other methods act on its
     * state.
     */
    public static final AppBrainInitializer INSTANCE;
    /**
     * Set true by the first init call; later calls skip the one-time steps, and isSdkEnabled
     * refuses until it is set.
     */
    public volatile boolean initialized;
    /**
     * Set once the sdk_off setting is nonzero; no shown code clears it again, so the SDK stays
     * disabled for the life of the instance.
     */
    public volatile boolean sdkDisabled;
    public final SessionStats sessionStats;
    public final ActivityTracker sessionTracker;
    public final FlagHolder flagHolder;
    /**
     * Device ids treated as test devices; they switch checkPing to the test interval and choose
     * the init log message. Wrapped as a synchronized set so single add and contains calls are
     * serialized.
     */
    public final Set<String> testDevices;
    public final LazyValue deviceIdProvider;
    public boolean enabled;
    /**
     * Counts every report that gets past the kind filter in setInt, for the life of the instance;
     * it drives the throttling there.
     */
    public final AtomicInteger throttleCount;

    static {
        INSTANCE = new AppBrainInitializer();
    }

    public AppBrainInitializer() {
        super();
        sessionStats = new SessionStats();
        sessionTracker = new ActivityTracker();
        flagHolder = new FlagHolder();
        Set<String> testDevices = new HashSet();
        this.testDevices = Collections.synchronizedSet(testDevices);
        deviceIdProvider = new LazyValue(new AndroidIdSupplier());
        enabled = true;
        this.throttleCount = new AtomicInteger();
    }

    /**
     * Looks up setImpressionParams(String) by reflection and returns false when it is missing. For
     * apps whose targetSdkVersion is 17 or higher it also needs an annotation whose type name
     * contains JavascriptInterface. If the app's own package can't be found, it logs an error and
     * skips the annotation check.
     */
    public static boolean hasJavascriptInterface() {
        Method method;
        boolean ret;
        try {
            method = com.appbrain.a.s_2.class.getMethod("setImpressionParams", String.class);
            ret = method.getName().contains("setImpressionP");
        } catch (NoSuchMethodException e) {
            return false;
        }

        try {
            Context context = AppContext.get();
            List packages = PackageUtils.packages;
            // apps targeting API 17+ need the JavascriptInterface annotation on the method
            if (AppContext.get().getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion >= 17) {
                boolean annotated = false;
                // Every annotation is scanned; a single match is enough.
                if (method.getAnnotations() != null) {
                    for (Annotation annotation : method.getAnnotations()) {
                        if (annotation.annotationType().getName().contains("JavascriptInterface")) {
                            annotated = true;
                        }
                    }
                }
                if (!annotated) {
                    return false;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.println(Log.ERROR, "AppBrain", "Couldn't find current app on the system.");
        }

        return ret;
    }


    @Override
    public final void setInt(String id, int kind) {
        if(kind == 3) {
            return;
        }

        // Counts 1 to 10 are all reported. From 11 to 100 only multiples of 10 pass, and above 100
        // only multiples of 100. For example, 150 is dropped, 200 passes as throttle100, 50 passes
        // as throttle10, and 10 passes with no name.
        int count = this.throttleCount.incrementAndGet();
        // beyond 10 events only every 10th is reported, beyond 100 only every 100th
        if((count > 100 && count % 100 != 0) || (count > 10 && count % 10 != 0)) {
            return;
        }

        EventBuilder builder = EventLog.newBuilder();
        builder.setInternalEvent(3);
        builder.setTimestamp(System.currentTimeMillis());
        builder.setInternalValue(id);
        builder.setValue(IntArrays.toZeroBased(kind));
        // The name records which throttle band the event came from; counts of 10 or less get no
        // name.
        if(count > 100) {
            builder.setName("throttle100");
        } else if (count > 10) {
            builder.setName("throttle10");
        }

        PingStore store = PingStore.getInstance();
        EventLog event = (EventLog) builder.build();
        TaskQueue queue = store.pingScheduler;
        // The task gets the store, the built event and a span of one day in milliseconds.
        EventStoreTask task = new EventStoreTask(store, event, 86400000L);
        // Posted to the main thread wrapped with the ping scheduler queue, so the store work goes
        // through that queue.
        MainThread.post(new QueuedRunnable(queue, task));
    }

    /**
     * Safe to call more than once: process setup is guarded by Flags.enabled, first-call steps by
     * initialized, and the rest runs on every call. Most steps queue work rather than run it, so
     * prefs must reach the ready state before those tasks run.
     */
    public final void init(Context context, boolean testMode) {
        // Registers this instance as the error logger, which points error reports at setInt.
        ErrorLogger.logger = this;

        PackageUtils.logSink = new LogSink();

        // Process-wide setup, done only while Flags.enabled is false: it stores the application
        // context, starts loading preferences on the background executor and records the display
        // density.
        if(Flags.enabled == false) {
            Context appContext = context.getApplicationContext();
            AppContext.context = appContext;
            AppBrainPrefs prefs = AppBrainPrefs.instance;
            // Preferences must still be in state 1, not yet started; a second start trips this
            // assertion before the state moves to 2.
            ErrorLogger.assertTrue("multi-call to AppBrainPrefs.init()?", prefs.initState == 1);
            prefs.initState = 2;
            InitTask task = new InitTask(prefs);
            BackgroundTask.executor.execute(task);

            AppProperties.instance = new AppProperties();

            Resources resources = context.getResources();
            // Density.scale keeps its old value when resources is null.
            if(resources != null) {
                Density.scale = resources.getDisplayMetrics().density;
            }

            Flags.enabled = true;
        }

        DelayedTask userAgentTask = HttpDefaults.DEFAULT_USER_AGENT;
        AppBrainPrefs prefs = AppBrainPrefs.instance;
        // The user-agent expiry check waits until preferences are ready.
        prefs.runWhenReady(new ExpiryCheck(userAgentTask));

        HttpDefaults.cache.start();

        // Reads the old flag before setting it, so only a call that sees false runs the manifest
        // check, lifecycle registration and warm-up.
        boolean wasInitialized = this.initialized;
        this.initialized = true;
        if(wasInitialized == false) {
            ManifestCheckTask manifestCheck = new ManifestCheckTask(this);
            BackgroundTask.executor.execute(manifestCheck);
            Context applicationContext = context.getApplicationContext();
            // Lifecycle callbacks can only be registered on an Application; otherwise a warning is
            // logged and sessionStats.active is left false.
            if(applicationContext instanceof Application) {
                this.sessionStats.active = true;
                ((Application)applicationContext).registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
            }
            else {
                ErrorLogger.logWarning("", new IllegalStateException("App context is not an Application."));
                this.sessionStats.active = false;
            }
        }

        ConfigLoader.load();

        InstallReferrerManager.getInstance(context);
        VectorCache vectorCache = VectorCache.INSTANCE;
        ExpiryCheck cacheExpiryCheck = new ExpiryCheck(vectorCache);
        prefs.runWhenReady(cacheExpiryCheck);

        PingStore pingStore = PingStore.getInstance();
        TaskQueue pingScheduler = pingStore.pingScheduler;
        PingDeadlineTask deadlineTask = pingStore.deadlineTask;
        // Queues the ping store's deadline task on its scheduler through the main thread on every
        // init.
        MainThread.post(new QueuedRunnable(pingScheduler, deadlineTask));

        // In test mode, the CachedValue singleton is made lazily under the class lock, then the
        // device id is read and one of two log lines is printed.
        if(testMode) {
            CachedValue cachedValue;
            synchronized (CachedValue.class) {
                if (CachedValue.instance == null) {
                    CachedValue.instance = new CachedValue();
                }
                cachedValue = CachedValue.instance;
            }
            // The refresh task is queued only when Lists.isReady() is true at this moment.
            if (Lists.isReady()) {
                prefs.runWhenReady(new PdnRefreshTask(cachedValue));
            }
            String deviceId = (String) this.deviceIdProvider.get();

            if(this.testDevices.contains(deviceId)) {
                Log.println(Log.WARN, "AppBrain", "AppBrain is running in test mode for device: " + deviceId);
            }
            else {
                String message = "To run AppBrain in test mode on this device, call AppBrain.addTestDevice" +
                        "(\"" + deviceId + "\").";
                Log.println(Log.INFO, "AppBrain", message);
            }
        }

        // Warm-up is queued only on the first init.
        if(wasInitialized == false) {
            WarmUpTask warmUp = new WarmUpTask();
            prefs.runWhenReady(warmUp);
        }

        StartupTask startupTask = new StartupTask(this, testMode, context);
        // The startup task gets this instance, the test flag and the caller's context, and runs
        // once preferences are ready.
        prefs.runWhenReady(startupTask);

        Bootstrap.start();
    }

    /**
     * The interval is in seconds: 30 by default for test devices and 86400 for all others, and
     * either can be overridden by settings.
     */
    public final void checkPing() {
        final int pingInterval;
        if(this.testDevices.contains(this.deviceIdProvider.get())) {
            pingInterval = SettingsReader.getInt("test_ping_interval", 30);
        }
        else {
            pingInterval = SettingsReader.getInt("ping_interval", 86400);
        }

        long now = System.currentTimeMillis();

        AppBrainPrefs prefs = AppBrainPrefs.instance;
        ValueStore store = prefs.sdkPrefs.getPrefs();
        long lastCheck = store.getLong("last_check_ping", 0L);
        // a stored time in the future is reset
        if (lastCheck > now) {
            ValueStore store2 = prefs.sdkPrefs.getPrefs();
            AppBrainPrefs.applyEdits(new PrefsEditor(store2).putLong("last_check_ping", 0L));
            return;
        }

        // Example: an interval of 86400 becomes 86400000 ms, so a last check more than a day old
        // queues a presence ping and saves now as the new last check.
        if (lastCheck < now - (pingInterval * 1000L)) {
            PingStore pingStore = PingStore.getInstance();
            TaskQueue pingScheduler = pingStore.pingScheduler;
            PresencePingTask task = new PresencePingTask(pingStore);
            MainThread.post(new QueuedRunnable(pingScheduler, task));

            ValueStore store3 = prefs.sdkPrefs.getPrefs();
            AppBrainPrefs.applyEdits(new PrefsEditor(store3).putLong("last_check_ping", now));
        }
    }

    /**
     * Logs an error and returns false if init never ran. Otherwise it returns false once sdk_off
     * has been nonzero on any call.
     */
    public final boolean isSdkEnabled() {
        if(this.initialized == false) {
            Log.println(Log.ERROR, "AppBrain", "The AppBrain SDK was not automatically initialized. Please i" +
                        "ntegrate the AppBrain SDK as detailed in the documentation.");
            return false;
        }

        if(SettingsReader.getInt("sdk_off", 0) != 0) {
            this.sdkDisabled = true;
        }

        return this.sdkDisabled == true ? false : true;
    }
}
