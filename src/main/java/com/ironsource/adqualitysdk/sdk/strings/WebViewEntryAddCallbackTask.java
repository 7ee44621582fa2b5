/*
 * A deferred step that adds a callback to the ViewEntry stored under a name in a WebViewEvents.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class WebViewEntryAddCallbackTask extends Task {
    private String name;
    private ViewEntry.Callback callback;
    private WebViewEvents events;

    WebViewEntryAddCallbackTask(WebViewEvents events, String name, ViewEntry.Callback callback) {
        super();
        this.events = events;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ViewEntry e;
        // The map is null after WebViewEntriesClearTask runs, and an unknown name yields null;
        // either way the callback is dropped without notice.
        if (this.events.entries != null) {
            e = this.events.entries.get(this.name);
        } else {
            e = null;
        }
        if (e != null) {
            e.addCallback(this.callback);
        }
    }
}
