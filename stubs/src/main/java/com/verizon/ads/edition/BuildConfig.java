// Stand-in for Verizon Ads's BuildConfig (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.verizon.ads.edition;

public class BuildConfig {
}
