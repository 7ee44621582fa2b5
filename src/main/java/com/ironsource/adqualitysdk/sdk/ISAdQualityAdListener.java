/*
 * Callback contract through which the SDK reports each ad it sees shown or closed, naming the ad's
 * network and its ad type.
 */
package com.ironsource.adqualitysdk.sdk;

/** Hears of the ads that the SDK sees displayed and closed. */
public interface ISAdQualityAdListener {
    void adDisplayed(String adNetwork, ISAdQualityAdType adType);

    void adClosed(String adNetwork, ISAdQualityAdType adType);
}
