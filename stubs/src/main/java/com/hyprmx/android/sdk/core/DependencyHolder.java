// Stand-in for HyprMX's DependencyHolder (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();

    public PreloadedVastData getPreloadedData() {
        return null;
    }

    public String getDistributorId() {
        return null;
    }
}
