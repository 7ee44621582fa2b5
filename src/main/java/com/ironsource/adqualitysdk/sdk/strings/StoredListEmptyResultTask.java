/*
 * Main-thread fallback for a failed load: the callback gets a new empty list in place of an error.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;

final class StoredListEmptyResultTask extends Task {
    private StoredListLoadTask owner;

    StoredListEmptyResultTask(StoredListLoadTask owner) {
        this.owner = owner;
     }

    @Override
     public final void execute() {
        this.owner.callback.onItems(new ArrayList());
    }
}
