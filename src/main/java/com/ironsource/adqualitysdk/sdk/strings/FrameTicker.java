/*
 * Keeps one process-wide ticker that posts a FrameTickTask on the main looper when it has
 * listeners and is not already running. start and listener changes are posted to the main-looper
 * handler, so they take effect in posting order. start registers an activity visibility callback
 * with ActivityTracker once. After that, hiding an activity clears running, and showing one posts
 * a new task if listeners remain. Adding a listener also posts a task when the ticker is idle.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashSet;
import java.util.Set;

/**
 * 提供一个定时回调的统一节拍器
 */
public final class FrameTicker {
    private static FrameTicker instance;
    /**
     * Raw HashSet changed from handler tasks; each emptiness check copies it into a new HashSet
     * before calling isEmpty.
     */
    Set<CompletionListener> listeners = new HashSet();
    /**
     * Set true before each FrameTickTask post and checked first, so these paths post again only
     * after onActivityHidden clears it.
     */
    boolean running;
    ActivityLifecycleAdapter activityCallback;
    Choreographer.FrameCallback frameCallback;
    Handler handler = new Handler(Looper.getMainLooper());

    private FrameTicker() {
    }

    public static synchronized FrameTicker getInstance() {
        if (instance == null) {
            instance = new FrameTicker();
        }

        return instance;
    }

    public final void start() {
        final FrameTicker ticker = this;
        this.handler.post(new Task() {
            @Override
            public final void execute() {
                // This null check makes repeated start calls register only one callback.
                if (ticker.activityCallback == null) {
                    ticker.activityCallback = new ActivityLifecycleAdapter() {
                        @Override
                        public final void onActivityHidden(Activity activity) {
                            ticker.running = false;
                        }

                        @Override
                        public final void onActivityVisible(Activity activity) {
                            if (!ticker.running && !(new HashSet(ticker.listeners)).isEmpty()) {
                                ticker.running = true;
                                ticker.handler.post(new FrameTickTask(ticker));
                            }

                        }
                    };
                    ActivityTracker.getInstance().addCallbacks(ticker.activityCallback);
                    // Posts a task right away if listeners are already present and nothing is
                    // running.
                    if (!ticker.running && !(new HashSet(ticker.listeners)).isEmpty()) {
                        ticker.running = true;
                        ticker.handler.post(new FrameTickTask(ticker));
                    }

                }
            }
        });
    }

    public final void addListener(final CompletionListener listener) {
        final FrameTicker ticker = this;
        this.handler.post(new Task() {
            @Override
            public final void execute() {
                ticker.listeners.add(listener);
                if (!ticker.running && !(new HashSet(ticker.listeners)).isEmpty()) {
                    ticker.running = true;
                    ticker.handler.post(new FrameTickTask(ticker));
                }

            }
        });
    }

    /**
     * Removal leaves running unchanged, even when the set becomes empty.
     */
    public final void removeListener(final CompletionListener listener) {
        final FrameTicker ticker = this;
        this.handler.post(new Task() {
            @Override
            public final void execute() {
                ticker.listeners.remove(listener);
            }
        });
    }
}
