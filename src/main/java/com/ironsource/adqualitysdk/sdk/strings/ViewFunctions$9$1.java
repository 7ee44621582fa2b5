package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class ViewFunctions$9$1 extends Task {
    private ViewFunctions$9 outer;
    private List args;

    ViewFunctions$9$1(ViewFunctions$9 outer, List list) {
        this.outer = outer;
        this.args = list;
    }
    @Override
    public final void run() {
        outer.handler.invoke(outer.target, outer.bridge, this.args);
    }
}
