/*
 * Picks one API-level-specific subclass on first use and keeps it in instance for later calls. The
 * concrete helpers check for the Instant Apps runtime, read the default WebView user agent, and
 * report whether the screen is on. Each helper degrades to a fallback value instead of throwing.
 * The abstract methods leave handler creation and the view and WebView behaviour to each subclass.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.appbrain.AppBrainActivity;
import com.appbrain.AppBrainBanner;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class PlatformCompat {
    public static PlatformCompat instance;
    public static volatile Boolean cachedFlag;

    public PlatformCompat() {
        new AtomicInteger(1);
    }

    /**
     * Checks run from the highest API level down: SDK 30 gets AsyncHandlerFactory, SDK 27 gets
     * InstantAppCheck, and anything below 26 gets DisplayDeviceInfo. The method is synchronized so
     * racing first calls share one instance.
     */
    public static synchronized PlatformCompat current() {
        if (instance != null) return instance;
        if (Build.VERSION.SDK_INT >= 28) {
            instance = new AsyncHandlerFactory();
        } else if (Build.VERSION.SDK_INT >= 26) {
            instance = new InstantAppCheck();
        } else {
            instance = new DisplayDeviceInfo();
        }
        return instance;
    }

    /**
     * Returns true only when the Instant Apps runtime class loads through the context's class
     * loader.
     */
    public boolean hasInstantApps(Context context) {
        ClassLoader loader = context.getClassLoader();
        String cls = "com.google.android.instantapps.supervisor.InstantAppsRuntime";
        try {
            loader.loadClass(cls);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    // Reads the default user agent through WebSettings' hidden constructor.
    public String getUserAgent(Context ctx) {
        // Accessibility is reset in finally even if construction fails. Any Throwable, such as a
        // missing constructor, falls back to the http.agent system property.
        try {
            Class<WebSettings> ctorCls = WebSettings.class;
            Constructor<WebSettings> ctor = ctorCls.getDeclaredConstructor(Context.class, WebView.class);
            ctor.setAccessible(true);
            try {
                WebSettings settings = ctor.newInstance(ctx, null);
                return settings.getUserAgentString();
            } finally {
                ctor.setAccessible(false);
            }
        } catch (Throwable ex) {
            return System.getProperty("http.agent");
        }
    }

    /**
     * Returns 2 when the screen is on and 1 when it is off; if the power service lookup or query
     * throws, it logs a warning and returns 0.
     */
    public int getScreenFlags(Context ctx) {
        try {
            PowerManager pm = (PowerManager) ctx.getSystemService("power");
            boolean screenOn = pm.isScreenOn();
            if (screenOn) return 2;
            return 1;
        } catch (Throwable t) {
            String tag = "Problem getting screenflags from pm";
            ErrorLogger.logWarning(tag, t);
            return 0;
        }
    }

    /**
     * Subclasses decide how handlers are built; AsyncHandlerFactory uses Handler.createAsync.
     */
    public abstract Handler createHandler(Looper looper);

    public abstract void setBackground(View view, Drawable drawable);

    public abstract void onPause(WebView webView);

    public abstract void enableHardwareAccel(AppBrainActivity appBrainActivity);

    public abstract void setBannerLayer(AppBrainBanner appBrainBanner);

    public abstract int getProcessorCount();

    public abstract void onResume(WebView webView);

    public abstract int getOverlayFlags();
}
