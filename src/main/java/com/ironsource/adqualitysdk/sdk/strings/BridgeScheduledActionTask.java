/*
 * Defers one script action: when execute runs, BridgeCall.dispatch gets the callback's owner, the
 * action and args, with false as its third argument and the stored flag as its fourth.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class BridgeScheduledActionTask extends BaseComponent {

    private BridgeScriptCallback outer;
    private String action;
    /**
     * The value passed on as dispatch's fourth argument. BridgeScriptCallback creates one task
     * with false and one with true.
     */
    private boolean flag;
    private List args;

    BridgeScheduledActionTask(BridgeScriptCallback outer, String action, boolean flag, List args) {
        this.outer = outer;
        this.action = action;
        this.flag = flag;
        this.args = args;
    }

    @Override
    public void execute() {
        BridgeCall.dispatch(outer.owner, action, false, flag, args);
    }
}
