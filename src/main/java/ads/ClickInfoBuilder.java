/*
 * Fills a ClickInfo from its default instance through chained setters that return this. Each
 * setter calls c() before touching b, then ORs its own bit into bitField0_ and stores the value.
 */
package ads;

import com.appbrain.d.p0_2;

public final class ClickInfoBuilder extends p0_2 {
    public ClickInfoBuilder() {
        super(ClickInfo.getDefaultInstance());
    }

    public final ClickInfoBuilder setInstallStatus(int n) {
        c();
        ClickInfo clickInfo = (ClickInfo) b;
        ClickInfo.setBitField0(clickInfo, ClickInfo.getBitField0(clickInfo) | 1);
        ClickInfo.setInstallStatus(clickInfo, n);
        return this;
    }

    public final ClickInfoBuilder setClickTimestamp(long n) {
        c();
        ClickInfo clickInfo = (ClickInfo) b;
        ClickInfo.setBitField0(clickInfo, ClickInfo.getBitField0(clickInfo) | 2);
        ClickInfo.setClickTimestamp(clickInfo, n);
        return this;
    }

    public final ClickInfoBuilder setEventParam(String value) {
        c();
        ClickInfo clickInfo = (ClickInfo) b;
        // value.getClass() throws a NullPointerException on null before the bit or field is
        // written.
        value.getClass();
        ClickInfo.setBitField0(clickInfo, ClickInfo.getBitField0(clickInfo) | 8);
        ClickInfo.setEventParam(clickInfo, value);
        return this;
    }

    public final ClickInfoBuilder setSuggestParams(String value) {
        c();
        ClickInfo clickInfo = (ClickInfo) b;
        value.getClass();
        ClickInfo.setBitField0(clickInfo, ClickInfo.getBitField0(clickInfo) | 4);
        ClickInfo.setSuggestParams(clickInfo, value);
        return this;
    }
}
