// Stand-in for Fyber FairBid's Interstitial (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public class Interstitial {
    /**
     * Ignores the listener, which FairBid registers for interstitial events.
     */
    public static void setInterstitialListener(InterstitialListener listener) {
    }
}
