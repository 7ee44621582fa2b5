/*
 * Splits each action into an immediate dispatch and a second dispatch run later from the worker
 * thread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/**
 * A callback through which native code calls a script back, as BridgeActivityResumeListener does for an activity:
 * the event's sync phase at once, its worker phase from the worker thread (BridgeWorkerActionTask),
 * without BridgeScriptCallback's main-thread phase. No part of this code hands it out.
 */
final class BridgeWorkerScriptCallback implements ActionCallback {

    final BridgeCall owner;

    BridgeWorkerScriptCallback(BridgeCall owner) {
        this.owner = owner;
    }

    @Override
    public void invokeAction(String action, List<Object> args) {
        BridgeCall.dispatch(owner, action, true, false, args);
        // The sync dispatch above finishes before this task is even queued, so for one action the
        // worker phase always follows it.
        ThreadHelper.runOnWorkerThread(new BridgeWorkerActionTask(this, action, args));
    }

    /**
     * Static so BridgeWorkerActionTask can reach owner through the callback. Both flags false mark
     * the worker phase.
     */
    static void invoke(BridgeWorkerScriptCallback outer, String action, List args) {
        BridgeCall.dispatch(outer.owner, action, false, false, args);
    }
}
