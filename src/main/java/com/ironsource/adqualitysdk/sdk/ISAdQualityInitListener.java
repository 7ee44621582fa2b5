/*
 * Two-method callback that hears whether the SDK's start succeeded or failed; on failure it also
 * receives an error code and a message.
 */
package com.ironsource.adqualitysdk.sdk;

/** Hears how the SDK's start ended; called on the main thread. */
public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
