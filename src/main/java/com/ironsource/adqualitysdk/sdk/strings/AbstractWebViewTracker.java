/*
 * Extends the event tracker for objects shown in WebViews. trackViewEvent gets or creates a
 * WebViewGroupTracker, one per object key when weakKeys is set and otherwise a single shared one,
 * then resets and configures it from Options. It gathers WebViews from collectWebViews and the
 * finder. When none are found, or waitForLayout is on, it registers a layout listener on the
 * object's anchor view. Found WebViews are attached either at once or through a task posted to the
 * main handler. getUrl, notifyTracker and attachWebViews repeat the same tracker lookup, so they
 * expect trackViewEvent to have created a tracker for that object first.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class AbstractWebViewTracker<T> extends AbstractEventTracker<WebView, T>{

    /**
     * Read on every trackViewEvent call, so replacing it through setOptions affects later calls.
     * All flags default to false, so by default trackViews is off and events are reported with a
     * null WebView.
     */
    Options options = new Options();

    /**
     * Used only when weakKeys is set. A WeakHashMap lets an entry be dropped once its key object
     * is garbage-collected. Keys match by equals and hashCode.
     */
    private Map<T, WebViewGroupTracker> trackersByKey = new WeakHashMap<>();
    /**
     * Used when weakKeys is off. All objects share this tracker, and each trackViewEvent call
     * clears it.
     */
    private WebViewGroupTracker sharedTracker;
    private WebViewFinder finder;

    public AbstractWebViewTracker(WebViewFinder finder) {
        this.finder = finder;
    }

    /**
     * Overridden only to make the method final; behaviour is unchanged.
     */
    @Override
    public final void trackRemove(JSONObject params, WebView webView, T object) {
        super.trackRemove(params, webView, object);
    }

    final void setFinder(WebViewFinder finder) {
        this.finder = finder;
    }

    final void setOptions(Options options) {
        this.options = options;
    }

    abstract EventReporter<WebView, T> getTrackerDelegate();

    void trackEvent(T object, String url) {
        trackViewEvent(new JSONObject(), object, url);
    }

    final void trackViewEvent(JSONObject params, final T object, String url) {
        // True only when a session is required and sessionId is non-empty.
        final boolean sessionSet = options.requireSession && !TextUtils.isEmpty(options.sessionId);
        // With weakKeys on, the first call for an object misses the map, so a tracker is created
        // and stored. The delegate is set only at creation, so getTrackerDelegate runs once per
        // tracker.
        WebViewGroupTracker tracker = options.weakKeys ? trackersByKey.get(object) : sharedTracker;
        if (tracker == null) {
            tracker = createTracker();
            if (options.weakKeys) {
                trackersByKey.put(object, tracker);
            } else {
                sharedTracker = tracker;
            }
            tracker.setDelegate(getTrackerDelegate());
        }

        // Clearing before configuring and setting the URL keeps state from a previous call from
        // carrying over.
        tracker.clear();
        tracker.configure(options.sessionId, options.tags, sessionSet, options.cacheEnabled, options.checkVisibility, options.sendOnce);
        tracker.setUrl(url);

        // With view tracking off, the event is reported with a null WebView and no lookup is done.
        if (!options.trackViews) {
            super.trackRemove(params, null, object);
            return;
        }
        List<WebView> existingWebViews = new ArrayList<>();

        collectWebViews(object, existingWebViews);

        // A null finder leaves only the collected views. Both lists are merged by
        // TaskRunner.union.
        List<WebView> foundWebViews = finder != null ? finder.find(object) : new ArrayList<WebView>();
        List<WebView> webViews = TaskRunner.union(existingWebViews, foundWebViews);

        // A listener is added when the list is empty or waitForLayout is set. When waitForLayout
        // is set and views exist, execution continues on to attaching them. A null anchor view
        // gets no listener.
        if (webViews.isEmpty() || options.waitForLayout) {
            View anchor = findView(object);
            if (anchor != null) {
                anchor.addOnLayoutChangeListener(new WebViewLayoutListener(this, object));
            }
            if (webViews.isEmpty()) {
                super.trackRemove(params, null, object);
                return;
            }
        }

        // In synchronous mode, views are attached on the calling thread and the event is reported
        // with the first WebView. Otherwise AttachWebViewsTask receives the object, list and
        // params on the main thread, and nothing is reported here.
        if (options.synchronous) {
            attachWebViews(object, webViews);
            super.trackRemove(params, webViews.get(0), object);
        } else {
            ThreadHelper.getMainHandler().post(new AttachWebViewsTask(this, object, webViews, params));
        }
    }

    abstract View findView(T object);

    abstract void collectWebViews(T object, List<WebView> list);

    /**
     * Reports a load event with the current WebView of the tracker selected by the weakKeys
     * setting.
     */
    void notifyTracker(T object) {
        WebView webView = options.weakKeys ? trackersByKey.get(object).getWebView() : sharedTracker.getWebView();
        trackLoad(new JSONObject(), webView, object);
    }

    final void attachWebViews(T object, List<WebView> webViews) {
        WebViewGroupTracker tracker = options.weakKeys ? trackersByKey.get(object) : sharedTracker;
        tracker.attachAll(webViews);
        // In verbose mode, the tracker URL is replaced by the hex hashCode of the first WebView; a
        // hashCode of 255 gives ff.
        if (options.verbose) {
            tracker = options.weakKeys ? trackersByKey.get(object) : sharedTracker;
            tracker.setUrl(Integer.toHexString(webViews.get(0).hashCode()));
        }
    }

    abstract WebViewGroupTracker createTracker();

    @Override
    protected final String getUrl(Object object) {
        WebViewGroupTracker tracker = options.weakKeys ? trackersByKey.get(object) : sharedTracker;
        return tracker.getUrl(object);
    }

    /**
     * An inner class, so construction needs an enclosing tracker, as in tracker.new Options().
     * Setters return this for chaining.
     */
    public class Options {

        /**
         * Starts non-null, and setWhitelist ignores null, so the field never becomes null.
         */
        protected List<String> whitelist = new ArrayList<>();

        private String sessionId;
        private List<String> tags;
        private boolean verbose;
        private boolean cacheEnabled;
        private boolean requireSession;
        boolean waitForLayout;
        private boolean trackViews;
        private boolean checkVisibility;
        private boolean sendOnce;
        private boolean weakKeys;
        private boolean synchronous;

        public Options() { }

        public final Options setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public final Options setTags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public final Options setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        public final Options setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public final Options setRequireSession(boolean requireSession) {
            this.requireSession = requireSession;
            return this;
        }

        public final Options setWaitForLayout(boolean waitForLayout) {
            this.waitForLayout = waitForLayout;
            return this;
        }

        public final Options setTrackViews(boolean trackViews) {
            this.trackViews = trackViews;
            return this;
        }

        public final Options setCheckVisibility(boolean checkVisibility) {
            this.checkVisibility = checkVisibility;
            return this;
        }

        public final Options setSendOnce(boolean sendOnce) {
            this.sendOnce = sendOnce;
            return this;
        }

        public final Options setWeakKeys(boolean weakKeys) {
            this.weakKeys = weakKeys;
            return this;
        }

        public final Options setSynchronous(boolean synchronous) {
            this.synchronous = synchronous;
            return this;
        }

        public final Options setWhitelist(List<String> whitelist) {
            if (whitelist != null) {
                this.whitelist = whitelist;
            }
            return this;
        }
    }
}
