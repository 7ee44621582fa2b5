// Stand-in for Fyber FairBid's PlacementType (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.fairbid.ads;

public class PlacementType {
}
