// Stand-in for Verizon Ads's InterstitialAdAdapter (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.verizon.ads.interstitialplacement;

public class InterstitialAdAdapter {
    public interface InterstitialAdAdapterListener {
    }
}
