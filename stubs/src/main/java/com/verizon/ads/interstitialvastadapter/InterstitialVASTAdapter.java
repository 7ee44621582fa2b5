// Stand-in for Verizon Ads's InterstitialVASTAdapter (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.verizon.ads.interstitialvastadapter;

import com.verizon.ads.AdContent;

/**
 * getAdContent always returns null here, unlike the SDK adapter, which returns the ad content it
 * holds.
 */
public class InterstitialVASTAdapter {
    public AdContent getAdContent() {
        return null;
    }
}
