// Stand-in for Fyber FairBid's NetworkAdapter (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.fairbid.mediation.abstr;

public class NetworkAdapter {
}
