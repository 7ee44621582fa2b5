/*
 * Defers one four-argument trackRemove call. It captures the reporter, the JSON payload and three
 * further arguments, and hands them unchanged to EventReporter.trackRemove when execute runs on
 * whichever thread runs the task.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

final class BridgeTrackRemoveExtraTask extends Task {

    private EventReporter reporter;
    private JSONObject payload;
    private Object first;
    private Object second;
    private Object third;

    BridgeTrackRemoveExtraTask(EventReporter reporter, JSONObject payload, Object first, Object second, Object third) {
        this.reporter = reporter;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void execute() {
        reporter.trackRemove(payload, first, second, third);
    }
}
