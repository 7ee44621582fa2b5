/*
 * Holds one privacy setting; its package-private fields are read directly by
 * ISAnalyticsUserPrivacyManager when it builds JSON.
 */
package com.ironsource.analyticssdk.userPrivacy;

public class ISAnalyticsUserPrivacyObject {

    boolean isRestricted;
    ISAnalyticsReason reason;
    ISAnalyticsPrivacyRestriction restriction;

    public ISAnalyticsUserPrivacyObject
            (ISAnalyticsPrivacyRestriction restriction, boolean isRestricted, ISAnalyticsReason reason) {
        this.reason = reason;
        this.restriction = restriction;
        this.isRestricted = isRestricted;
    }
}
