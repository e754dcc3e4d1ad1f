/*
 * Fills a BannerConfig starting from its default instance; each setter calls c() first, then ORs
 * its bit into bitField0_ (2 for the number, 4 for the label) and stores the value.
 */
package ads;

import com.appbrain.d.p0_2;

public final class AdImpressionBuilder extends p0_2 {
    public AdImpressionBuilder() {
        super(BannerConfig.getDefaultInstance());
    }

    public final void setNumber(int value) {
        c();
        BannerConfig bannerConfig = (BannerConfig) b;
        BannerConfig.setBitField0(bannerConfig, BannerConfig.getBitField0(bannerConfig) | 2);
        BannerConfig.setNumber(bannerConfig, value);
    }

    public final void setLabel(String value) {
        c();
        BannerConfig bannerConfig = (BannerConfig) b;
        BannerConfig.setBitField0(bannerConfig, BannerConfig.getBitField0(bannerConfig) | 4);
        BannerConfig.setLabel(bannerConfig, value);
    }
}
