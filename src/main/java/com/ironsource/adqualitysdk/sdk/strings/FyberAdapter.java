/*
 * Maps class names to Fyber SDK classes and reports that SDK's release version. resolveClass
 * switches on the name's hash code, then confirms the match with equals against a string rebuilt
 * by decodeString, so a hash collision alone never matches. The static counters callDepth and
 * stateIndex are shared by all instances and rewritten modulo 128 in several methods. decodeString
 * holds DecodeCursor.lock because it writes shared cursor fields in DecodeCursor.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.util.HashMap;
import java.util.Map;

public final class FyberAdapter extends AdapterBase {
    /**
     * Every write to these two counters takes % 128 of a positive sum, which keeps both in 0..127.
     */
    private static int callDepth;
    private static int stateIndex = 1;
    /**
     * This is the key table that decodeString reads; keyShorts is read only when keyBytes is null.
     */
    private static byte[] keyBytes = {};
    private static short[] keyShorts;
    /**
     * seedA offsets each key index, seedB adjusts the length, and seedC offsets the first decoded
     * character.
     */
    private static int seedA = 836832948;
    private static int seedB = 89;
    private static int seedC = -812632441;

    public FyberAdapter(String adapterName) {
        super(adapterName);
    }

    @Override
    final Class resolveClass(String className) {
        // The hash switch is only a quick filter. A successful equals sets index, and the chain
        // after the switch turns index into a class.
        int hashCode = className.hashCode();
        int index = -1;
        switch (hashCode) {
            case -2030618966: {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                // Folds the packed position to its sign, -1, 0 or 1, before narrowing it to a
                // short.
                short shift = (short) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                int firstChar = 812632540 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                float maxVolume = AudioTrack.getMaxVolume();
                // Each decodeString argument is computed from platform calls on fixed inputs, so
                // the name compared here depends on what those calls return.
                if (className.equals(decodeString(shift, firstChar, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 836832928,
                        (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), Color.alpha(0) - 54)
                        .intern())) {
                    index = 2;
                }
                break;
            }
            case 68348604:
                if (className.equals(decodeString((short) Color.red(0), 812632510 - TextUtils.lastIndexOf("", '0', 0, 0),
                        -836832948 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (byte) TextUtils.getOffsetBefore("", 0), -84 - Drawable.resolveOpacity(0, 0)).intern())) {
                    index = 0;
                }
                break;
            case 76098108: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The ternary yields 0 on equality, so comparing it with != 1 is true exactly when
                // the names match.
                if ((className.equals(decodeString((short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                        812632520 - KeyEvent.getDeadChar(0, 0),
                        -836832894 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (byte) View.resolveSizeAndState(0, 0, 0), View.getDefaultSize(0, 0) - 84).intern()) ? 0 : 1)
                        != 1) {
                    // Updates the counter only; it has no effect on which class is returned.
                    int counter = callDepth + 5;
                    stateIndex = counter % 128;
                    index = 3;
                }
                break;
            }
            case 701989717: {
                float maxVolume = AudioTrack.getMaxVolume();
                short shift = (short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                int firstChar = (ViewConfiguration.getScrollBarSize() >> 8) + 812632520;
                int keyIndex = -836832944 - View.getDefaultSize(0, 0);
                byte mask = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                float secondMaxVolume = AudioTrack.getMaxVolume();
                if (className.equals(decodeString(shift, firstChar, keyIndex, mask,
                        (secondMaxVolume > 0.0F ? 1 : secondMaxVolume == 0.0F ? 0 : -1) - 73).intern())) {
                    // Another counter update; parity is computed but never read.
                    int counter = stateIndex + 73;
                    callDepth = counter % 128;
                    int parity = counter % 2;
                    index = 1;
                }
                break;
            }
            default:
                break;
        }
        // index 0 maps to Fyber, 1 and 2 both to OfferWallActivity, and 3 to Offer; anything else,
        // including the initial -1, returns null.
        if (index != 0) {
            if (index != 1 && index != 2) {
                if (index != 3) {
                    return null;
                }
                return Offer.class;
            }
            return OfferWallActivity.class;
        }
        return Fyber.class;
    }

    @Override
    final Map<String, AdapterBase.MethodHandler> getHandlers() {
        // No entries are ever put into this map.
        Map<String, AdapterBase.MethodHandler> map = new HashMap<>();
        int i = (stateIndex + 1) % 128;
        callDepth = i;
        // The branch taken depends only on the parity of the counter just stored in callDepth.
        if ((i % 2 != 0 ? 'C' : '=') != 'C') {
            return map;
        }
        try {
            int i2 = 59 / 0;
            return map;
        } finally {
        }
    }

    @Override
    public final String getSdkVersion() {
        int i = (callDepth + 67) % 128;
        stateIndex = i;
        int i2 = i % 2;
        // The returned string is the Fyber RELEASE_VERSION_STRING constant; the counter updates
        // around it never change it.
        String str = Fyber.RELEASE_VERSION_STRING;
        int i3 = (callDepth + 15) % 128;
        stateIndex = i3;
        if ((i3 % 2 == 0 ? '*' : (char) 1) != '*') {
            return str;
        }
        try {
            int length = ((Object[]) null).length;
            return str;
        } finally {
        }
    }

    // Decodes an obfuscated string by walking the key table backwards from the computed index
    private static String decodeString(short shift, int firstChar, int keyIndex, byte mask, int lengthOffset) {
        String sb;
        synchronized (DecodeCursor.lock) {
            StringBuilder sb2 = new StringBuilder();
            // The output length is lengthOffset plus seedB, so lengthOffset -80 gives 9
            // characters. A sum of exactly -1 means the length is read from the key table at seedA
            // + keyIndex instead.
            int count = lengthOffset + seedB;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                // keyBytes is preferred whenever it is non-null, and the same choice is made again
                // inside the loop.
                if (keyBytes != null) {
                    count = (byte) (keyBytes[seedA + keyIndex] + seedB);
                } else {
                    count = (short) (keyShorts[seedA + keyIndex] + seedB);
                }
            }
            // A count of zero or less skips decoding and yields an empty string.
            if (count > 0) {
                // The cursor starts at the last key entry for this string and moves down once per
                // character, so the table is read back to front. The extra 1 skips the length
                // entry when the length came from the table.
                DecodeCursor.intCursor = keyIndex + count - 2 + seedA + (lengthFromTable ? 1 : 0);
                DecodeCursor.byteValue = mask;
                // The first character is seedC plus firstChar, with no table read, so a count of 1
                // returns just that character.
                DecodeCursor.charValue = (char) (firstChar + seedC);
                sb2.append(DecodeCursor.charValue);
                DecodeCursor.charCursor = DecodeCursor.charValue;
                for (DecodeCursor.offset = 1; DecodeCursor.offset < count; DecodeCursor.offset++) {
                    if (keyBytes != null) {
                        // Each later character is the previous one plus the shifted key entry
                        // XORed with mask, so every character depends on all those before it.
                        DecodeCursor.charValue = (char) (DecodeCursor.charCursor + ((byte) (keyBytes[DecodeCursor.intCursor] + shift) ^ DecodeCursor.byteValue));
                        DecodeCursor.intCursor--;
                    } else {
                        DecodeCursor.charValue = (char) (DecodeCursor.charCursor + ((short) (keyShorts[DecodeCursor.intCursor] + shift) ^ DecodeCursor.byteValue));
                        DecodeCursor.intCursor--;
                    }
                    sb2.append(DecodeCursor.charValue);
                    DecodeCursor.charCursor = DecodeCursor.charValue;
                }
            }
            sb = sb2.toString();
        }
        return sb;
    }
}
