package app.ads;

import ads.AppOffer;

/** Holds a request config and its response. */
public final class ResultHolder {
    public final RequestCache config;
    public final AppOffer response;

    /**
     * Neither argument is checked for null here.
     */
    public ResultHolder(RequestCache config, AppOffer response) {
        this.config = config;
        this.response = response;
    }
}
