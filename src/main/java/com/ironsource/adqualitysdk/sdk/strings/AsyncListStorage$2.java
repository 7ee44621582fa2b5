package com.ironsource.adqualitysdk.sdk.strings;

// Counts the stored items on the storage's thread.
final class AsyncListStorage$2 extends Task {
    private final AsyncListStorage outer;
    final AsyncListStorage.CountCallback callback;

    AsyncListStorage$2(AsyncListStorage outer, AsyncListStorage.CountCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        ThreadHelper.runOnMainThread(new AsyncListStorage$2$1(this, this.outer.readCount()));
    }
}
