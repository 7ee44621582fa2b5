package com.ironsource.adqualitysdk.sdk.strings;

final class RunWrappedTask extends Task {

    // Posts the original runnable to the main thread.
    private ScheduleStageTwo stage;

    RunWrappedTask(ScheduleStageTwo stage) {
        this.stage = stage;
    }

    @Override
    public final void run() {
        ThreadHelper.postToMainThread(stage.owner.owner.task);
    }
}
