/*
 * Task that applies the current config to the owner, prepares networking with the registry's ref
 * key and runnable, then requests fresh config whose callback, InitCallbackTask, applies it again.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

final class InitAdTask extends Task {

    final DeviceParams owner;
    private Context context;
    private Runnable task;

    InitAdTask(DeviceParams owner, Context context, Runnable task) {
        this.owner = owner;
        this.context = context;
        this.task = task;
    }

    @Override
    public final void run() {
        DeviceParams.applyConfig(this.owner, ConfigProvider.getInstance().getConfig());
        DeviceParams.prepareNetwork(this.owner, this.context, AdapterRegistry.getRefKey(), this.task);
        ConfigProvider.getInstance().requestConfig(new InitCallbackTask(this));
    }
}
