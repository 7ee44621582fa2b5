/*
 * On each frame tick, calls the handler with this listener put first among its arguments.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class ScriptFrameListener implements CompletionListener {
    private List args;
    private ActionHandler handler;
    private ActionTarget target;
    private BridgeCall bridge;

    ScriptFrameListener(List args, ActionHandler handler, ActionTarget target, BridgeCall bridge) {
        this.args = args;
        this.handler = handler;
        this.target = target;
        this.bridge = bridge;
    }

    @Override
    public final void onComplete() {
        // The listener is added for the call and removed after it, so the stored list matches
        // before and after a tick; the list must support add and remove.
        this.args.add(0, this);
        this.handler.invoke(this.target, this.bridge, this.args);
        this.args.remove(0);
    }
}
