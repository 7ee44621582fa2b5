/*
 * Reads the count wherever this task runs, then posts the result to the main thread, so the
 * callback itself runs on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

// Counts the stored items on the storage's thread.
final class StoredListCountTask extends Task {
    private final AsyncListStorage outer;
    final AsyncListStorage.CountCallback callback;

    StoredListCountTask(AsyncListStorage outer, AsyncListStorage.CountCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        ThreadHelper.runOnMainThread(new StoredListCountResultTask(this, this.outer.readCount()));
    }
}
