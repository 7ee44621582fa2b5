/*
 * Holds a name, the request loaded last, and listener and callback lists that only grow. Nothing
 * here removes their entries or calls them.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.List;

/**
 * One name registered with {@link WebViewEvents}: the call request last loaded under it, busy until that
 * request finishes, and who asked to follow it.
 */
final class ViewEntry {
    interface Listener {
    }

    interface Callback {
    }

    private final String name;
    private CallRequest request;
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Callback> callbacks = new ArrayList<>();

    ViewEntry(String name) {
        this.name = name;
    }

    final void load(CallRequest request) {
        // Replaces any earlier request, so only the last one counts for isBusy and getValue.
        this.request = request;
    }

    final boolean isBusy() {
        // When no request has been loaded, the entry counts as not busy.
        return request != null && !request.finished;
    }

    // The id of the request loaded under this name, or null.
    final String getValue() {
        return request != null ? request.getId() : null;
    }

    final void addListener(Listener listener) {
        listeners.add(listener);
    }

    final void addCallback(Callback callback) {
        callbacks.add(callback);
    }
}
