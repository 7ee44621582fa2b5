/*
 * Delivers each script action in three steps. BridgeCall.dispatch runs it at once with third
 * argument true. Then two BridgeScheduledActionTasks go to BridgeCall.schedule, one with flag
 * false and one with flag true.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class BridgeScriptCallback implements ActionCallback {

    final BridgeCall owner;

    BridgeScriptCallback(BridgeCall owner) {
        this.owner = owner;
    }

    @Override
    public void invokeAction(String action, List<Object> args) {
        // The immediate dispatch runs on the caller's thread before either scheduled task exists,
        // so it always comes first for a given action.
        BridgeCall.dispatch(this.owner, action, true, false, args);
        BridgeCall.schedule(this.owner, new BridgeScheduledActionTask(this, action, false, args), false);
        BridgeCall.schedule(this.owner, new BridgeScheduledActionTask(this, action, true, args), true);
    }
}
