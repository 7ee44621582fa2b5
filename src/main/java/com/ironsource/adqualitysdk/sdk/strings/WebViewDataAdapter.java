/*
 * Supplies the WebView's host activity, as found by ViewUtils.getHostActivity, as the tracker's
 * params object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebView;

final class WebViewDataAdapter extends WebViewGroupTracker {
    @Override
    final Object createParams(WebView webView) {
        return ViewUtils.getHostActivity(webView);
    }
}
