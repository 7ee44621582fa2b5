/*
 * Holds the action strings under which the SDK's in-process broadcasts are sent and filtered.
 */
package com.ironsource.adqualitysdk.sdk.strings;

// The actions of the SDK's local broadcasts (BroadcastSender).
final class EventTypes {

    // A recorded event, sent again to the SDK's local receivers.
    static final String RECEIVED_EVENT = "received_event";

    private EventTypes() {
    }
}
