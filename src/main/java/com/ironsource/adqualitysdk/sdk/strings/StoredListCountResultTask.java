/*
 * The main-thread half of a count: it hands the count read on the storage's thread to the owner's
 * callback.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class StoredListCountResultTask extends Task {
    private StoredListCountTask owner;

    private final int count;

    StoredListCountResultTask(StoredListCountTask owner, int i) {
        this.owner = owner;
         this.count = i;
     }

    @Override
     public final void execute() {
        this.owner.callback.onCount(this.count);
    }
}
