package com.ironsource.adqualitysdk.sdk.strings;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one {@link ViewEntry} per registered name.
 */
public final class WebViewEvents implements ErrorListener {
    Map<String, ViewEntry> entries = new HashMap<>();

    public WebViewEvents() {
        new Handler(Looper.getMainLooper());
    }

    public interface Listener extends EventReporter {
    }

    // What the SDK's own client wrappers are (WebChromeClientWrapper), as WebViewController keeps them.
    public interface ClientCallback {
    }

    /**
     * Registers a new entry under the given name.
     */
    final void record(String name) {
        entries.put(name, new ViewEntry(name));
    }

    /**
     * Returns true if no registered entry is busy.
     */
    public final synchronized boolean isIdle() {
        if (entries == null) {
            return true;
        }
        ArrayList<ViewEntry> list = new ArrayList<>(entries.values());
        for (ViewEntry e : list) {
            if (e.isBusy()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the value of the entry registered under the given name, or null.
     */
    final String getValue(String name) {
        ViewEntry e = (entries != null) ? entries.get(name) : null;
        return (e != null) ? e.getValue() : null;
    }

    /**
     * A network's ad load failed (ErrorTask hands on the failure's message, not an entry's name); the entries stay.
     */
    @Override
    public final void onError(String message) {
    }
}
