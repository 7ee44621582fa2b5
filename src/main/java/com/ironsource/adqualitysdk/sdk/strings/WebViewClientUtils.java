/*
 * Static helpers for WebView navigation: one checks whether the SDK's client is still installed,
 * the other hands a url to an external app.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

final class WebViewClientUtils {
    private WebViewClientUtils() {
    }

    // True while the WebView's client is still the SDK's wrapper (WebViewController), not one set after it.
    static boolean isAttached(WebView webView) {
        // instanceof is false for a null client, so a WebView with no client counts as detached.
        return webView.getWebViewClient() instanceof WebViewListener;
    }

    // A navigation that the SDK takes over: the url opens in the app that handles it; false when none does.
    static boolean handleUrl(WebView webView, String url) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the activity; only
            // ActivityNotFoundException is caught, so other failures propagate.
            webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
