package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class ViewFunctions$12$1 extends Task {
    private ViewFunctions$12 outer;
    private ActionHandler handler;
    private List resolved;

    ViewFunctions$12$1(ViewFunctions$12 outer, ActionHandler handler, List list) {
        this.outer = outer;
        this.handler = handler;
        this.resolved = list;
    }
    @Override
    public final void run() {
        this.handler.invoke(outer.target, outer.bridge, resolved);
    }
}
