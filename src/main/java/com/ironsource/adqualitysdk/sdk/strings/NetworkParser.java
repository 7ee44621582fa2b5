/*
 * Builds an ActionHandler for each key of a JSON object from the parent name given at
 * construction, the key, and that key's nested object, or null when it is not an object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

final class NetworkParser implements JsonWrapper.JsonValueReader {
    private String parentName;

    NetworkParser(String parentName) {
        this.parentName = parentName;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.JsonWrapper.JsonValueReader
    public final Object readValue(JSONObject repo, String key) {
        return new ActionHandler(parentName, key, repo.optJSONObject(key));
    }
}
