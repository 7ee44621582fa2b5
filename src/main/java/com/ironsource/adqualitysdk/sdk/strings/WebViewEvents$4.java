package com.ironsource.adqualitysdk.sdk.strings;

final class WebViewEvents$4 extends Task {
    private String name;
    private ViewEntry.Callback callback;
    private WebViewEvents events;

    WebViewEvents$4(WebViewEvents events, String name, ViewEntry.Callback callback) {
        super();
        this.events = events;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ViewEntry e;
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
