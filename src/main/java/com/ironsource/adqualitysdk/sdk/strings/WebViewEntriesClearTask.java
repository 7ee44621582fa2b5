/*
 * A task that empties the shared entry map of a WebViewEvents and then drops it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class WebViewEntriesClearTask extends Task {
    private WebViewEvents events;

    WebViewEntriesClearTask(WebViewEvents events) {
        super();
        this.events = events;
    }

    @Override
    public final void run() {
        this.events.entries.clear();
        // Once this is null, the other entry tasks find no map and do nothing.
        this.events.entries = null;
    }
}
