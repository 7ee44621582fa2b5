/*
 * Second hop of the chain: it runs on the worker thread and keeps the wrapper, so later stages can
 * reach its runnable.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class ScheduleStageOne extends Task {

    // Posts ScheduleStageTwo to the main thread.
    final RunnableWrapperTask owner;

    ScheduleStageOne(RunnableWrapperTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ThreadHelper.postToMainThread(new ScheduleStageTwo(this));
    }

}
