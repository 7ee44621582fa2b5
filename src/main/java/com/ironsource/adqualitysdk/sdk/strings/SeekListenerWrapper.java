/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so that each seek completion goes first to a
 * SeekHandler and then to the wrapped listener, if one was given. A throwing handler is caught and
 * reported through ErrorReporter with two strings from decode, and forwarding still happens.
 * decode maps codes through the static cipherTable, reading its input back to front, while holding
 * the SyncCounters lock, whose static index and length fields are shared by all callers.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class SeekListenerWrapper extends ListenerWrapper<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    /**
     * Subtracted from every table entry that decode looks up.
     */
    private static int charOffset = 39;
    /**
     * These two flags choose decode's input: bytes first, then chars, then the int codes. With
     * both set to true, only the bytes path runs.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static int state;
    private static int seed = 1;
    private static char[] cipherTable = {};
    private SeekHandler handler;

    public interface SeekHandler {
        void handleSeekComplete(SeekListenerWrapper seekListenerWrapper, MediaPlayer mediaPlayer);
    }

    public SeekListenerWrapper(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener, SeekHandler seekHandler) {
        super(onSeekCompleteListener);
        this.handler = seekHandler;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        int zero = 0;
        try {
            this.handler.handleSeekComplete(this, mediaPlayer);
        } catch (Throwable th) {
            // Both calls pass null for codes and str, which the bytes path never reads.
            ErrorReporter.report(decode(null, null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127,
                    "")
                    .intern(),
                    decode(null, null, 126 - TextUtils.lastIndexOf("", '0'),
                    "")
                    .intern(), th, false);
        }
        // 66 means a wrapped listener exists, and only then is the event forwarded.
        if ((get() != null ? 66 : 55) == 66) {
            int next = seed + 105;
            state = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 0) {
                get().onSeekComplete(mediaPlayer);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                get().onSeekComplete(mediaPlayer);
            }
        }
        int after = seed + 77;
        state = after % 128;
        int parity = after % 2;
    }

    // Looks up each code (read back to front) in the cipher table, from bytes, chars or ints
    private static String decode(int[] codes, String str, int shift, String encoded) {
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] chars = str != null ? str.toCharArray() : null;
            String result;
            synchronized (SyncCounters.lock) {
                char[] table = cipherTable;
                int subtrahend = charOffset;
                if (useBytes) {
                    // Output i comes from bytes[length-1-i]. Here shift is added, while the other
                    // two paths subtract it. For example, bytes {2, 5} with shift 1 and charOffset
                    // 39 give table[6] - 39, then table[3] - 39.
                    char[] decoded = new char[SyncCounters.length = bytes.length];
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.length) {
                        decoded[SyncCounters.index] = (char) (table[bytes[SyncCounters.length - 1 - SyncCounters.index] + shift] - subtrahend);
                        SyncCounters.index++;
                    }
                    return new String(decoded);
                }
                if (useChars) {
                    char[] decoded = new char[SyncCounters.length = chars.length];
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.length) {
                        decoded[SyncCounters.index] = (char) (table[chars[SyncCounters.length - 1 - SyncCounters.index] - shift] - subtrahend);
                        SyncCounters.index++;
                    }
                    return new String(decoded);
                }
                // Reached only when both flags are false, and codes must then be non-null.
                char[] decoded = new char[SyncCounters.length = codes.length];
                SyncCounters.index = 0;
                while (SyncCounters.index < SyncCounters.length) {
                    decoded[SyncCounters.index] = (char) (table[codes[SyncCounters.length - 1 - SyncCounters.index] - shift] - subtrahend);
                    SyncCounters.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions leave through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked, so any Throwable is thrown unchanged. The RuntimeException
     * return type only makes throw rethrow(...) compile.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
