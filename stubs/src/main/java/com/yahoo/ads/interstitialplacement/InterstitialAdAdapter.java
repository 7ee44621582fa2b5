// Stand-in for Yahoo Ads's InterstitialAdAdapter (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.yahoo.ads.interstitialplacement;

public class InterstitialAdAdapter {
    public interface InterstitialAdAdapterListener {
    }
}
