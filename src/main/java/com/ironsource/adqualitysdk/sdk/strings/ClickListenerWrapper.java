/*
 * Wraps a View.OnClickListener so that each click goes first to a ClickHandler and then to the
 * wrapped listener. onClick calls the handler and reports anything it throws through
 * ErrorReporter, using two strings from decode, and then still forwards the click to the listener
 * held by ListenerWrapper when that is not null. The static state and seed counters are shared by
 * all instances and change on every call. decode runs under a lock on StringCipherState, whose
 * static index and key fields serve as its loop variables.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.AudioTrack;
import android.view.MotionEvent;
import android.view.View;

public final class ClickListenerWrapper extends ListenerWrapper<View.OnClickListener> implements View.OnClickListener {
    private static long xorKey = -2375457616734487498L;
    private static int state;
    private static int seed = 1;
    /**
     * Receives every click before the wrapped listener does; if it is null, the resulting
     * exception is caught and only reported.
     */
    private ClickHandler handler;

    public interface ClickHandler {
        void handleClick(ClickListenerWrapper clickListenerWrapper, View view);
    }

    public ClickListenerWrapper(View.OnClickListener onClickListener, ClickHandler clickHandler) {
        super(onClickListener);
        this.handler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        handling: {
            try {
                this.handler.handleClick(this, view);
            } catch (Throwable th) {
                String tag = decode("",
                        54010 - MotionEvent.axisFromString("")).intern();
                float maxVolume = AudioTrack.getMaxVolume();
                ErrorReporter.report(tag,
                        decode("",
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44040).intern(), th, false);
                break handling;
            }
            int next = state + 113;
            seed = next % 128;
            int parity = next % 2;
        }
        // The click is forwarded only when a listener was passed to the constructor, since get()
        // returns that value.
        if ((get() != null ? 0 : 1) == 0) {
            int next = seed + 87;
            state = next % 128;
            int parity = next % 2;
            get().onClick(view);
        }
        int next = state + 109;
        seed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 3 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // XORs each char with its index times the key and the fixed long key
    private static String decode(String str, int key) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // The loop index and key sit in shared static fields, so the whole loop must hold the
        // lock; a null str throws at chars.length.
        synchronized (StringCipherState.lock) {
            StringCipherState.key = key;
            char[] decoded = new char[chars.length];
            StringCipherState.index = 0;
            while (StringCipherState.index < chars.length) {
                decoded[StringCipherState.index] = (char) (int) (chars[StringCipherState.index] ^ StringCipherState.index * StringCipherState.key ^ xorKey);
                StringCipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
