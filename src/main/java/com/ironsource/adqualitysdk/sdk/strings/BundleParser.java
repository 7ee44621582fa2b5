/*
 * Turns each named member of a JSON object into a FieldInfo, so a non-object member reaches
 * FieldInfo as null.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

final class BundleParser implements JsonWrapper.JsonValueReader {
    @Override // com.ironsource.adqualitysdk.sdk.strings.JsonWrapper.JsonValueReader
    public final Object readValue(JSONObject store, String name) {
        return new FieldInfo(store.optJSONObject(name));
    }
}
