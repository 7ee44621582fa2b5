package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONArray;

/**
 * Converts one array element into an AdUnitConfig. A non-object element reaches the constructor as
 * null.
 */
final class UnitParser implements JsonWrapper.JsonItemReader {
    @Override // com.ironsource.adqualitysdk.sdk.strings.JsonWrapper.JsonItemReader
    public final Object readItem(JSONArray items, int index) {
        return new AdUnitConfig(items.optJSONObject(index));
    }
}
