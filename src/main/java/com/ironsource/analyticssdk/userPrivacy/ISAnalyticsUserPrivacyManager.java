/*
 * Keeps the latest privacy setting and turns it into JSON on request.
 */
package com.ironsource.analyticssdk.userPrivacy;

import org.json.JSONException;
import org.json.JSONObject;

public class ISAnalyticsUserPrivacyManager {

    private ISAnalyticsUserPrivacyObject userPrivacyObject;


    public void setPrivacyRestriction(ISAnalyticsPrivacyRestriction restriction, boolean isRestricted, ISAnalyticsReason reason){
        // Each call replaces the previous setting, so only one restriction is held at a time.
        userPrivacyObject = new ISAnalyticsUserPrivacyObject(restriction, isRestricted, reason);
    }

    public JSONObject getUserPrivacyJson() {
        JSONObject userPrivacyJSON = new JSONObject();
        if (userPrivacyObject != null) {
            try {
                // Enums are written as their integers under pr and r; for example, AGE_RESTRICTION
                // with COPPA gives pr=1 and r=2. Without a prior setting, an empty object is
                // returned.
                userPrivacyJSON.put("pr", userPrivacyObject.restriction.getValue());
                userPrivacyJSON.put("isR", userPrivacyObject.isRestricted);
                userPrivacyJSON.put("r", userPrivacyObject.reason.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return userPrivacyJSON;
    }
}
