package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extras that DeviceInfoCollector adds to the data of each report. What the app sets about its
 * user (its id, consent and segment) is kept here for them.
 */
public final class DeviceExtras {

    private static String userId;
    private static Boolean userConsent;
    private static JSONObject segment;

    private DeviceExtras() {
    }

    static synchronized void setUserId(String id) {
        userId = id;
    }

    static synchronized void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    static synchronized void setSegment(JSONObject json) {
        segment = json;
    }

    /** Adds the user's id, consent and segment; a value that the app never set is left out. */
    public static synchronized void addExtras(JSONObject json) throws JSONException {
        json.putOpt("user_id", userId);
        json.putOpt("user_consent", userConsent);
        json.putOpt("segment", segment);
    }
}
