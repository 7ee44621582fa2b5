// Stand-in for Facebook Audience Network's DynamicLoaderFactory (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    public static DynamicLoader getDynamicLoader() {
        return null;
    }
}
