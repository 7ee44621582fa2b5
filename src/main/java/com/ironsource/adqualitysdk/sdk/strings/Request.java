/*
 * Bundles a request's target URL with its JSON body in final fields. It also nests KeyPair, a
 * holder of two strings set once at construction.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

public class Request {

    /** A TaskQueue request: the JSON that goes to the address. */
    final String url;
    final JSONObject body;

    Request(String url, JSONObject body) {
        this.url = url;
        this.body = body;
    }

    /** The two strings that an {@link AdapterSpec} gives as its network's credentials. */
    public static final class KeyPair {
        final String first;
        final String second;

        public KeyPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
