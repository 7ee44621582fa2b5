/*
 * Callbacks for a WebView's page start, page finish, load error and URL-load events. Each callback
 * is given the WebView concerned.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebView;

public interface WebViewEventListener {
    void onPageFinished(WebView webView);

    void onPageStarted(WebView webView, String url);

    void onReceivedError(WebView webView, String url, String error);

    void onUrlLoadOption(WebView webView, String url, boolean option);
}
