/*
 * Immutable holder for three millisecond values that are set once in the constructor. Nothing here
 * compares or adjusts them, so any order between start, current and elapsed rests with whoever
 * builds it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * The times around the config's load, in ms since the epoch: when the request went out (start), when
 * its answer came (current) and the server's time in that answer (elapsed; 0 when it gave none).
 * TimingTracker sets the events' times by them.
 */
final class SessionClock {
    private final long start;
    private final long current;
    private final long elapsed;

    SessionClock(long start, long current, long elapsed) {
        this.start = start;
        this.current = current;
        this.elapsed = elapsed;
    }

    long getStart() {
        return start;
    }

    long getCurrent() {
        return current;
    }

    long getElapsed() {
        return elapsed;
    }
}
