package com.ironsource.adqualitysdk.sdk.strings;

final class ResultTask extends Task {
   private ResultCallback callback;
   private Payload response;

   ResultTask(ResultCallback callback, Payload response) {
      this.callback = callback;
      this.response = response;
   }

   @Override
   public final void execute() throws Exception {
      this.callback.onSuccess(this.response);
   }
}
