// Stand-in for Verizon Ads's VASTActivity (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.verizon.ads.interstitialvastadapter;

public class VASTActivity {
}
