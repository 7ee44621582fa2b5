/*
 * Supplies the WebView's root view, from ViewUtils.getRootView, as the tracker's params object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebView;

final class WebViewHandleAdapter extends WebViewGroupTracker {
    @Override
    final Object createParams(WebView webView) {
        return ViewUtils.getRootView(webView);
    }
}
