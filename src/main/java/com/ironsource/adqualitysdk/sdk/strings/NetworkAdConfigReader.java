/*
 * Reads one JSON entry as an AdConfig built from the owner's name, the entry's key and its object.
 * A missing or non-object value gives a null object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

final class NetworkAdConfigReader implements JsonWrapper.JsonValueReader {
    private ConfigParser owner;

    NetworkAdConfigReader(final ConfigParser owner) {
        this.owner = owner;
    }

    @Override
    public final Object readValue(final JSONObject json, final String key) {
        return new AdConfig(ConfigParser.getName(this.owner), key, json.optJSONObject(key));
    }
}
