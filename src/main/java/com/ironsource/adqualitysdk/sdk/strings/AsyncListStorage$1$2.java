package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class AsyncListStorage$1$2 extends Task {
    private AsyncListStorage$1 owner;

    private final List items;

    AsyncListStorage$1$2(AsyncListStorage$1 owner, List list) {
        this.owner = owner;
         this.items = list;
     }

    @Override
     public final void execute() {
        this.owner.callback.onItems(this.items);
    }
}
