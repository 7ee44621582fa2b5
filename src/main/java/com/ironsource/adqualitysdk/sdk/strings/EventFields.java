/*
 * Holds constant JSON key names only; the private constructor keeps the class from ever being
 * instantiated.
 */
package com.ironsource.adqualitysdk.sdk.strings;

// The fields that AbstractEventTracker adds to each event it reports: the reported object's url and the time.
final class EventFields {
    static final String FIELD_URL = "url";
    static final String FIELD_TIME = "time";

    private EventFields() {
    }
}
