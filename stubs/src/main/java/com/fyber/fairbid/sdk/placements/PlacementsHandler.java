// Stand-in for Fyber FairBid's PlacementsHandler (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.fairbid.sdk.placements;

public class PlacementsHandler {
}
