/*
 * Two callbacks for the start's result; the start test checks that errorCode equals
 * ISAdQualityInitError.getValue().
 */
package com.ironsource.adqualitysdk.sdk.unity;

/**
 * Implemented on the game engine's side: hears how the SDK's start ended, with the error reduced
 * to its int value.
 */
public interface UnityISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(int errorCode, String message);
}
