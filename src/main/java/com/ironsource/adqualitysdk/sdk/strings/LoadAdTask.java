/*
 * Task that creates a CallRequest for the ad id and listener through DeviceParams.newRequest, then
 * passes it, with the url, ad type, callback and runnable, to DeviceParams.loadAd.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

final class LoadAdTask extends Task {

    private DeviceParams owner;
    private String adType;
    private String adId;
    private String url;
    private AdapterBase listener;
    private AdapterSpec callback;
    private Context context;
    private Runnable task;

    LoadAdTask(DeviceParams owner, Context context, String adId, AdapterBase listener, String url, String adType, AdapterSpec callback, Runnable task) {
        this.owner = owner;
        this.context = context;
        this.adId = adId;
        this.listener = listener;
        this.url = url;
        this.adType = adType;
        this.callback = callback;
        this.task = task;
    }

    @Override
    public final void run() {
        CallRequest request = DeviceParams.newRequest(this.owner, this.context, this.adId, this.listener);
        // The request must exist before this call because loadAd takes it as an argument; the true
        // flag is fixed for every load started here.
        DeviceParams.loadAd(this.owner, this.context, this.url, this.adType, this.callback, request, true, this.listener, this.task);
    }
}
