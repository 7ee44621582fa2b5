/*
 * Lists the reasons behind a privacy setting, numbered 1 to 6 in declaration order and exposed by
 * getValue.
 */
package com.ironsource.analyticssdk.userPrivacy;

public enum ISAnalyticsReason {

    CCPA(1),
    COPPA(2),
    GDPR(3),
    USER_RESTRICT(4),
    OS_RESTRICT(5),
    PARENT_CONTROL(6);

    ISAnalyticsReason(int value) {
        this.value = value;
    }

    private final int value;

    public int getValue() {
        return this.value;
    }
}
