/*
 * Process-wide singleton that init registers with the app's Application to receive its lifecycle
 * callbacks. It fans each callback out to its listeners and derives foreground and background
 * events from two pieces of state: the last resumed activity and a visible flag. Android delivers
 * these callbacks on the main thread, and only init and getInstance are synchronized.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells the SDK which activity is current (the last one resumed, held weakly) and when the app
 * goes to the background (onActivityHidden: the current activity stops) and back to the
 * foreground (onActivityVisible: an activity resumes while hidden). It hands every lifecycle
 * callback of the application on to its listeners.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static ActivityTracker instance;

    /**
     * A copy-on-write set lets listeners be added or removed from inside a callback without
     * ConcurrentModificationException. Adding the same listener twice has no effect.
     */
    private final Set<ActivityVisibilityListener> listeners = new CopyOnWriteArraySet<ActivityVisibilityListener>();
    /**
     * The reference is weak so that the tracker does not keep a finished activity in memory. It
     * starts out empty, so getCurrentActivity returns null until init is called or an activity
     * resumes.
     */
    private WeakReference<Activity> current = new WeakReference<Activity>(null);
    private Application application;
    /**
     * This flag is set when init runs or an activity resumes while hidden, and is cleared when the
     * current activity stops. It keeps each hidden or visible event from firing twice in a row.
     */
    private boolean visible;

    private ActivityTracker() {
    }

    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    /** Registers with the activity's application once; the activity counts as current and visible. */
    public synchronized void init(Activity activity) {
        // The Application is compared by identity, so calling init again from another activity of
        // the same app does not register a second time. A different Application is registered as
        // well; the earlier one is not unregistered.
        if (application != activity.getApplication()) {
            application = activity.getApplication();
            application.registerActivityLifecycleCallbacks(this);
        }
        current = new WeakReference<Activity>(activity);
        visible = true;
    }

    public Activity getCurrentActivity() {
        // This returns null after the current activity is destroyed, or after the garbage
        // collector clears the weak reference.
        return current.get();
    }

    public void addCallbacks(ActivityVisibilityListener listener) {
        listeners.add(listener);
    }

    public void removeCallbacks(ActivityVisibilityListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        for (ActivityVisibilityListener listener : listeners) {
            listener.onActivityCreated(activity, bundle);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (ActivityVisibilityListener listener : listeners) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // current is updated before the listeners run, so a listener that calls getCurrentActivity
        // sees the activity being resumed.
        current = new WeakReference<Activity>(activity);
        for (ActivityVisibilityListener listener : listeners) {
            listener.onActivityResumed(activity);
        }
        // For example, if A stops while it is current, visible becomes false and onActivityHidden
        // fires. When A later resumes, listeners get onActivityResumed and then onActivityVisible.
        if (!visible) {
            visible = true;
            for (ActivityVisibilityListener listener : listeners) {
                listener.onActivityVisible(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityVisibilityListener listener : listeners) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ActivityVisibilityListener listener : listeners) {
            listener.onActivityStopped(activity);
        }
        // When switching from A to B, Android resumes B before it stops A, so by the time A stops,
        // current is B and no hidden event fires.
        if (visible && activity == current.get()) {
            visible = false;
            for (ActivityVisibilityListener listener : listeners) {
                listener.onActivityHidden(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        for (ActivityVisibilityListener listener : listeners) {
            listener.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // current is cleared only when the destroyed activity is the current one, so destroying a
        // background activity leaves current untouched.
        if (activity == current.get()) {
            current = new WeakReference<Activity>(null);
        }
        for (ActivityVisibilityListener listener : listeners) {
            listener.onActivityDestroyed(activity);
        }
    }
}
