package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class BridgeCall$11 implements ActionCallback {

    final BridgeCall owner;

    BridgeCall$11(BridgeCall owner) {
        this.owner = owner;
    }

    @Override
    public void invokeAction(String action, List<Object> args) {
        BridgeCall.dispatch(this.owner, action, true, false, args);
        BridgeCall.schedule(this.owner, new BridgeCall$11$1(this, action, false, args), false);
        BridgeCall.schedule(this.owner, new BridgeCall$11$1(this, action, true, args), true);
    }
}
