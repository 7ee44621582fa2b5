package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;

final class AsyncListStorage$1$1 extends Task {
    private AsyncListStorage$1 owner;

    AsyncListStorage$1$1(AsyncListStorage$1 owner) {
        this.owner = owner;
     }

    @Override
     public final void execute() {
        this.owner.callback.onItems(new ArrayList());
    }
}
