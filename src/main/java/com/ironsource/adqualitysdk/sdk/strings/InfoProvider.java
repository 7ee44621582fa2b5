/*
 * A lazily created singleton. After start it hears every activity resume and attaches a touch
 * overlay to that activity's content view on the main thread. The overlay reports each touch
 * through onInterceptedTouch, which keeps a copy, and getDeviceInfo wraps the latest copy in a
 * TouchSnapshot.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Watches the user's touches: over the content of each activity that resumes it lays an empty
 * overlay (TouchOverlayLayout) that sees every touch before the app's views get it, and keeps the
 * last one. The overlay goes again once the SDK is disabled (TextDecoder).
 */
public final class InfoProvider extends ActivityLifecycleAdapter {
    private static InfoProvider instance;
    // A copy of the last touch that reached an activity's content, or null.
    MotionEvent lastTouch;

    private InfoProvider() {
    }

    public static synchronized InfoProvider getInstance() {
        if (instance == null) {
            instance = new InfoProvider();
        }
        return instance;
    }

    public final void start() {
        ActivityTracker.getInstance().addCallbacks(this);
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        // Covers the activity already in front at start, which gets no resume callback until it
        // resumes again.
        if (activity != null) {
            onActivityResumed(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ViewGroup parent = (ViewGroup) ViewUtils.getContentView(activity);
        if (parent == null) {
            return;
        }
        // A resume that finds an overlay among the children returns, so repeated resumes attach
        // only one overlay.
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof TouchOverlayLayout) {
                return;
            }
        }
        ThreadHelper.runOnMainThread(new AttachTouchOverlayTask(parent, new TouchOverlayLayout(this, activity), new TextDecoder(this, parent)));
    }

    final void onInterceptedTouch(MotionEvent event) {
        // Keeps its own copy, because the event passed in belongs to the dispatching framework.
        lastTouch = MotionEvent.obtain(event);
    }

    // The last touch, as the events and the scripts read it.
    final TouchSnapshot getDeviceInfo() {
        return new TouchSnapshot(lastTouch);
    }

    final void removeDebugOverlay(ViewGroup parent, View.OnLayoutChangeListener listener) {
        parent.removeOnLayoutChangeListener(listener);
        // Walks backwards so that removing a child does not shift the children still to be
        // checked.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (parent.getChildAt(i) instanceof TouchOverlayLayout) {
                parent.removeViewAt(i);
            }
        }
    }
}
