/*
 * Task whose run posts a TaskSubtask built from itself to the main thread, giving it access to
 * owner.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class TaskWithSubtask extends Task {

    final DeviceParams owner;

    TaskWithSubtask(DeviceParams owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ThreadHelper.runOnMainThread(new TaskSubtask(this));
    }
}
