/*
 * A deferred step that adds a listener to the ViewEntry stored under a name in a WebViewEvents.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class WebViewEntryAddListenerTask extends Task {
    private String name;
    private ViewEntry.Listener listener;
    private WebViewEvents events;

    WebViewEntryAddListenerTask(WebViewEvents events, String name, ViewEntry.Listener listener) {
        super();
        this.events = events;
        this.name = name;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ViewEntry e;
        // The map is null after WebViewEntriesClearTask runs, and an unknown name yields null;
        // either way the listener is dropped without notice.
        if (this.events.entries != null) {
            e = this.events.entries.get(this.name);
        } else {
            e = null;
        }
        if (e != null) {
            e.addListener(this.listener);
        }
    }
}
