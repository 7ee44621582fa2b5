// Stand-in for Fyber Marketplace (Inneractive)'s IAmraidWebViewController (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebViewController {
}
