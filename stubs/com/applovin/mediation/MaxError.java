package com.applovin.mediation;

/** Stand-in for the AppLovin MAX ad SDK (not rebuilt here): a load or display error. */
public interface MaxError {
    int getCode();

    String getMessage();
}
