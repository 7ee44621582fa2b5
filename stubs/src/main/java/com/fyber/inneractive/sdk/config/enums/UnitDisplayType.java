// Stand-in for Fyber Marketplace (Inneractive)'s UnitDisplayType (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    INTERSTITIAL, LANDSCAPE, MRECT, BANNER, REWARDED, SQUARE, VERTICAL, DEFAULT
}
