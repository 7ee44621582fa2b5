/*
 * Reads the JSON object under a key and wraps it in a new RemoteConfig, passing null when the key
 * is absent.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

final class JsonObjectReader implements JsonWrapper.JsonValueReader {

    JsonObjectReader() {
    }

    @Override
    public final Object readValue(JSONObject json, String key) {
        return new RemoteConfig(json.optJSONObject(key));
    }
}
