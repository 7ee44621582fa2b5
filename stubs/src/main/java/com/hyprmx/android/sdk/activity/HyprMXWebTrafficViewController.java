// Stand-in for HyprMX's HyprMXWebTrafficViewController (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebTrafficViewController {
}
