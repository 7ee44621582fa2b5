/*
 * Calls one completion's onDone when run; ResponseHandler posts one of these per completion to the
 * main thread on a 403 status.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class ListenerNotifyTask extends Task {
    private Callbacks.Completion listener;

    ListenerNotifyTask(Callbacks.Completion completion) {
        this.listener = completion;
    }

    @Override
    public final void run() {
        this.listener.onDone();
    }
}
