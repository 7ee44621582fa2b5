/*
 * Reports page starts, finishes and navigations to a WebViewTracker. It keeps two flags and a
 * captured original URL to judge whether a navigation left the current page. URLs under the
 * tracker's prefix are consumed and passed on, and they are not loaded.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class TrackingWebViewClient extends WebViewClient {
   private boolean finished;
   /**
    * Captured on the first finish or navigation, and replaced only when a prefixed URL arrives.
    */
   private String originalUrl;
   private boolean started;
   private WebViewTracker tracker;

   TrackingWebViewClient(WebViewTracker tracker) {
      this.started = false;
      this.finished = false;
      this.originalUrl = null;
      this.tracker = tracker;
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      this.tracker.onPageFinished(view);
      this.started = true;
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      this.tracker.onPageFinished(view);
      this.started = false;
      // A completed load leaves started false and finished true. A later start followed by a
      // navigation then counts as a page change.
      this.finished = true;
      if(this.originalUrl == null) {
         this.originalUrl = view.getOriginalUrl();
      }

   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      if(this.handleCallbackUrl(view, url)) {
         return true;
      } else {
         if(this.originalUrl == null) {
            this.originalUrl = view.getOriginalUrl();
         }

         this.tracker.onUrlLoadOption(view, url, this.isPageChanged(view));
         this.started = false;
         this.finished = true;
         // Handled here only when no custom client is set and the tracker asks to intercept.
         // Returning false lets the WebView load the URL itself.
         return !this.hasCustomClient() && this.tracker.interceptNavigation?WebViewClientUtils.handleUrl(view, url):false;
      }
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return this.shouldOverrideUrlLoading(view, request.getUrl().toString());
   }

   // True when the controller's listener holds a client other than the plain WebViewClient.
   private boolean hasCustomClient() {
      WebViewListener listener = this.tracker.controller.getListener();
      return listener.getWebViewClient() != null && !listener.getWebViewClient().getClass().equals(WebViewClient.class);
   }

   private boolean isPageChanged(WebView view) {
      // For example, a start after a completed load counts as changed, and so does an original URL
      // that differs from the captured one. If either URL is null, only the flag test counts.
      return this.started && this.finished || view.getOriginalUrl() != null && this.originalUrl != null && !view.getOriginalUrl().equals(this.originalUrl);
   }

   // URLs starting with the tracker's prefix are consumed and forwarded with the remainder after the prefix.
   private boolean handleCallbackUrl(WebView view, String url) {
      if(url.startsWith(this.tracker.urlPrefix)) {
         this.originalUrl = view.getOriginalUrl();
         String remainder = url.substring(this.tracker.urlPrefix.length());
         WebViewTracker tracker = this.tracker;
         tracker.onReceivedError(view, tracker.urlPrefix, remainder);
         return true;
      }
      return false;
   }
}
