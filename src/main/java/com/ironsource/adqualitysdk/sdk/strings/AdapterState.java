/*
 * Holds string constants for adapter outcomes; Result.FAILED is the status text for an adapter
 * that failed.
 */
package com.ironsource.adqualitysdk.sdk.strings;

// What became of a network's adapter, as the WebView side hears it (SubmitAdTask).
final class AdapterState {

    private AdapterState() {
    }

    static final class Result {
        static final String FAILED = "failed";

        private Result() {
        }
    }
}
