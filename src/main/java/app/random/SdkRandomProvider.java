/*
 * Chooses the Random implementation by platform level. From API 34, or when the level can't be
 * read, b returns a new s4.a_2 on each call; otherwise it defers to the parent class. The level is
 * read once, reflectively, when SdkVersionHolder first loads.
 */
package app.random;

import kotlin.random.Random;

public class SdkRandomProvider extends h4.a_2 {
    public final boolean isAtLeast(int version) {
        Integer sdkVersion = SdkVersionHolder.sdkVersion;
        // A null level counts as new enough; for example, level 33 checked against 34 gives false.
        return sdkVersion == null || sdkVersion >= version;
    }

    @Override
    public Random b() {
        if (isAtLeast(34)) {
            return new s4.a_2();
        }
        return super.b();
    }

    public static final class SdkVersionHolder {
        public static final SdkVersionHolder instance = new SdkVersionHolder();

        public static final Integer sdkVersion;

        // Reads Build.VERSION.SDK_INT reflectively; stays null when unavailable or not positive.
        static {
            Integer value = null;
            try {
                Class<?> versionClazz = Class.forName("android.os.Build$VERSION");
                java.lang.reflect.Field field = versionClazz.getField("SDK_INT");
                Object sdkIntObj = field.get(null);
                value = (sdkIntObj instanceof Integer) ? (Integer) sdkIntObj : null;
            } catch (Throwable ignored) {
            }
            sdkVersion = (value == null || value <= 0 ? null : value);
        }
    }
}
