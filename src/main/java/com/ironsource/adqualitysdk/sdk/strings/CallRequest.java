/*
 * finished is volatile, so a finish() on one thread is visible to readers on others without
 * locking. id never changes after construction.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * An ad's load call as the core hands it to {@link WebViewEvents}: its id, and whether it finished
 * (AdFinishTask).
 */
final class CallRequest {
    private final String id;
    volatile boolean finished;

    CallRequest(String id) {
        this.id = id;
    }

    final String getId() {
        return id;
    }

    final void finish() {
        finished = true;
    }
}
