/*
 * Listener held by the Store that, when run, removes itself from the hub's store and then runs
 * dispatch again with the callback and provider it captured.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class InitCallback implements ConnectivityListener {
   private DispatchTask owner;
   private ResultCallback callback;
   private DataHub.JsonProvider provider;

   InitCallback(DispatchTask owner, ResultCallback callback, DataHub.JsonProvider provider) {
      this.owner = owner;
      this.callback = callback;
      this.provider = provider;
   }

   @Override
   public final void run() {
      // Removing itself first keeps one listener from triggering the same dispatch on later
      // notifications.
      DataHub.getStoreOf(this.owner.outer).removeListener(this);
      DataHub.dispatchOn(this.owner.outer, this.callback, this.provider);
   }
}
