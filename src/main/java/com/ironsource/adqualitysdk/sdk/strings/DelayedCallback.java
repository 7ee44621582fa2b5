/*
 * On each count, replaces any work pending on the manager's handler with a single DelayedRunnable,
 * which runs at once when the manager reports throttling or force is set, and otherwise after the
 * manager's throttle delay.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class DelayedCallback implements Callbacks.ThrottleCallback {
    private boolean force;
    final EventManager outer;

    DelayedCallback(EventManager eventManager, boolean force) {
        this.outer = eventManager;
        this.force = force;
    }

    @Override
    public final void onCount(int i) {
        EventManager.getHandler(this.outer).removeCallbacksAndMessages(null);
        EventManager.getHandler(this.outer).postDelayed(new DelayedRunnable(this), (EventManager.isThrottled(this.outer, i) || this.force) ? 0 : EventManager.getThrottleDelay(this.outer));
    }
}
