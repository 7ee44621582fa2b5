/*
 * Reads one JSON array entry as an interned string; optString gives a default rather than throwing
 * for a missing index.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONArray;

final class NetworkNameReader implements JsonWrapper.JsonItemReader {
    NetworkNameReader() {
    }

    @Override
    public final Object readItem(final JSONArray json, final int index) {
        return StringInterner.intern(json.optString(index));
    }
}
