/*
 * Listens for layout changes on a ViewGroup and, whenever FeatureFlags reports disabled, calls
 * infoProvider.removeDebugOverlay with that group and itself. Any Throwable from that call goes to
 * ErrorReporter.report with a tag and a message built by decrypt, plus a final false argument.
 * decrypt builds its text from a multiply-with-carry style sequence XORed with the data
 * characters, all under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

final class TextDecoder implements View.OnLayoutChangeListener {
    private InfoProvider infoProvider;
    private ViewGroup group;
    /**
     * XORed, together with mask and seed, into every character decrypt outputs.
     */
    private static char secretChar = '\u0d8a';

    private static int seed = 0;
    private static long mask = 0L;
    /**
     * Static counters shared by every instance, advanced by fixed amounts and kept in 0..127 with
     * % 128.
     */
    private static int counter = 0;
    private static int step = 1;


    TextDecoder(InfoProvider infoProv, ViewGroup group) {
        this.infoProvider = infoProv;
        this.group = group;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int i = counter + 59;
        step = i % 128;
        int parity = i % 2;
        // When the flag is enabled, a layout change does nothing else.
        if (!FeatureFlags.getInstance().isEnabled()) {
            try {
                // The return skips the trailing counter update after a successful call.
                infoProvider.removeDebugOverlay(group, this);
                return;
            } catch (Throwable e) {
                char tagKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17189);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The offset passed here is 1 minus the sign of the timeout, so a positive timeout
                // gives 0 and a zero timeout gives 1.
                String tag = decrypt(tagKey, "", "", 1 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), "").intern();
                float maxVolume = AudioTrack.getMaxVolume();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ErrorReporter.report(tag, decrypt((char) (1 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))), "", "", -1198342217 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), "").intern(), e, false);
            }
        }

        int j = counter + 109;
        step = j % 128;
        if (j % 2 == 0) {
            ((TextDecoder) null).superHashCode();
        }
    }

    // Decodes an obfuscated string.
    private static String decrypt(char key, String mix, String data, int offset, String state) {
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] mixChars = mix != null ? mix.toCharArray() : null;

        String decoded;
        // The lock keeps SharedState's shared index and scratch character from being used by two
        // threads at once.
        synchronized (SharedState.monitor) {
            char[] current = (char[]) stateChars.clone();
            char[] carry = (char[]) mixChars.clone();
            // The key seeds the first state character and the offset the third carry character
            // before generation starts.
            current[0] = (char) (key ^ current[0]);
            carry[2] += (char) offset;
            int length = dataChars.length;
            char[] out = new char[length];

            SharedState.index = 0;
            // For each index n, the state at n % 4 times 32718 plus the carry at (n + 2) % 4,
            // modulo 65535, gives a new character. The carry at (n + 3) % 4 becomes the old state
            // there times 32718 plus that same carry, divided by 65535. The new character then
            // replaces the state at (n + 3) % 4. XORed with data[n], mask, seed and secretChar, it
            // becomes output n, so output length equals data length.
            while (SharedState.index < length) {
                int i1 = (SharedState.index + 2) % 4;
                int i2 = (SharedState.index + 3) % 4;
                SharedState.currentChar = (char) ((current[SharedState.index % 4] * 32718 + carry[i1]) % 65535);
                carry[i2] = (char) ((current[i2] * 32718 + carry[i1]) / 65535);
                current[i2] = SharedState.currentChar;
                out[SharedState.index] = (char) (int) (current[i2] ^ dataChars[SharedState.index] ^ mask ^ seed ^ secretChar);
                SharedState.index++;
            }

            decoded = new String(out);
        }

        return decoded;
    }

    /**
     * Returns the hash from Object's implementation through super.hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
