/*
 * Result of a network request: success, or failure carrying an int response code.
 */
package com.ironsource.analyticssdk.network;

public interface IResponseListener {
    void onResponseSuccess();

    void onResponseFailed(int responseCode);
}
