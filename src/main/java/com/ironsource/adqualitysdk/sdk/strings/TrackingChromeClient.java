/*
 * Forwards prompt text to the tracker, and reports one page finish the first time progress reaches
 * 100.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class TrackingChromeClient extends WebChromeClient {
   private boolean loaded;
   private WebViewTracker tracker;

   TrackingChromeClient(WebViewTracker tracker) {
      this.loaded = false;
      this.tracker = tracker;
   }

   @Override
   public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
      this.tracker.onPageStarted(view, message);
      // Returning false leaves the prompt to the WebView's default handling.
      return false;
   }

   @Override
   public final void onProgressChanged(WebView view, int progress) {
      // The loaded flag is never reset, so later pages that reach 100 report nothing.
      if(progress == 100 && !this.loaded) {
         this.loaded = true;
         this.tracker.onPageFinished(view);
      }

   }
}
