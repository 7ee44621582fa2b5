/*
 * Defers one trackRemove call. It holds the reporter, JSON payload and two arguments until execute
 * runs, then passes them unchanged to EventReporter.trackRemove.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

final class BridgeTrackRemoveTask extends Task {

    private EventReporter reporter;
    private JSONObject payload;
    private Object first;
    private Object second;

    BridgeTrackRemoveTask(EventReporter reporter, JSONObject payload, Object first, Object second) {
        this.reporter = reporter;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public void execute() {
        reporter.trackRemove(payload, first, second);
    }
}
