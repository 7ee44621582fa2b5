package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

import java.util.Collections;

final class BridgeCall$1$1 extends Task {

    private BridgeCall$1 outer;
    private String message;
    private Activity activity;

    BridgeCall$1$1(BridgeCall$1 outer, String message, Activity activity) {
        this.outer = outer;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public void execute() throws Exception {
        BridgeCall.dispatch(outer.owner, message, false, false, Collections.singletonList(activity));
    }
}
