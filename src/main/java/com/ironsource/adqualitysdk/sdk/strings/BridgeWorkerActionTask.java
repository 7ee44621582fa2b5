/*
 * Carries one action and its args until execute, then runs them through
 * BridgeWorkerScriptCallback.invoke, which is that callback's worker phase.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class BridgeWorkerActionTask extends Task {

    private BridgeWorkerScriptCallback outer;
    private String action;
    private List args;

    BridgeWorkerActionTask(BridgeWorkerScriptCallback outer, String action, List args) {
        this.outer = outer;
        this.action = action;
        this.args = args;
    }

    @Override
    public void execute() {
        BridgeWorkerScriptCallback.invoke(outer, action, args);
    }
}
