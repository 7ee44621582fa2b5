// Stand-in for Yahoo Ads's AdSession (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.yahoo.ads;

public class AdSession {
}
