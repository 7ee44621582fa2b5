/*
 * The listener contract for recorded SDK events; record delivers each event through
 * ReceiversNotifyTask on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

// Hears each event that the SDK records (ReceiversNotifyTask).
interface EventReceiver {
    void onEventReceived(JSONObject event);
}
