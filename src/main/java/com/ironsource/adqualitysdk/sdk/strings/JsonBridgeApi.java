/*
 * Gives the script bridge JSON helpers: copying a JSONObject with optional stripping, merging one
 * object into another, setting a call's response, and reading a call's params. None of them keeps
 * state of its own.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

import org.json.JSONObject;

public final class JsonBridgeApi extends ArgumentBase {

    public static JSONObject getJsonData(final List<Object> args) {
        JSONObject source = getArg(args, 0, JSONObject.class);
        // An absent second argument leaves stripping on. A present one is unboxed, so a null there
        // fails.
        boolean removeEmptyValues = args.size() > 1 ? getArg(args, 1, Boolean.class) : true;
        return JsonWrapper.copyJsonStripped(source, removeEmptyValues);
    }

    public static Object setResponse(BridgeCall call, List<Object> args) {
        JSONObject response = getArg(args, 0, JSONObject.class);
        call.setResponse(response);
        return null;
    }

    public static Object putJsonData(final List<Object> args) {
        JSONObject data = getArg(args, 0, JSONObject.class);
        JSONObject source = getArg(args, 1, JSONObject.class);
        // Uses the same default rule as getJsonData, but the flag sits at index 2; source is
        // merged into data.
        boolean removeEmptyKeys = args.size() > 2 ? getArg(args, 2, Boolean.class) : true;
        JsonWrapper.mergeJsonInto(data, source, removeEmptyKeys);
        return null;
    }

    public static JSONObject getJsonParams(BridgeCall call) {
        return call.getParams();
    }
}
