package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.ViewConfiguration;

public final class PreparedListenerWrapper extends ListenerWrapper<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private static char gridSize = '\u0005';
    private static int state;
    private static int seed = 1;
    private static char[] cipherTable = {};
    private PreparedHandler handler;

    public interface PreparedHandler {
        void handlePrepared(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer);
    }

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener onPreparedListener, PreparedHandler preparedHandler) {
        super(onPreparedListener);
        this.handler = preparedHandler;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int next = seed + 59;
        state = next % 128;
        int parity = next % 2;
        int zero = 0;
        try {
            this.handler.handlePrepared(this, mediaPlayer);
        } catch (Throwable th) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter.report(decode(28 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (byte) (Color.alpha(0) + 99),
                    "")
                    .intern(),
                    decode(31 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (byte) (102 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                    "")
                    .intern(), th, false);
        }
        if ((get() != null ? 93 : 36) == 93) {
            int after = state + 75;
            seed = after % 128;
            if ((after % 2 != 0 ? 1 : zero) != 0) {
                get().onPrepared(mediaPlayer);
            } else {
                get().onPrepared(mediaPlayer);
                try {
                    ((PreparedListenerWrapper) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
    }

    // Decodes character pairs by their row/column positions in the cipher table grid
    private static String decode(int length, byte offset, String str) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        synchronized (CipherPairState.lock) {
            char[] table = cipherTable;
            char size = gridSize;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - offset);
            }
            if (length > 1) {
                CipherPairState.index = 0;
                while (CipherPairState.index < length) {
                    CipherPairState.before = chars[CipherPairState.index];
                    CipherPairState.after = chars[CipherPairState.index + 1];
                    if (CipherPairState.before == CipherPairState.after) {
                        decoded[CipherPairState.index] = (char) (CipherPairState.before - offset);
                        decoded[CipherPairState.index + 1] = (char) (CipherPairState.after - offset);
                    } else {
                        CipherPairState.beforeRow = CipherPairState.before / size;
                        CipherPairState.beforeCol = CipherPairState.before % size;
                        CipherPairState.afterRow = CipherPairState.after / size;
                        CipherPairState.afterCol = CipherPairState.after % size;
                        if (CipherPairState.beforeCol == CipherPairState.afterCol) {
                            CipherPairState.beforeRow = (CipherPairState.beforeRow + size - 1) % size;
                            CipherPairState.afterRow = (CipherPairState.afterRow + size - 1) % size;
                            int first = CipherPairState.beforeRow * size + CipherPairState.beforeCol;
                            int second = CipherPairState.afterRow * size + CipherPairState.afterCol;
                            decoded[CipherPairState.index] = table[first];
                            decoded[CipherPairState.index + 1] = table[second];
                        } else if (CipherPairState.beforeRow == CipherPairState.afterRow) {
                            CipherPairState.beforeCol = (CipherPairState.beforeCol + size - 1) % size;
                            CipherPairState.afterCol = (CipherPairState.afterCol + size - 1) % size;
                            int first = CipherPairState.beforeRow * size + CipherPairState.beforeCol;
                            int second = CipherPairState.afterRow * size + CipherPairState.afterCol;
                            decoded[CipherPairState.index] = table[first];
                            decoded[CipherPairState.index + 1] = table[second];
                        } else {
                            int first = CipherPairState.beforeRow * size + CipherPairState.afterCol;
                            int second = CipherPairState.afterRow * size + CipherPairState.beforeCol;
                            decoded[CipherPairState.index] = table[first];
                            decoded[CipherPairState.index + 1] = table[second];
                        }
                    }
                    CipherPairState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
