/*
 * Callback that gates a request on two checks. Only when the global ConfigProvider reports enabled
 * and the result is allowed does it schedule an ActionTask with the stored key, request, tag and
 * receiver. Otherwise nothing is scheduled, and the receiver hears nothing.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class PermissionListener implements Callbacks.BooleanCallback {
   final TaskQueue outer;
   private String key;
   private Request request;
   private String tag;
   private ErrorListener receiver;

   PermissionListener(TaskQueue outer, String key, Request request, String tag, ErrorListener receiver) {
      this.outer = outer;
      this.key = key;
      this.request = request;
      this.tag = tag;
      this.receiver = receiver;
   }

   @Override
   public final void onResult(boolean allowed) {
      boolean enabled = ConfigProvider.getInstance().isEnabled();
      if (enabled && allowed) {
         TaskRunner.executeTask(new ActionTask(this), this.key, this.request, this.tag, this.receiver);
      }
   }
}
