/*
 * Passes every broadcast intent it receives to DeviceExtras.handleIntent and keeps no state of its
 * own.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BatteryExtrasReceiver extends BroadcastReceiver {
    BatteryExtrasReceiver() {
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        DeviceExtras.handleIntent(intent);
    }
}
