/*
 * Registers itself for the application's activity lifecycle callbacks and relays each callback to
 * every registered IApplicationLifecycleListener, with one listener method per callback.
 * Registration happens in the constructor on the Application reached from the given context, so
 * callbacks flow as soon as the object exists. ISAnalyticsBackgroundManager implements the
 * listener interface and turns these events into foreground and background signals.
 */
package com.ironsource.analyticssdk.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ISAnalyticsApplicationLifecycleManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Copy-on-write lets a listener add or remove listeners while a callback is being relayed.
     * Each loop walks a snapshot, so such changes take effect from the next callback.
     */
    private List<IApplicationLifecycleListener> listeners = new CopyOnWriteArrayList();

    public ISAnalyticsApplicationLifecycleManager(Context context) {
        // getApplicationContext returns the app-wide context, which this cast takes to be the
        // Application. Registering there reports the activities of the whole app.
        Application applicationContext = (Application) context.getApplicationContext();
        if (applicationContext != null) {
            applicationContext.registerActivityLifecycleCallbacks(this);
        }
    }

    public void addListener(IApplicationLifecycleListener listener) {
        // Null and duplicate listeners are ignored, so each listener receives each callback once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(IApplicationLifecycleListener listener) {
        // A listener that is not in the list is ignored.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Lifecycle callbacks arrive on the main thread, and listeners run there in the order they
        // were added.
        for (IApplicationLifecycleListener listener : listeners) {
            if (listener != null) {
                listener.activityCreated(activity, bundle);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (IApplicationLifecycleListener listener : listeners) {
            if (listener != null) {
                listener.activityStarted(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (IApplicationLifecycleListener listener : listeners) {
            if (listener != null) {
                listener.activityResumed(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (IApplicationLifecycleListener listener : listeners) {
            if (listener != null) {
                listener.activityPaused(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (IApplicationLifecycleListener listener : listeners) {
            if (listener != null) {
                listener.activityStopped(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        for (IApplicationLifecycleListener listener : listeners) {
            if (listener != null) {
                listener.activitySaveInstanceState(activity, bundle);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (IApplicationLifecycleListener listener : listeners) {
            if (listener != null) {
                listener.activityDestroyed(activity);
            }
        }
    }
}
