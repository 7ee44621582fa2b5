/*
 * Reads each array element with optString, so a missing element becomes an empty string, and
 * interns the result.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONArray;

final class TagParser implements JsonWrapper.JsonItemReader {
    @Override // com.ironsource.adqualitysdk.sdk.strings.JsonWrapper.JsonItemReader
    public final Object readItem(JSONArray token, int tag) {
        return StringInterner.intern(token.optString(tag));
    }
}
