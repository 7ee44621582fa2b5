package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class BridgeCall$11$1 extends BaseComponent {

    private BridgeCall$11 outer;
    private String action;
    private boolean flag;
    private List args;

    BridgeCall$11$1(BridgeCall$11 outer, String action, boolean flag, List args) {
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
