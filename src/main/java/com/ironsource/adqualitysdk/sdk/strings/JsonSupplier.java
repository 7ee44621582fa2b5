/*
 * Delays building the ServerResponse: get() calls ResponseFactory.create with the stored JSON and
 * key only when asked.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

final class JsonSupplier implements DataHub.JsonProvider {
   private JSONObject json;
   private String key;

   JsonSupplier(JSONObject json, String key) {
      this.json = json;
      this.key = key;
   }

   @Override
   public final ServerResponse get() {
      return ResponseFactory.create(this.json, this.key);
   }
}
