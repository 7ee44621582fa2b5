/*
 * Maps the eight EventReporter callbacks to hook methods with empty default bodies, so a subclass
 * overrides only the hooks it needs. Each callback passes its arguments unchanged to one hook, and
 * the pairing follows the code rather than the names: trackImpression calls onAdFailed,
 * trackRemove calls onAdShown, trackReady calls onAdLoaded and the three-argument trackLoad calls
 * onAdClosed.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Its type matches setDelegate on an AbstractEventTracker keyed by WebView and View.
 */
public class ViewEventAdapter implements EventReporter<WebView, View> {
    @Override
    public void trackImpression(JSONObject params, WebView webView, View reportedView) {
        onAdFailed(params, webView, reportedView);
    }

    @Override
    public void trackClick(JSONObject params, WebView webView, View reportedView) {
        onAdClicked(params, webView, reportedView);
    }

    @Override
    public void trackClick(JSONObject params, WebView webView, Object extra, View reportedView) {
        onAdClickedWithExtra(params, webView, extra, reportedView);
    }

    @Override
    public void trackLoad(JSONObject params, WebView webView, View reportedView) {
        onAdClosed(params, webView, reportedView);
    }

    /**
     * The four-argument trackLoad goes to onAdFailedWithExtra, while the three-argument trackLoad
     * goes to onAdClosed.
     */
    @Override
    public void trackLoad(JSONObject params, WebView webView, Object extra, View reportedView) {
        onAdFailedWithExtra(params, webView, extra, reportedView);
    }

    @Override
    public void trackRemove(JSONObject params, WebView webView, View reportedView) {
        onAdShown(params, webView, reportedView);
    }

    /**
     * The four-argument trackRemove goes to onAdClosedWithExtra, while the three-argument
     * trackRemove goes to onAdShown.
     */
    @Override
    public void trackRemove(JSONObject params, WebView webView, Object extra, View reportedView) {
        onAdClosedWithExtra(params, webView, extra, reportedView);
    }

    @Override
    public void trackReady(JSONObject params, WebView webView, View reportedView) {
        onAdLoaded(params, webView, reportedView);
    }

    /**
     * The hooks do nothing by default, so any callback without an override is silently dropped.
     */
    public void onAdLoaded(JSONObject params, WebView webView, View reportedView) { }

    public void onAdShown(JSONObject params, WebView webView, View reportedView) { }

    public void onAdClicked(JSONObject params, WebView webView, View reportedView) { }

    public void onAdClickedWithExtra(JSONObject params, WebView webView, Object extra, View reportedView) { }

    public void onAdFailed(JSONObject params, WebView webView, View reportedView) { }

    public void onAdFailedWithExtra(JSONObject params, WebView webView, Object extra, View reportedView) { }

    public void onAdClosed(JSONObject params, WebView webView, View reportedView) { }

    public void onAdClosedWithExtra(JSONObject params, WebView webView, Object extra, View reportedView) { }
}
