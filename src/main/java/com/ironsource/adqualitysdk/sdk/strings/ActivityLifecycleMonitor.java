/*
 * Turns activity lifecycle callbacks into debounced pause and resume reports for a ResumeListener.
 * Each pause posts a DelayedResume to the main-thread handler with a 500 ms delay. Every other
 * lifecycle event cancels all pending callbacks on that handler, including the next activity's
 * create, start or resume. If the delay runs out, DelayedResume sets pendingResume and reports
 * onPaused, and the next resume clears the flag and reports onResumed. A quick switch between
 * activities therefore reports nothing. Call release() to unhook from ActivityTracker.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityLifecycleMonitor {
    private Handler handler;
    private ActivityVisibilityListener lifecycleCallbacks;
    ResumeListener listener;
    /**
     * Set only by DelayedResume once a pause outlasted the delay. A resume that follows no
     * reported pause is not forwarded.
     */
    boolean pendingResume = false;

    public ActivityLifecycleMonitor(ResumeListener listener) {
        final ActivityLifecycleMonitor monitor = this;
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
        this.lifecycleCallbacks = new ActivityLifecycleAdapter() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle bundle) {
                monitor.handler.removeCallbacksAndMessages((Object) null);
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                monitor.handler.removeCallbacksAndMessages((Object) null);
            }

            @Override
            public final void onActivityResumed(Activity activity) {
                if (monitor.pendingResume) {
                    monitor.pendingResume = false;
                    if (monitor.listener != null) {
                        monitor.listener.onResumed(activity);
                    }
                }
                // Comes after the flag check, so a delayed pause still pending from another
                // activity is dropped here.
                monitor.handler.removeCallbacksAndMessages((Object) null);
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                Handler handler = monitor.handler;
                DelayedResume resume = new DelayedResume(monitor, activity);
                // Example: a pause at t=0 followed by the next activity's create at t=100 ms
                // removes this runnable, so onPaused is never sent.
                handler.postDelayed(resume, 500);
            }

            @Override
            public final void onActivityStopped(Activity activity) {
                monitor.handler.removeCallbacksAndMessages((Object) null);
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                monitor.handler.removeCallbacksAndMessages((Object) null);
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
                monitor.handler.removeCallbacksAndMessages((Object) null);
            }
        };
        ActivityTracker.getInstance().addCallbacks(this.lifecycleCallbacks);
    }

    public final void release() {
        // Pending delayed pauses are dropped first, so no onPaused arrives after release.
        this.handler.removeCallbacksAndMessages((Object) null);
        if (this.lifecycleCallbacks != null) {
            ActivityTracker.getInstance().removeCallbacks(this.lifecycleCallbacks);
            // Nulling the field makes a second release skip the unregister call.
            this.lifecycleCallbacks = null;
        }
    }
}
