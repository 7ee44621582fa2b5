/*
 * A completion hook on the event pipeline that starts the init again through
 * FeatureFlags.retryInit each time it fires.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class CoreForbiddenRetryCallback implements Callbacks.Completion {

    private CoreInitTask parent;

    CoreForbiddenRetryCallback(CoreInitTask coreInitTask) {
        this.parent = coreInitTask;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.Callbacks.Completion
    public final void onDone() {
        FeatureFlags.retryInit(this.parent.outer);
    }
}
