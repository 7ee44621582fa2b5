/*
 * Single-method interface that returns a WebViewClient from its implementer.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebViewClient;

public interface WebViewListener {
    WebViewClient getWebViewClient();
}
