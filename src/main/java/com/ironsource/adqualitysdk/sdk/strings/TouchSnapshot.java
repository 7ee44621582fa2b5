/*
 * Copies four values out of a MotionEvent when it is built, so the snapshot stays usable after the
 * event object is recycled and reused.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.MotionEvent;

/**
 * The last touch that InfoProvider saw, as the events (EventSender) and the scripts read it: its action,
 * its number of pointers, when it happened and when its gesture began (uptime ms); all -1 before a touch.
 */
final class TouchSnapshot {
    private final int eventType;
    private final int status;
    private final long sessionTime;
    private final long timestamp;

    TouchSnapshot(MotionEvent touch) {
        eventType = touch != null ? touch.getActionMasked() : -1;
        // Holds the pointer count, for example 2 for a two-finger touch.
        status = touch != null ? touch.getPointerCount() : -1;
        // sessionTime is this event's time and timestamp is the gesture's down time. For a down
        // event the two are equal.
        sessionTime = touch != null ? touch.getEventTime() : -1;
        timestamp = touch != null ? touch.getDownTime() : -1;
    }

    int getEventType() {
        return eventType;
    }

    int getStatus() {
        return status;
    }

    long getSessionTime() {
        return sessionTime;
    }

    long getTimestamp() {
        return timestamp;
    }
}
