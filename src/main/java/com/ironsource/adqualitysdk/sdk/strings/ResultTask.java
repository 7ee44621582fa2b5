/*
 * Task that delivers a finished ServerResponse to the callback's onSuccess; any exception that
 * onSuccess throws propagates out of execute.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class ResultTask extends Task {
   private ResultCallback callback;
   private ServerResponse response;

   ResultTask(ResultCallback callback, ServerResponse response) {
      this.callback = callback;
      this.response = response;
   }

   @Override
   public final void execute() throws Exception {
      this.callback.onSuccess(this.response);
   }
}
