// Stand-in for Yahoo Ads's InterstitialWebAdapter (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.yahoo.ads.interstitialwebadapter;

import com.yahoo.ads.AdContent;

/**
 * getAdContent always returns null here, unlike the SDK adapter, which returns the ad content it
 * holds.
 */
public class InterstitialWebAdapter {
    public AdContent getAdContent() {
        return null;
    }
}
