/*
 * Invokes a handler on the worker thread with the listener's target and bridge and with arguments
 * already resolved on the posting thread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class ScriptAttachTask extends Task {
    private ScriptAttachListener outer;
    private ActionHandler handler;
    private List resolved;

    ScriptAttachTask(ScriptAttachListener outer, ActionHandler handler, List list) {
        this.outer = outer;
        this.handler = handler;
        this.resolved = list;
    }
    @Override
    public final void run() {
        this.handler.invoke(outer.target, outer.bridge, resolved);
    }
}
