package com.ironsource.adqualitysdk.sdk.strings;

final class ResultTask extends Task {
   private ResultCallback callback;
   private Response2 response;

   ResultTask(ResultCallback callback, Response2 response) {
      this.callback = callback;
      this.response = response;
   }

   @Override
   public final void execute() throws Exception {
      this.callback.onSuccess(this.response);
   }
}
