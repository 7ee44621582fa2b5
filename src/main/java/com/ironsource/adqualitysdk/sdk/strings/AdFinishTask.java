/*
 * Task that, when run, calls finish on the CallRequest it was built with.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class AdFinishTask extends Task {

    private CallRequest ad;

    AdFinishTask(CallRequest ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        this.ad.finish();
    }
}
