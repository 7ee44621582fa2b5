/*
 * Wraps a View.OnTouchListener so each touch goes first to a TouchHandler and then to the listener
 * returned by get(), whose return value becomes the wrapper's result. The handler's boolean is
 * ignored. A Throwable from the handler is reported through ErrorReporter with two decoded strings
 * and swallowed, so the wrapped listener still sees the touch. With no wrapped listener, the touch
 * is reported as not consumed.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

public final class TouchListenerWrapper extends ListenerWrapper<View.OnTouchListener> implements View.OnTouchListener {

    public interface TouchHandler {
        boolean handleTouch(TouchListenerWrapper touchListenerWrapper, View view, MotionEvent motionEvent);
    }
    private static long cipherKey = -2823052910632808798L;
    private TouchHandler handler;
    private static int stateIndex = 1;
    private static int callCounter = 0;

    public TouchListenerWrapper(View.OnTouchListener innerListener, TouchHandler handler) {
        super(innerListener);
        this.handler = handler;
    }

    /**
     * Returning false without a wrapped listener lets the view fall back to its own touch
     * handling.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int nextIndex = stateIndex + 7;
        callCounter = nextIndex % 128;
        try {
            this.handler.handleTouch(this, view, motionEvent);
        } catch (Throwable th) {
            ErrorReporter.report(decrypt("",
                    -1 - ExpandableListView.getPackedPositionChild(0L)).intern(),
                    decrypt("",
                    KeyEvent.getDeadChar(0, 0)).intern(), th, false);
        }
        if (get() == null) {
            int nextIndex2 = callCounter + 35;
            stateIndex = nextIndex2 % 128;
            if (nextIndex2 % 2 != 0) {
                return false;
            }
            Object[] array = null;
            int length = array.length;
            return false;
        }
        return get().onTouch(view, motionEvent);
    }

    // Decodes an obfuscated string; the first four chars of the prepared buffer act as the key block.
    private static String decrypt(String input, int seed) {
        char[] chars = input != null ? input.toCharArray() : null;
        String result;
        synchronized (CharCipherState.lock) {
            char[] decoded = CharCipherState.prepare(cipherKey, chars, seed);
            CharCipherState.index = 4;
            while (CharCipherState.index < decoded.length) {
                CharCipherState.offset = CharCipherState.index - 4;
                decoded[CharCipherState.index] = (char) (decoded[CharCipherState.index] ^ decoded[CharCipherState.index % 4] ^ CharCipherState.offset * cipherKey);
                CharCipherState.index++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }
}
