package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

public interface JsonProcessor {
    JSONObject process(String input, JSONObject json);
}
