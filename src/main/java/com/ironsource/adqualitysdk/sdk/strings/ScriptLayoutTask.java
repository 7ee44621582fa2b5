/*
 * Calls the layout listener's script function with that listener's target and bridge and with the
 * argument list held here, as a posted task.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class ScriptLayoutTask extends Task {
    private ScriptLayoutListener outer;
    private List args;

    ScriptLayoutTask(ScriptLayoutListener outer, List list) {
        this.outer = outer;
        this.args = list;
    }
    @Override
    public final void run() {
        outer.handler.invoke(outer.target, outer.bridge, this.args);
    }
}
