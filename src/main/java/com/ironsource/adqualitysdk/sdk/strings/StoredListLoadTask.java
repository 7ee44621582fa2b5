/*
 * Reads off the main thread and answers the callback on the main thread, with either the items or
 * an empty list.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONException;

// Reads up to max items on the storage's thread; an entry that does not parse gives an empty list.
final class StoredListLoadTask extends Task {
    private final AsyncListStorage outer;
    private final int max;
    final AsyncListStorage.ItemsCallback callback;

    StoredListLoadTask(AsyncListStorage outer, int max, AsyncListStorage.ItemsCallback callback) {
        this.outer = outer;
        this.max = max;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        try {
            ThreadHelper.runOnMainThread(new StoredListResultTask(this, this.outer.readItems(this.max)));
        } catch (JSONException e) {
            ThreadHelper.runOnMainThread(new StoredListEmptyResultTask(this));
        }
    }
}
