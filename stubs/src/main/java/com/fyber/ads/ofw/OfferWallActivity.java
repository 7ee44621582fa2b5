// Stand-in for Fyber (legacy SDK)'s OfferWallActivity (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.ads.ofw;

/**
 * A plain class in this stub, whereas Fyber's OfferWallActivity is an Android activity.
 */
public class OfferWallActivity {
}
