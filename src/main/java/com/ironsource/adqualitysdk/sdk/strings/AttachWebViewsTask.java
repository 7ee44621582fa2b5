/*
 * Carries the tracker, the tracked object, the WebViews found and the event params in one task, so
 * that attaching and reporting run in that order on one thread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

// AbstractWebViewTracker's attach step on the main thread: attaches the WebViews found, then reports the first.
final class AttachWebViewsTask<T> extends Task {
    private final AbstractWebViewTracker<T> tracker;
    private final T object;
    private final List<WebView> webViews;
    private final JSONObject params;

    AttachWebViewsTask(AbstractWebViewTracker<T> tracker, T object, List<WebView> webViews, JSONObject params) {
        this.tracker = tracker;
        this.object = object;
        this.webViews = webViews;
        this.params = params;
    }

    @Override
    public final void perform() {
        tracker.attachWebViews(object, webViews);
        // Only the first WebView is reported. The list must hold at least one view, or get(0)
        // throws.
        tracker.trackRemove(params, webViews.get(0), object);
    }
}
