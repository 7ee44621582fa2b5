/*
 * Registered on a view as a one-shot layout listener: the first layout pass removes it and gives
 * its stored object to the tracker's notifyTracker.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

// Waits for the next layout of an object's view, then has the tracker report the object (once).
final class WebViewLayoutListener<T> implements View.OnLayoutChangeListener {
    private final AbstractWebViewTracker<T> tracker;
    private final T object;

    WebViewLayoutListener(AbstractWebViewTracker<T> tracker, T object) {
        this.tracker = tracker;
        this.object = object;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing before notifying means later layouts cannot notify again, even if notifyTracker
        // requests a new layout.
        view.removeOnLayoutChangeListener(this);
        tracker.notifyTracker(object);
    }
}
