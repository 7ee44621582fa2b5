package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONArray;

final class ConfigParser$4 implements JsonWrapper.JsonItemReader {
    ConfigParser$4() {
    }

    @Override
    public final Object readItem(final JSONArray json, final int index) {
        return StringInterner.intern(json.optString(index));
    }
}
