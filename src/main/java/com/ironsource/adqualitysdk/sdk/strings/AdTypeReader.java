/*
 * Reads the int at one index of a JSON array and maps it through ISAdQualityAdType.fromInt.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

final class AdTypeReader implements JsonWrapper.JsonItemReader {

    AdTypeReader() {
    }

    @Override
    public final Object readItem(JSONArray json, int index) {
        return ISAdQualityAdType.fromInt(json.optInt(index));
    }

}
