package com.applovin.mediation;

/** Stand-in for the AppLovin MAX ad SDK (not rebuilt here): the loaded ad handed to listeners. */
public interface MaxAd {
    String getAdUnitId();
}
