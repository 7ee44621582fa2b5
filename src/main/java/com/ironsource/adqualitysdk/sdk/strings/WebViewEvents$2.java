package com.ironsource.adqualitysdk.sdk.strings;

final class WebViewEvents$2 extends Task {
    private WebViewEvents events;

    WebViewEvents$2(WebViewEvents events) {
        super();
        this.events = events;
    }

    @Override
    public final void run() {
        this.events.entries.clear();
        this.events.entries = null;
    }
}
