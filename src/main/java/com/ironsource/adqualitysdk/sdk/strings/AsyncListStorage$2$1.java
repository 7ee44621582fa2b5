package com.ironsource.adqualitysdk.sdk.strings;

final class AsyncListStorage$2$1 extends Task {
    private AsyncListStorage$2 owner;

    private final int count;

    AsyncListStorage$2$1(AsyncListStorage$2 owner, int i) {
        this.owner = owner;
         this.count = i;
     }

    @Override
     public final void execute() {
        this.owner.callback.onCount(this.count);
    }
}
