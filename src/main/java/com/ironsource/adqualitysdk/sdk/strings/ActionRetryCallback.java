package com.ironsource.adqualitysdk.sdk.strings;

final class ActionRetryCallback implements ConnectivityListener {
   private ActionTask owner;
   private Request request;
   private ErrorListener receiver;

   ActionRetryCallback(ActionTask owner, Request request, ErrorListener receiver) {
      this.owner = owner;
      this.request = request;
      this.receiver = receiver;
   }

   @Override
   public final void run() {
      TaskQueue.access$29300(this.owner.parent.outer).getStore().removeListener(this);
      TaskQueue.access$29200(this.owner.parent.outer, this.request, this.receiver);
   }
}
