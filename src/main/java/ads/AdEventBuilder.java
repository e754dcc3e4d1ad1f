package ads;

import com.appbrain.d.f;
import com.appbrain.d.p0_2;
import com.appbrain.d.u1_2;

public final class AdEventBuilder extends p0_2 {
    public AdEventBuilder() {
        super(AdEvent.getDefaultInstance());
    }

    /** Builds the given impression and appends it to the ad impressions. */
    public final void addAdImpression(AdImpressionBuilder builder) {
        c();
        AdEvent adEvent = (AdEvent) b;

        BannerConfig bannerConfig = (BannerConfig) builder.a();

        u1_2 adImpressions = AdEvent.getAdImpression(adEvent);
        // an immutable list is replaced by a mutable copy with doubled capacity
        if (!((f) adImpressions).a) {
            AdEvent.setAdImpression(adEvent, adImpressions.a(adImpressions.size() * 2));
        }
        AdEvent.getAdImpression(adEvent).add(bannerConfig);
    }

    /** Appends a conversion event. */
    public final void addConversionEvent(EventLog conversionEvent) {
        c();
        AdEvent adEvent = (AdEvent) b;
        u1_2 conversionEvents = AdEvent.getConversionEvent(adEvent);
        // an immutable list is replaced by a mutable copy with doubled capacity
        if (!((f) conversionEvents).a) {
            AdEvent.setConversionEvent(adEvent, conversionEvents.a(conversionEvents.size() * 2));
        }
        AdEvent.getConversionEvent(adEvent).add(conversionEvent);
    }

    public final void setPhone(DeviceInfo value) {
        c();
        AdEvent adEvent = (AdEvent) b;
        AdEvent.setPhone(adEvent, value);
        AdEvent.setBitField0(adEvent, AdEvent.getBitField0(adEvent) | 1);
    }

    public final void setPresent() {
        c();
        AdEvent adEvent = (AdEvent) b;
        AdEvent.setBitField0(adEvent, AdEvent.getBitField0(adEvent) | 4);
        AdEvent.setIsPresent(adEvent, true);
    }
}
