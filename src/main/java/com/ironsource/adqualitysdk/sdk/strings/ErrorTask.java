/*
 * Task that, when run, passes its stored message to the ErrorListener's onError; the label
 * argument is not kept.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class ErrorTask extends Task {
   private ErrorListener target;
   private String message;

   ErrorTask(ErrorListener target, String label, String message) {
      this.target = target;
      this.message = message;
   }

   @Override
   public final void execute() {
      this.target.onError(this.message);
   }
}
