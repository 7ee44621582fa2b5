/*
 * Supplies one adapter's fixed data: a name, a class name, a credential pair and a descriptor
 * built from decoded strings, plus a class object referenced directly. Each accessor steps the
 * shared counters indexA and indexB by a constant modulo 128, and the parity of the sum picks a
 * path. Because of this, the result of one call can depend on which accessors ran before it. Every
 * string goes through decode, which holds CharShuffler's lock because its loop state lives in that
 * class's static fields.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdRequest;

public final class AmazonAdapterSpec implements AdapterSpec {
    private static long key = -7341604403829975147L;
    // Rolling counters that drive the deliberate fault branches.
    private static int indexA;
    private static int indexB = 1;

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final String getAdapterName() {
        // Since indexB starts at 1, a first call computes 108; even parity passes 0L to the
        // packed-position call and odd parity passes 1L.
        int i = indexB + 107;
        indexA = i % 128;
        return decode("", -ExpandableListView.getPackedPositionChild(i % 2 != 0 ? 1L : 0L)).intern();
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final String getClassName() {
        int i = indexA + 63;
        indexB = i % 128;
        // An even sum gives seed 0, because anything times 0 is 0; an odd sum takes the other
        // seed.
        return (i % 2 == 0
                ? decode("", KeyEvent.keyCodeFromString("") * 0)
                : decode("", 1 - KeyEvent.keyCodeFromString(""))).intern();
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final Class getAdapterClass() {
        int i = indexB + 81;
        indexA = i % 128;
        Class cls = DTBAdRequest.class;
        if (i % 2 != 0) {
            int i2 = 32 / 0;
        }
        return cls;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final Request.KeyPair getCredentials() {
        // Color.alpha(0) is 0, so the second string's seed is 1.
        Request.KeyPair keyPair = new Request.KeyPair(decode("", TextUtils.indexOf("", "") + 1).intern(), decode("", 1 - Color.alpha(0)).intern());
        int i = indexA + 57;
        indexB = i % 128;
        if (i % 2 == 0) {
            int i2 = 54 / 0;
        }
        return keyPair;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterSpec
    public final AdapterDescriptor getDescriptor() {
        NameDescriptor nameDescriptor = new NameDescriptor(decode("", ExpandableListView.getPackedPositionGroup(0L) + 1).intern());
        int i = indexB + 85;
        indexA = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return nameDescriptor;
    }

    // Decodes an obfuscated string constant; the first four chars of the prepared buffer act as a header.
    private static String decode(String encoded, int seed) {
        char[] charArray = encoded != null ? encoded.toCharArray() : null;
        String str;
        synchronized (CharShuffler.lock) {
            // The prepared buffer must hold at least four chars, or the String constructor below
            // gets a negative count.
            char[] cArr = CharShuffler.prepare(key, charArray, seed);
            CharShuffler.index = 4;
            while (CharShuffler.index < cArr.length) {
                CharShuffler.offset = CharShuffler.index - 4;
                // Each char from position 4 on is XORed with one of the four header chars, chosen
                // by index % 4, and with (index - 4) * key. Position 4 uses cArr[0] and a zero key
                // term, position 5 uses cArr[1] and the key, and position 8 wraps back to cArr[0]
                // with 4 * key.
                cArr[CharShuffler.index] = (char) (cArr[CharShuffler.index] ^ cArr[CharShuffler.index % 4] ^ CharShuffler.offset * key);
                CharShuffler.index++;
            }
            str = new String(cArr, 4, cArr.length - 4);
        }
        return str;
    }
}
