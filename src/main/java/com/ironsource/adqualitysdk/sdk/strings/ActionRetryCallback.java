/*
 * Connectivity listener that resends one deferred request when connectivity returns. It
 * unregisters itself before sending, so the request is sent only once per registration.
 */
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
      // Removing the listener first means a later connectivity event cannot run the same callback
      // and send the request again.
      TaskQueue.getHub(this.owner.parent.outer).getStore().removeListener(this);
      TaskQueue.sendRequest(this.owner.parent.outer, this.request, this.receiver);
   }
}
