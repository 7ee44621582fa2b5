/*
 * Reads a JSON value as a string and maps it to a RequestConfig.Kind, or to null when none
 * matches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

 final class RequestKindReader implements JsonWrapper.JsonValueReader {
    RequestKindReader() {
    }

    @Override
     public final Object readValue(JSONObject object, String key) {
        return RequestConfig.Kind.fromString(object.optString(key));
    }
}
