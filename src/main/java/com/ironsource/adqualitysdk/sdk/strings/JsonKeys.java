package com.ironsource.adqualitysdk.sdk.strings;

// The keys of the device and session data that a RequestPool gives a script as JSON.
final class JsonKeys {
    static final String SESSION_ID = "session_id";
    static final String DEVICE_ID = "device_id";
    static final String APP_VERSION = "app_version";
    static final String OS_VERSION = "os_version";
    static final String LOCALE = "locale";
    static final String CARRIER = "carrier";
    static final String COUNTRY_CODE = "country_code";
    static final String CONNECTION_TYPE = "connection_type";
    static final String USER_AGENT = "user_agent";
    static final String TIMEZONE = "timezone";

    private JsonKeys() {
    }
}
