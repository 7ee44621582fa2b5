/*
 * A single-method contract; each implementation decides how an object's WebViews are located.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebView;

import java.util.List;

// Finds the WebViews of an object that an AbstractWebViewTracker reports.
public interface WebViewFinder<T> {
    List<WebView> find(T object);
}
