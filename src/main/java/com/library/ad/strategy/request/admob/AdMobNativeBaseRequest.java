/*
 * Loads AdMob native ads, of the content kind, the app-install kind or both, for one ad unit and
 * reports the outcome as ad events. performLoad builds a Google AdRequest from requestParams,
 * registers this object for the kinds chosen by onlyAppInstall and onlyContent, and starts the
 * load. A loaded ad comes back through onAppInstallAdLoaded or onContentAdLoaded and goes to
 * reportSuccess as a pair with one slot null. Failures and opens arrive through adListener. The
 * two flags must be set before performLoad, because they are read only there.
 */
package com.library.ad.strategy.request.admob;

import android.util.Pair;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.library.ad.AdConstants;
import com.library.ad.event.AdEvent;
import com.library.ad.event.AdEventDispatcher;
import com.library.ad.event.ErrorCode;
import com.library.ad.log.AdLog;
import com.library.ad.core.AdRequest;

/**
 * AdMob原生类型广告拉取器
 * <p/>
 *
 * 报告事件:<br/>
 *
 * network_failure {errorCode} ：广告拉取失败，具体参考
 * com.google.android.gms.ads.AdRequest定义的错误<br/>
 *
 * network_success ：拉取广告成功<br/>
 *
 * action_click ：广告被点击 <br/>
 */
public class AdMobNativeBaseRequest extends
        AdRequest<Pair<NativeAppInstallAd, NativeContentAd>> implements
        NativeContentAd.OnContentAdLoadedListener,
        NativeAppInstallAd.OnAppInstallAdLoadedListener{
    /** 是否只拉取AppInstallAd */
    private boolean appInstallOnly;

    /** 是否只拉取ContentAd */
    private boolean contentOnly;
    /**
     * Counts ad opens on this request; the pre-increment makes the first click event carry "1".
     */
    private int clickCount = 0;

    public AdMobNativeBaseRequest(String unitId) {
        super("AM", unitId);
    }

    /**
     * Every loader that performLoad builds uses this listener. A failure is reported twice, once
     * with the raw code as network_failure and once with the mapped code as event 203.
     */
    protected AdListener adListener = new AdListener() {

        @Override
        public void onAdFailedToLoad(int errorCode) {
            reportEvent("network_failure", errorCode);
            reportFailure(errorCode);
        }

        @Override
        public void onAdOpened() {
            AdLog.log("Admob 广告点击打开", AdMobNativeBaseRequest.this);
            AdMobReport.report("action_click", getAdInfo());
            // 302: 广告点击事件
            AdEventDispatcher.report(new AdEvent(getAdInfo(),
                    302, String.valueOf(++clickCount)));
            AdEventDispatcher.flush();
        }

    };

    /**
     * Maps the SDK error code to an ErrorCode constant: 3 becomes NO_FILL, and any code other than
     * 0, 2 or 3 becomes OTHER_ERROR. The switch covers every case, so the -1 start value is always
     * overwritten.
     */
    protected void reportFailure(int errorCode) {
        Integer err = -1;
        switch (errorCode) {
        case 0: // AdRequest.ERROR_CODE_INTERNAL_ERROR
            err = ErrorCode.INTERNAL_ERROR;
            break;
        case 3: // AdRequest.ERROR_CODE_NO_FILL
            err = ErrorCode.NO_FILL;
            break;
        case 2: // AdRequest.ERROR_CODE_NETWORK_ERROR
            err = ErrorCode.NETWORK_ERROR;
            break;
        default:
            err = ErrorCode.OTHER_ERROR;
            break;
        }
        // 203: 广告拉取失败事件
        AdEventDispatcher.report(new AdEvent(getAdInfo(),
                203, err.toString()));
    }

    /**
     * Each caller here passes null for one slot, so the log tells the kind by testing appInstallAd
     * alone. The pair is wrapped in a one-element array for reportSuccess.
     */
    private void notifyLoaded(final NativeAppInstallAd appInstallAd,
            final NativeContentAd contentAd) {
        AdLog.log("AdMob高级原生广告类型是", (appInstallAd == null ? "内容广告" : "app安装广告"));

        reportSuccess("network_success", getAdResult(),
                wrap(new Pair[]{Pair.create(appInstallAd, contentAd)}));
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
        notifyLoaded(appInstallAd, null);
    }

    @Override
    public void onContentAdLoaded(NativeContentAd contentAd) {
        notifyLoaded(null, contentAd);
    }

    /**
     * 设置只拉取高级原生app安装广告
     * 
     * @param appInstallOnly
     *            true只拉取NativeAppInstallAd
     * @return 当前Request
     */
    public AdMobNativeBaseRequest onlyAppInstall(boolean appInstallOnly) {
        this.appInstallOnly = appInstallOnly;
        return this;
    }

    /**
     * 设置只拉取高级原生内容广告
     * 
     * @param contentOnly
     *            true只拉取NativeContentAd
     * @return 当前Request
     */
    public AdMobNativeBaseRequest onlyContent(boolean contentOnly) {
        this.contentOnly = contentOnly;
        return this;
    }

    /**
     * 继承该类后，实现该方法来设置NativeAdOption<br>
     * 默认实现返回Null
     * 
     * @return NativeAdOption
     */
    protected NativeAdOptions getNativeAdOptions() {
        return null;
    }

    @Override
    protected boolean performLoad(int currentPlaceLoadCount) {
        // 创建AdRequest
        com.google.android.gms.ads.AdRequest.Builder adRequestBuilder =
                new com.google.android.gms.ads.AdRequest.Builder();
        // Each requestParams entry is passed to the builder's b method; null or empty params leave
        // the request at its defaults.
        if (requestParams != null
                && requestParams.length > 0) {
            for (String id : requestParams) {
                adRequestBuilder.b(id);
            }
        }
        com.google.android.gms.ads.AdRequest adRequest = adRequestBuilder.build();

        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(
                AdConstants.getContext(), getUnitId());
        // Equal flags, whether both false or both true, register both kinds. For example,
        // onlyContent(true) with appInstallOnly false registers only forContentAd.
        if (appInstallOnly == contentOnly) {
            adLoaderBuilder.forContentAd(this)
                    .forAppInstallAd(this);
        }
        else if (appInstallOnly) {
            adLoaderBuilder.forAppInstallAd(this);
        }
        else {
            adLoaderBuilder.forContentAd(this);
        }

        // Subclasses supply options by overriding getNativeAdOptions; the default null skips
        // withNativeAdOptions.
        NativeAdOptions options = getNativeAdOptions();
        if (options != null) {
            adLoaderBuilder.withNativeAdOptions(options);
        }

        AdLoader adLoader = adLoaderBuilder.withAdListener(adListener)
                .build();
        adLoader.loadAd(adRequest);

        // Returns true once the load has started. The ad or error arrives later through the
        // listener callbacks.
        return true;
    }
}
