package com.ironsource.adqualitysdk.sdk.strings;

final class ListenerNotifyTask extends Task {
    private Completions.Completion listener;

    ListenerNotifyTask(Completions.Completion completion) {
        this.listener = completion;
    }

    @Override
    public final void run() {
        this.listener.onDone();
    }
}
