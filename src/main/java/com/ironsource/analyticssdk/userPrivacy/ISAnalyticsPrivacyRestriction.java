/*
 * Lists the kinds of privacy restriction, each mapped to the integer that getValue reports, 1 or
 * 2.
 */
package com.ironsource.analyticssdk.userPrivacy;

public enum ISAnalyticsPrivacyRestriction {
    AGE_RESTRICTION (1),
    RESTRICTED_DATA (2);

    private final int value;

    ISAnalyticsPrivacyRestriction(int value) {
        this.value = value;
    }

    public int getValue()
    {
        return this.value;
    }
}
