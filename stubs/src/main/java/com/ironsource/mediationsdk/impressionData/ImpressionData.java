// Stand-in for the maker's mediation SDK's ImpressionData (never fetched): only the members the ad-quality code calls.
package com.ironsource.mediationsdk.impressionData;

import org.json.JSONObject;

public class ImpressionData {
    public JSONObject getAllData() {
        return null;
    }
}
