package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

 final class RequestConfig$1 implements JsonWrapper.JsonValueReader {
    RequestConfig$1() {
    }

    @Override
     public final Object readValue(JSONObject object, String key) {
        return RequestConfig.Kind.fromString(object.optString(key));
    }
}
