/*
 * Reads the array element at an index with optString and returns the pooled StringInterner
 * instance of that text.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONArray;

/**
 * JSON-wrapper utility
 */
final class StringItemReader implements JsonWrapper.JsonItemReader {
    @Override
    public final Object readItem(JSONArray jsonArray, int i) {
        String str = jsonArray.optString(i);
        return StringInterner.intern(str);
    }
}
