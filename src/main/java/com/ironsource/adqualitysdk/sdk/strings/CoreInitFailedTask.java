/*
 * Delivers one init failure, with its error and message, to an init listener when performed. A
 * null listener makes the task do nothing.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class CoreInitFailedTask extends Task {

    private ISAdQualityInitError error;

    private ISAdQualityInitListener listener;

    private String message;

    CoreInitFailedTask(ISAdQualityInitListener iSAdQualityInitListener, ISAdQualityInitError iSAdQualityInitError, String str) {
        this.listener = iSAdQualityInitListener;
        this.error = iSAdQualityInitError;
        this.message = str;
    }

    @Override
    public final void perform() {
        // Reading the field into a local means the null check and the call use the same reference.
        ISAdQualityInitListener listener = this.listener;
        if (listener != null) {
            listener.adQualitySdkInitFailed(this.error, this.message);
        }
    }
}
