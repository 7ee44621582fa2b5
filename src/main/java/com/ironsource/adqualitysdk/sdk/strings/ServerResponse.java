/*
 * Holds one server answer as raw JSON text, a status made of code and message, and a timestamp,
 * all fixed when it is built. The body stays as text and is parsed only inside toJsonObject, so
 * every call parses again and returns a new object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerResponse {
    private String json;
    private Status status;
    private long timestamp;

    public static final class Status {
        private int code;
        private String message;

        public Status(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int getCode() {
            return code;
        }

        public final String getMessage() {
            return message;
        }
    }

    public ServerResponse(String json, int code, String message, long timestamp) {
        this.json = json;
        this.timestamp = timestamp;
        this.status = new Status(code, message);
    }

    public final String getJson() {
        return json;
    }

    public final JSONObject toJsonObject() throws JSONException {
        // Null or empty text gives an empty object instead of a parse error. Other malformed text
        // still throws JSONException.
        if (!TextUtils.isEmpty(json)) {
            return new JSONObject(json);
        }
        return new JSONObject();
    }

    public final Status getStatus() {
        return status;
    }

    public final long getTimestamp() {
        return timestamp;
    }
}
