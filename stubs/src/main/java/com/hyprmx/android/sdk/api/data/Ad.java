// Stand-in for HyprMX's Ad (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public String type;
}
