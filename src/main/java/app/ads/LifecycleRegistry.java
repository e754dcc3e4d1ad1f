/*
 * Tracks mediated banners per activity, finding the activity by walking up the view tree from the
 * banner until some view's context yields one. The first successful lookup creates the shared
 * instance and registers a PauseResumeDispatcher with the application, so later calls reuse that
 * single listener. Activity keys are held weakly, so an activity's set can be dropped once the
 * activity is otherwise unreachable. The banner is returned in every case, registered or not.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import app.core.MainThread;
import com.appbrain.AppBrainBanner;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import mediation.MediatedBanner;

/**
 * Keeps the mediated banners of each activity and registers a lifecycle listener on first use.
 */
public final class LifecycleRegistry {
    public static BannerAdapter register(AppBrainBanner bannerView, MediatedBanner banner) {
        View view = bannerView;
        Activity activity = MainThread.getActivity(view.getContext());
        ViewParent parent = view.getParent();
        // Stops at the root of the view tree or at the first ancestor whose context resolves to an
        // activity.
        while (activity == null && parent instanceof View) {
            view = (View) parent;
            activity = MainThread.getActivity(view.getContext());
            parent = view.getParent();
        }
        if (activity == null) {
            Log.println(Log.WARN, "AppBrain", "Activity not found from Context, couldn't register lifecycle listener. Mediated ads may not work optimally.");
        } else {
            if (instance == null) {
                instance = new LifecycleRegistry();
                activity.getApplication().registerActivityLifecycleCallbacks(new PauseResumeDispatcher(instance));
            }
            // A destroyed activity is not added to the map, so the banner comes back unregistered,
            // just as on the warning path.
            if (activity.isDestroyed()) {
                return banner;
            }
            Set<BannerAdapter> callbacks = instance.callbacksByActivity.get(activity);
            if (callbacks == null) {
                callbacks = new HashSet<BannerAdapter>();
                instance.callbacksByActivity.put(activity, callbacks);
            }
            callbacks.add(banner);
        }
        return banner;
    }

    public static LifecycleRegistry instance;

    public final WeakHashMap<Activity, Set<BannerAdapter>> callbacksByActivity = new WeakHashMap<Activity, Set<BannerAdapter>>();
}
