/*
 * Drains a TaskQueue's pending list by copying and clearing it while holding a lock, then runs
 * each copied action once the lock is released.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.List;

final class ListFlusher implements Executable {
   private TaskQueue queue;

   ListFlusher(TaskQueue queue) {
      this.queue = queue;
   }

   @Override
   public final void execute() {
      List actions;
      synchronized (this) {
         actions = new ArrayList<>(TaskQueue.getPending(this.queue));
         TaskQueue.getPending(this.queue).clear();
      }

      // Because the actions run from the copy, any action that adds new pending work leaves it for
      // the next flush, not this loop.
      for (Runnable action : (List<Runnable>) actions) {
         action.run();
      }
   }
}
