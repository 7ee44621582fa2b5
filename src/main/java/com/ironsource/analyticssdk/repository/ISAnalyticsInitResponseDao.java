/*
 * Turns the init server's JSON into ISAnalyticsInitResponseData and supplies the fallback values.
 * fromJson gives any missing field the same value that defaultInitConfig sets.
 */
package com.ironsource.analyticssdk.repository;

import com.ironsource.analyticssdk.model.ISAnalyticsInitResponseData;

import org.json.JSONObject;

public class ISAnalyticsInitResponseDao {

    /**
     * For example, {"st":1000} gives a session interval of 1000 and a heartbeat of 300000. The two
     * existence flags are set only when an "he" object is present.
     */
    public static ISAnalyticsInitResponseData fromJson(JSONObject jsonObject) {
        ISAnalyticsInitResponseData result = new ISAnalyticsInitResponseData();
        result.sessionIntervalMS = jsonObject.optLong("st", 600000L);
        result.heartbeatIntervalMS = jsonObject.optLong("hb", 300000L);
        result.activation = jsonObject.optBoolean("s", true);
        result.outcome = jsonObject.optString("oc", ISAnalyticsServerURL.getDefaultEventsUrl());
        JSONObject response_he = jsonObject.optJSONObject("he");

        if(response_he != null) {
            // Inside "he", a missing "ar" or "iap" counts as false, which triggers a repair
            // request for that part.
            result.appResourcesExist = response_he.optBoolean("ar", false);
            result.iapSettingsExist = response_he.optBoolean("iap", false);
        }
        return result;
    }

    /**
     * 600000 ms is ten minutes and 300000 ms is five minutes. Both flags are false here.
     */
    public static ISAnalyticsInitResponseData defaultInitConfig() {
        //returns a default ISAnalyticsInitResponseData object
        ISAnalyticsInitResponseData result = new ISAnalyticsInitResponseData();
        result.sessionIntervalMS = 600000L;
        result.heartbeatIntervalMS = 300000L;
        result.activation = true;
        result.outcome = ISAnalyticsServerURL.getDefaultEventsUrl();
        result.appResourcesExist = false;
        result.iapSettingsExist = false;
        return result;
    }

}
