/*
 * Carries a finished message and an activity to the worker thread. There it dispatches them
 * through the listener's owner with sync and main both false, which is the only phase in which
 * BridgeCall.dispatch runs the script's handler.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

import java.util.Collections;

final class BridgeActivityEventTask extends Task {

    private BridgeActivityResumeListener outer;
    private String message;
    private Activity activity;

    BridgeActivityEventTask(BridgeActivityResumeListener outer, String message, Activity activity) {
        this.outer = outer;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public void execute() throws Exception {
        BridgeCall.dispatch(outer.owner, message, false, false, Collections.singletonList(activity));
    }
}
