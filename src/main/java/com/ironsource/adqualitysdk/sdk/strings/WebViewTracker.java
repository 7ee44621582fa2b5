/*
 * Keeps one tracker per WebView and relays that WebView's page events to registered listeners. On
 * first use, getInstance creates the tracker, which wraps the WebView in a WebViewController and
 * installs tracking web and chrome clients that call back into this tracker. The event methods
 * then pass each call to every listener in a copy of the listener set.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewTracker implements WebViewEventListener {
    /**
     * Weak keys let an entry disappear once its WebView is no longer referenced elsewhere.
     */
    private static Map<WebView, WebViewTracker> instances = new WeakHashMap<>();
    WebViewController controller;
    boolean interceptNavigation;
    private Set<WebViewEventListener> listeners = new HashSet<>();
    String urlPrefix;

    private WebViewTracker(WebView webView, String urlPrefix, boolean interceptNavigation) {
        this.urlPrefix = urlPrefix;
        this.controller = new WebViewController(webView);
        this.interceptNavigation = interceptNavigation;
        this.controller.setWebViewClient(new TrackingWebViewClient(this));
        this.controller.setWebChromeClient(new TrackingChromeClient(this));
    }

    /**
     * A tracker already registered for this WebView is returned unchanged, so urlPrefix and
     * interceptNavigation only take effect on the first call.
     */
    public static WebViewTracker getInstance(WebView webView, String urlPrefix, boolean interceptNavigation) {
        WebViewTracker trackingWebView = instances.get(webView);
        if (trackingWebView != null) {
            return trackingWebView;
        }
        WebViewTracker webViewTracker = new WebViewTracker(webView, urlPrefix, interceptNavigation);
        instances.put(webView, webViewTracker);
        return webViewTracker;
    }

    /**
     * Installs a new TrackingWebViewClient bound to this tracker, the same step the constructor
     * performs.
     */
    public final void attachPageClient() {
        this.controller.setWebViewClient(new TrackingWebViewClient(this));
    }

    public final void attachChromeClient() {
        this.controller.setWebChromeClient(new TrackingChromeClient(this));
    }

    /**
     * Listeners are held in a HashSet, so adding one twice has no extra effect and each event
     * reaches it once.
     */
    public final void addListener(WebViewEventListener listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(WebViewEventListener listener) {
        this.listeners.remove(listener);
    }

    public final boolean isReady() {
        return this.controller.isClientAttached();
    }

    public final WebView getWebView() {
        return this.controller.getWebView();
    }

    public final WebViewListener getController() {
        return this.controller.getListener();
    }

    @Override
    public final void onPageFinished(WebView webView) {
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException. Null entries are skipped.
        for (WebViewEventListener next : new HashSet<>(this.listeners)) {
            if (next != null) {
                next.onPageFinished(webView);
            }
        }
    }

    @Override
    public final void onReceivedError(WebView webView, String webUrl, String errorCode) {
        for (WebViewEventListener next : new HashSet<>(this.listeners)) {
            if (next != null) {
                next.onReceivedError(webView, webUrl, errorCode);
            }
        }
    }

    @Override
    public final void onUrlLoadOption(WebView webView, String url, boolean loadUrl) {
        for (WebViewEventListener next : new HashSet<>(this.listeners)) {
            if (next != null) {
                next.onUrlLoadOption(webView, url, loadUrl);
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url) {
        Iterator it = new HashSet<>(this.listeners).iterator();
        while (true) {
            // The loop ends when the iterator is exhausted; until then each non-null listener is
            // called in turn.
            if (!(it.hasNext() ? false : true)) {
                WebViewEventListener next = (WebViewEventListener) it.next();
                if (next != null) {
                    next.onPageStarted(webView, url);
                }
            } else {
                return;
            }
        }
    }
}
