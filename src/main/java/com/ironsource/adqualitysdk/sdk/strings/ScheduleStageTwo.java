/*
 * Third hop: posted to the main thread by stage one, it hands off to RunWrappedTask on the worker
 * thread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class ScheduleStageTwo extends Task {

    // Posts RunWrappedTask to the worker thread.
    final ScheduleStageOne owner;

    ScheduleStageTwo(ScheduleStageOne owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ThreadHelper.postToWorkerThread(new RunWrappedTask(this));
    }

}
