// Stand-in for FiveCorp's WebViewRequestInterceptor (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.five_corp.ad;

public class WebViewRequestInterceptor {
}
