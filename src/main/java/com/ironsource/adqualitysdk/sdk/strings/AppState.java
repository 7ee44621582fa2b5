/*
 * Keeps one lazily created AppState whose only setting is a fixed foreground delay, given in
 * milliseconds.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * The app's foreground settings (singleton). ForegroundPoller reports the watched activity as
 * active once it has stayed on top for getForegroundDelay() milliseconds.
 */
public final class AppState {

    // No value is in the code; the same half second as ActivityLifecycleMonitor's pause delay.
    private static final long FOREGROUND_DELAY_MS = 500;

    private static AppState instance;

    private AppState() {
    }

    /**
     * The method is synchronized so that threads racing on the first call still end up sharing one
     * instance.
     */
    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public long getForegroundDelay() {
        return FOREGROUND_DELAY_MS;
    }
}
