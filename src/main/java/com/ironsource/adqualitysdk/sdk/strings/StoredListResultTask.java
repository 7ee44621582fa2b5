/*
 * The main-thread half of a successful load: it gives the owner's callback the same list object
 * that readItems returned.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class StoredListResultTask extends Task {
    private StoredListLoadTask owner;

    private final List items;

    StoredListResultTask(StoredListLoadTask owner, List list) {
        this.owner = owner;
         this.items = list;
     }

    @Override
     public final void execute() {
        this.owner.callback.onItems(this.items);
    }
}
