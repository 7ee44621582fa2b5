// Stand-in for Amazon APS's DTBAdRequest (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.amazon.device.ads;

/**
 * Has no members, unlike Amazon's class, which has setSizes and loadAd.
 */
public class DTBAdRequest {
}
