/*
 * Holds one script and a flag. inject can be called any number of times and loads the script on
 * each call that passes the checks.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Runs a tracker's script in a WebView as a javascript: URL; with attachedOnly, only while the WebView is
 * attached to a window.
 */
final class UrlInjector {
    private final String script;
    private final boolean attachedOnly;

    UrlInjector(String script, boolean attachedOnly) {
        this.script = script;
        this.attachedOnly = attachedOnly;
    }

    final void inject(WebView webView) {
        // A null or empty script loads nothing.
        if (!TextUtils.isEmpty(script) && (!attachedOnly || webView.isAttachedToWindow())) {
            webView.loadUrl("javascript:" + script);
        }
    }
}
