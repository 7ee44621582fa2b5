// Stand-in for HyprMX's PreloadedVastData (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.hyprmx.android.sdk.model;

import org.json.JSONObject;

public class PreloadedVastData {
    public JSONObject getParameters() {
        return null;
    }
}
