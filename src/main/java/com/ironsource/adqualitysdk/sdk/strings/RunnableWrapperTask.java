/*
 * Begins a chain of alternating worker and main thread posts that ends by posting the wrapped
 * runnable to the main thread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class RunnableWrapperTask extends Task {

    // Posts ScheduleStageOne to the worker thread.
    final Runnable task;

    RunnableWrapperTask(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ThreadHelper.postToWorkerThread(new ScheduleStageOne(this));
    }

}
