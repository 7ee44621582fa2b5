// Stand-in for Amazon APS's DTBAdView (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.amazon.device.ads;

public class DTBAdView {
}
