// Stand-in for Verizon Ads's VASAdsMRAIDWebView (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.verizon.ads.webview;

public class VASAdsMRAIDWebView {
}
