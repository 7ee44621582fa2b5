/*
 * Singleton that tells every ViewListener which views appeared in or left ViewRegistry. On each
 * FrameTicker completion, tickListener diffs the registry's view list against its own snapshot.
 * Each addListener subscribes tickListener to FrameTicker, and removing the last listener
 * unsubscribes it. A newly added listener is also replayed the current snapshot on the main
 * thread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewTracker {
    private static ViewTracker instance;

    /**
     * Registry views as of the last tick, in the order first seen.
     */
    private List<View> visibleViews = new ArrayList();
    private List<ViewListener> listeners = new ArrayList();
    /**
     * Scratch list for one tick. It starts as a copy of visibleViews, and each view still
     * registered is struck off, so whatever remains was removed.
     */
    private List<View> previousViews = new ArrayList();
    private CompletionListener tickListener;

    public static synchronized ViewTracker getInstance() {
        ViewTracker viewTracker;
        synchronized (ViewTracker.class) {
            if (instance == null) {
                instance = new ViewTracker();
            }
            viewTracker = instance;
        }
        return viewTracker;
    }

    private ViewTracker() {
        final ViewTracker tracker = this;
        this.tickListener = new CompletionListener() {
            @Override
            public final void onComplete() {
                List<View> current = ViewRegistry.getViews();
                tracker.previousViews.clear();
                tracker.previousViews.addAll(tracker.visibleViews);
                // Example: snapshot [A,B] and registry [B,C]. B is struck off, C is appended and
                // reported added, then A is dropped and reported removed, leaving [B,C].
                for (int i = 0; i < current.size(); i++) {
                    View registeredView = current.get(i);
                    tracker.previousViews.remove(registeredView);
                    if (!tracker.visibleViews.contains(registeredView)) {
                        tracker.visibleViews.add(registeredView);
                        tracker.notifyViewAdded(registeredView);
                    }
                }
                for (int i2 = 0; i2 < tracker.previousViews.size(); i2++) {
                    View removedView = tracker.previousViews.get(i2);
                    tracker.visibleViews.remove(removedView);
                    tracker.notifyViewRemoved(removedView);
                }
                tracker.previousViews.clear();
            }
        };
    }

    public final void addListener(final ViewListener listener) {
        synchronized (this) {
            this.listeners.add(listener);
        }
        // This subscription runs on every call. It is undone only once no listeners remain.
        FrameTicker.getInstance().addListener(this.tickListener);
        final ViewTracker tracker = this;
        // The replay goes only to the new listener, so it learns of views that were added before
        // it registered.
        ThreadHelper.runOnMainThread(new Task() {
            @Override
            public final void runTask() {
                for (View v : tracker.visibleViews) {
                    listener.onViewAdded(v);
                }
            }
        });
    }

    public final void removeListener(ViewListener listener) {
        synchronized (this) {
            this.listeners.remove(listener);
            if (this.listeners.size() == 0) {
                FrameTicker.getInstance().removeListener(this.tickListener);
            }
        }
    }

    /**
     * Shares the tracker's monitor with addListener and removeListener, so the listener list
     * cannot change during a notification.
     */
    private synchronized void notifyViewAdded(View view) {
        for (ViewListener listener : this.listeners) {
            listener.onViewAdded(view);
        }
    }

    private synchronized void notifyViewRemoved(View view) {
        for (ViewListener listener : this.listeners) {
            listener.onViewRemoved(view);
        }
    }
}
