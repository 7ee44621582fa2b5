package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebView;

final class WebViewDataAdapter extends WebViewTracker2 {
    @Override
    final Object createParams(WebView webView) {
        return ViewUtils.getHostActivity(webView);
    }
}
