/*
 * Holds constant JSON key names for ids, tracking and session data; the private constructor keeps
 * the class from being instantiated.
 */
package com.ironsource.adqualitysdk.sdk.strings;

// The keys of an event's data that EventSender sets or reads.
final class EventKeys {
    static final String ADS_ID = "ads_id";
    static final String ADVERTISING_ID = "advertising_id";
    static final String LAST_SESSION_TIMESTAMP = "last_session_timestamp";
    static final String LIMIT_TRACKING = "limit_tracking";
    static final String SDK_ID = "sdk_id";

    private EventKeys() {
    }
}
