/*
 * Builds a seconds-based time query by integer division, so 12345 and 999 give "time=12&delta=0".
 */
package app.ads;

import ads.ClickInfo;

public final class TimeParams {
    public static String timeQuery(long time, long delta) {
        return "time="+time/1000+"&delta="+delta/1000;
    }

    public final ClickReporter reporter = new ClickReporter(ClickInfo.getParser());
}
