/*
 * Wraps a MediaPlayer.OnInfoListener so each info event goes to an InfoHandler first and then to
 * the listener returned by get(). The handler's boolean is ignored, and any Throwable it raises is
 * reported through ErrorReporter with two decoded strings and swallowed, so the wrapped listener
 * still receives the event. The wrapped listener's return value becomes the wrapper's own, and
 * with no wrapped listener the event is reported as unhandled. The decoding routine rebuilds
 * strings from static cipher tables under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class OnInfoListenerWrapper extends ListenerWrapper<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    private static int indexBase = -619116823;
    private static int lengthBase = 33;
    private static int charBase = 986879248;
    private static short[] cipherShorts;
    private static int callCounter;
    private static int stateIndex = 1;
    private static byte[] cipherBytes = {};
    private InfoHandler callback;

    public OnInfoListenerWrapper(MediaPlayer.OnInfoListener onInfoListener, InfoHandler infoHandler) {
        super(onInfoListener);
        this.callback = infoHandler;
    }

    /**
     * i and i2 are MediaPlayer's what and extra codes, passed unchanged to both the handler and
     * the wrapped listener.
     */
    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        int nextIndex = callCounter + 31;
        stateIndex = nextIndex % 128;
        try {
            this.callback.handleInfo(this, mediaPlayer, i, i2);
        } catch (Throwable th) {
            short shift = (short) (-67 - android.os.Process.getGidForName(""));
            long uptime = SystemClock.uptimeMillis();
            int firstChar = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 986879170;
            int start = 619116823 - TextUtils.indexOf("", "", 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            String str = decrypt(shift, firstChar, start, (byte) (-47 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                    Color.argb(0, 0, 0, 0) - 10).intern();
            short shift2 = (short) (3 - TextUtils.indexOf("", '0'));
            long threadTime = SystemClock.currentThreadTimeMillis();
            int firstChar2 = -986879178 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            int start2 = 619116845 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            byte key2 = (byte) (View.resolveSizeAndState(0, 0, 0) + 123);
            float maxVolume2 = AudioTrack.getMaxVolume();
            // The throwable is reported rather than rethrown, so the event still reaches the
            // wrapped listener below.
            ErrorReporter.report(str, decrypt(shift2, firstChar2, start2, key2,
                    (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) - 7).intern(), th, false);
        }
        // The wrapped listener is fetched again on each call, and its result tells MediaPlayer
        // whether the event was handled.
        if (get() != null) {
            int nextIndex2 = callCounter + 103;
            stateIndex = nextIndex2 % 128;
            boolean onInfo = get().onInfo(mediaPlayer, i, i2);
            int nextIndex3 = callCounter + 25;
            stateIndex = nextIndex3 % 128;
            if (nextIndex3 % 2 == 0) {
                Object[] array = null;
                int length = array.length;
            }
            return onInfo;
        }
        return false;
    }

    // Decodes an obfuscated string from the cipher tables.
    private static String decrypt(short shift, int firstChar, int start, byte key, int length) {
        String result;
        // All running state lives in static ByteCipherState fields, so the entire decode holds
        // that lock.
        synchronized (ByteCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthBase;
            boolean lengthStored = count == -1;
            if (lengthStored) {
                if (cipherBytes != null) {
                    count = (byte) (cipherBytes[indexBase + start] + lengthBase);
                } else {
                    count = (short) (cipherShorts[indexBase + start] + lengthBase);
                }
            }
            // A count of zero or below skips the tables entirely.
            if (count > 0) {
                ByteCipherState.position = start + count - 2 + indexBase + (lengthStored ? 1 : 0);
                ByteCipherState.key = key;
                ByteCipherState.current = (char) (firstChar + charBase);
                builder.append(ByteCipherState.current);
                ByteCipherState.previous = ByteCipherState.current;
                ByteCipherState.index = 1;
                while (ByteCipherState.index < count) {
                    if (cipherBytes != null) {
                        byte value = cipherBytes[ByteCipherState.position--];
                        // The sum is cast back to a byte before the XOR, so value + shift wraps
                        // within -128..127.
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((byte) (value + shift) ^ ByteCipherState.key));
                    } else {
                        short value = cipherShorts[ByteCipherState.position--];
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((short) (value + shift) ^ ByteCipherState.key));
                    }
                    builder.append(ByteCipherState.current);
                    ByteCipherState.previous = ByteCipherState.current;
                    ByteCipherState.index++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Runs on every info event before the wrapped listener; onInfo discards its boolean.
     */
    public interface InfoHandler {
        boolean handleInfo(OnInfoListenerWrapper onInfoListenerWrapper, MediaPlayer mediaPlayer, int i, int i2);
    }
}
