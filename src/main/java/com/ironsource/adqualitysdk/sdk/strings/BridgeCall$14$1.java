package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class BridgeCall$14$1 extends Task {

    private BridgeCall$14 outer;
    private String action;
    private List args;

    BridgeCall$14$1(BridgeCall$14 outer, String action, List args) {
        this.outer = outer;
        this.action = action;
        this.args = args;
    }

    @Override
    public void execute() {
        BridgeCall$14.invoke(outer, action, args);
    }
}
