/*
 * Reads the parent task's owner only when it runs, then passes that owner to
 * DeviceParams.onInitDone.
 */
package com.ironsource.adqualitysdk.sdk.strings;

// TaskWithSubtask's step on the main thread: the ad-network manager tells its init listener that the init is done.
final class TaskSubtask extends Task {
    private final TaskWithSubtask task;

    TaskSubtask(TaskWithSubtask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        DeviceParams.onInitDone(task.owner);
    }
}
