// Stand-in for Yahoo Ads's VASTVideoView (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.yahoo.ads.vastcontroller;

public class VASTVideoView {
}
