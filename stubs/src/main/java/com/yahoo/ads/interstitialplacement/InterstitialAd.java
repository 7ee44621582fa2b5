// Stand-in for Yahoo Ads's InterstitialAd (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.yahoo.ads.interstitialplacement;

import com.yahoo.ads.AdSession;

/**
 * Both getters always return null here, unlike the SDK, which returns the ad's placement ID and ad
 * session.
 */
public class InterstitialAd {
    public interface InterstitialAdListener {
    }

    public String getPlacementId() {
        return null;
    }

    public AdSession getAdSession() {
        return null;
    }
}
