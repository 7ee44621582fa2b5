/*
 * Task that builds the registry's default AdapterSpec, records its lowercased adapter name in the
 * owner's events, and posts a SubmitAdTask to the worker thread carrying both name forms, the spec
 * and this task.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

final class PrepareAdTask extends Task {

    final DeviceParams owner;
    final Context context;
    final Runnable task;

    PrepareAdTask(DeviceParams owner, Context context, Runnable task) {
        this.owner = owner;
        this.context = context;
        this.task = task;
    }

    @Override
    public final void run() {
        AdapterSpec spec = AdapterRegistry.createDefault();
        String name = spec.getAdapterName();
        String adapterKey = name.toLowerCase();
        DeviceParams.getEvents(this.owner).record(adapterKey);
        ThreadHelper.postToWorkerThread(new SubmitAdTask(this, adapterKey, name, spec));
    }
}
