/*
 * Task that ends its AdLoadTask's request through DeviceParams.endRequest, passing null as the
 * last argument.
 */
package com.ironsource.adqualitysdk.sdk.strings;

// An ad load whose request already finished is not followed (AdLoadTask).
final class AdLoadFallbackTask extends Task {
    /**
     * This reads task.owner and task.request when it runs, not when it is created, so it sees
     * whatever values they hold at that moment.
     */
    private final AdLoadTask task;

    AdLoadFallbackTask(AdLoadTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        DeviceParams.endRequest(task.owner, task.request, null);
    }
}
