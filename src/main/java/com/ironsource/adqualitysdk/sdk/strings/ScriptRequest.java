/*
 * Read-only accessors for an incoming script call, plus setResponse, the one member that carries
 * data back. A reply is delivered by passing it the answer object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

/**
 * The request that a BridgeCall serves, as the script's host hands it in: what CoreBridgeApi gives
 * the script of it, and where the script's answer goes (JsonBridgeApi.setResponse). The host that
 * makes requests is not part of this code.
 */
interface ScriptRequest {
    String getId();

    String getName();

    String getMethod();

    String getCallbackId();

    String getData();

    JSONObject getParams();

    void setResponse(JSONObject response);
}
