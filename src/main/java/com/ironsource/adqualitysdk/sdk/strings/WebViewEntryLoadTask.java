/*
 * A deferred step that has the ViewEntry stored under a name in a WebViewEvents load a
 * CallRequest.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class WebViewEntryLoadTask extends Task {
    private WebViewEvents events;
    private CallRequest request;
    private boolean flag;
    private String name;

    WebViewEntryLoadTask(WebViewEvents events, String name, CallRequest request, boolean flag) {
        super();
        this.events = events;
        this.name = name;
        this.request = request;
        this.flag = flag;
    }

    @Override
    public final void run() {
        ViewEntry e;
        // Both a cleared map, which is null after WebViewEntriesClearTask, and an unknown name
        // lead to no load and no error.
        if (this.events.entries != null) {
            e = this.events.entries.get(this.name);
        } else {
            e = null;
        }
        if (e != null) {
            e.load(this.request);
        }
    }
}
