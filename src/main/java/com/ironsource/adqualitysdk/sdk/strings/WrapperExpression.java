/*
 * Expression node that wraps one inner expression and adds nothing to evaluation: evaluate returns
 * whatever the inner expression resolves to. Its text form surrounds the inner expression with two
 * decoded strings. Equality and hashing depend only on the inner expression, and a null inner is
 * treated as its own value that hashes to 0.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class WrapperExpression extends Expression {
    /**
     * The wrapped expression. evaluate dereferences it directly, so evaluation needs a non-null
     * inner.
     */
    private Expression inner;
    private static int branchSeed = 1;
    private static char maskChar = '\u11ee';
    private static int branchCounter = 0;
    private static long maskLong;
    private static int maskInt;

    public WrapperExpression(Expression inner, SourceLocation sourceLocation) {
        super(sourceLocation);
        this.inner = inner;
    }

    @Override
    public final EvalResult evaluate(ActionTarget source, BridgeCall context) {
        branchSeed = (branchCounter + 73) % 128;
        // Delegates straight to the inner node; no field of this wrapper affects the result.
        EvalResult evar = this.inner.resolve(source, context);
        branchSeed = (branchCounter + 65) % 128;
        return evar;
    }

    @Override
    public final String toString() {
        // The two surrounding strings come from decode, with arguments computed from platform
        // calls. The inner node renders through its own toString, or as null.
        String canBeRounded = decode((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 54763), "", "", TextUtils.indexOf("", "", 0, 0) - 635778519, "").intern() + this.inner + decode((char) (25118 - (ViewConfiguration.getTouchSlop() >> 8)), "", "", 2016663876 - View.MeasureSpec.getSize(0), "").intern();
        branchCounter = (branchSeed + 33) % 128;
        return canBeRounded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so a wrapper never equals an expression of another type.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WrapperExpression that = (WrapperExpression) obj;
        if (this.inner != null) {
            branchCounter = (branchSeed + 55) % 128;
            return this.inner.equals(that.inner);
        }
        if (that.inner == null) {
            branchCounter = (branchSeed + 53) % 128;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        branchSeed = (branchCounter + 11) % 128;
        if (this.inner != null) {
            // The hash equals the inner expression's hash, which keeps equal wrappers hashing
            // alike as equals requires.
            return this.inner.hashCode();
        }
        branchSeed = (branchCounter + 71) % 128;
        return 0;
    }

    /**
     * Runs a keystream over data using cloned state and key arrays. charVal is XORed into state[0]
     * and offset is added to key[2]. At each position a new state char is (state*32718 + key) mod
     * 65535, the key slot takes the integer quotient, and the output is the data char XORed with
     * that state char and the three static masks.
     */
    private static String decode(char charVal, String key, String data, int offset, String state) {
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        String result;
        // CipherState.index and keyChar are static and shared. The lock stops concurrent calls
        // from corrupting each other's loop.
        synchronized (CipherState.lock) {
            char[] stateCopy = (char[]) stateChars.clone();
            char[] keyCopy = (char[]) keyChars.clone();
            stateCopy[0] = (char) (charVal ^ stateCopy[0]);
            keyCopy[2] += (char) offset;
            int length = dataChars.length;
            char[] output = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                // Slots cycle through four positions: index 0 uses v0=2 and v1=3, while index 1
                // uses v0=3 and v1=0.
                int v0 = (CipherState.index + 2) % 4;
                int v1 = (CipherState.index + 3) % 4;
                CipherState.keyChar = (char) ((stateCopy[CipherState.index % 4] * 32718 + keyCopy[v0]) % 65535);
                keyCopy[v1] = (char) ((stateCopy[v1] * 32718 + keyCopy[v0]) / 65535);
                stateCopy[v1] = CipherState.keyChar;
                int pos = CipherState.index;
                char dataChar = dataChars[CipherState.index];
                output[pos] = (char) (stateCopy[v1] ^ dataChar ^ maskLong ^ maskInt ^ maskChar);
                CipherState.index++;
            }
            result = new String(output);
        }
        return result;
    }
}
