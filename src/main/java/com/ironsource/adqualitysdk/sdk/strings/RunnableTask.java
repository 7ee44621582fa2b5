/*
 * Task adapter that runs the wrapped Runnable on whichever thread runs it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class RunnableTask extends Task {

    private Runnable task;

    RunnableTask(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
