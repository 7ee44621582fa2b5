/*
 * Wraps a MediaPlayer.OnCompletionListener so that each completion goes first to a
 * CompletionHandler and then, if one was given, to the wrapped listener. Any error from the
 * handler is caught and sent to ErrorReporter with two strings built by decode, and forwarding
 * still takes place. decode runs a keystream over the data chars while holding the CharCipherState
 * lock, whose static index and next fields are shared by every caller.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;

public final class CompletionListenerWrapper extends ListenerWrapper<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar = '\ue45d';
    private static int state;
    private static int seed = 1;
    private CompletionHandler handler;

    public interface CompletionHandler {
        void handleCompletion(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer);
    }

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener onCompletionListener, CompletionHandler completionHandler) {
        super(onCompletionListener);
        this.handler = completionHandler;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int next = state + 107;
        seed = next % 128;
        int even = next % 2 == 0 ? 1 : 0;
        handling: {
            try {
                if (even != 0) {
                    this.handler.handleCompletion(this, mediaPlayer);
                    ((CompletionListenerWrapper) null).superHashCode();
                } else {
                    this.handler.handleCompletion(this, mediaPlayer);
                }
            } catch (Throwable th) {
                ErrorReporter.report(decode((char) (2324 - TextUtils.indexOf("", '0')), "",
                        "",
                        -12379359 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern(),
                        decode((char) Color.green(0), "",
                        "",
                        Color.red(0) - 1733812366, "").intern(), th, false);
                break handling;
            }
            int after = state + 59;
            seed = after % 128;
            int parity = after % 2;
        }
        // 46 means a wrapped listener exists, and only then is the completion forwarded.
        if ((get() != null ? 46 : 71) != 71) {
            get().onCompletion(mediaPlayer);
        }
    }

    // Decodes the data with a linear-congruential keystream seeded by the two key strings
    private static String decode(char key, String carrySeed, String data, int carryDelta, String stateSeed) {
        char[] stateChars = stateSeed != null ? stateSeed.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] carryChars = carrySeed != null ? carrySeed.toCharArray() : null;
        String result;
        synchronized (CharCipherState.lock) {
            // The seeds are cloned so that the key and carryDelta changes never touch the caller's
            // arrays.
            char[] states = stateChars.clone();
            char[] carries = carryChars.clone();
            states[0] = (char) (key ^ states[0]);
            carries[2] += (char) carryDelta;
            int length = dataChars.length;
            char[] decoded = new char[length];
            CharCipherState.index = 0;
            while (CharCipherState.index < length) {
                // Each step reads the state at i mod 4 and the carry at (i+2) mod 4, then writes
                // slot (i+3) mod 4. For i = 0 it reads states[0] and carries[2] and updates slot
                // 3, so both seeds need at least four chars or indexing throws.
                int carryIndex = (CharCipherState.index + 2) % 4;
                int targetIndex = (CharCipherState.index + 3) % 4;
                // The new state is (state*32718 + carry) mod 65535. The new carry is the quotient
                // by 65535 of the target slot's old state times 32718 plus that same carry.
                CharCipherState.next = (char) ((states[CharCipherState.index % 4] * 32718 + carries[carryIndex]) % 65535);
                carries[targetIndex] = (char) ((states[targetIndex] * 32718 + carries[carryIndex]) / 65535);
                states[targetIndex] = CharCipherState.next;
                int position = CharCipherState.index;
                char dataChar = dataChars[CharCipherState.index];
                // The fresh state is XORed with the data char and with the three static keys, and
                // the keys add the same mask to every position.
                decoded[position] = (char) (int) (states[targetIndex] ^ dataChar ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
                CharCipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
