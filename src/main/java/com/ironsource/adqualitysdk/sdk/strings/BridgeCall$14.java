package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/**
 * A callback through which native code calls a script back, as BridgeCall$1 does for an activity:
 * the event's sync phase at once, its worker phase from the worker thread (BridgeCall$14$1),
 * without BridgeCall$11's main-thread phase. No part of this code hands it out.
 */
final class BridgeCall$14 implements ActionCallback {

    final BridgeCall owner;

    BridgeCall$14(BridgeCall owner) {
        this.owner = owner;
    }

    @Override
    public void invokeAction(String action, List<Object> args) {
        BridgeCall.dispatch(owner, action, true, false, args);
        ThreadHelper.runOnWorkerThread(new BridgeCall$14$1(this, action, args));
    }

    static void invoke(BridgeCall$14 outer, String action, List args) {
        BridgeCall.dispatch(outer.owner, action, false, false, args);
    }
}
