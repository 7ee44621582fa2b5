/*
 * Resolves a name against the action target. If the lookup fails it falls back to a handler of the
 * same name on the bridge call, and failing that it logs the error and yields a null result.
 * Equality and hashing use only the name, so two references to the same name are interchangeable
 * as map keys.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.ViewConfiguration;

/**
 * Reference to a named variable. If the variable cannot be looked up, a handler
 * of the bridge call with the same name is used; otherwise the failure is logged
 * and the result is null.
 */
public final class ErrorKey extends Expression {
    private static long keySeed = 8231060364501966754L;
    private String name;

    public ErrorKey(String str, SourceLocation sourceLocation) {
        super(sourceLocation);
        this.name = StringInterner.intern(str);
    }

    /**
     * Side-effect free accessor for the variable name.
     */
    public final String getName() {
        return this.name;
    }

    @Override
    public final EvalResult evaluate(ActionTarget target, BridgeCall out) {
        // Any exception from lookup, not only a missing name, triggers the handler fallback.
        try {
            return new EvalResult(target.lookup(getName()));
        } catch (Exception e) {
            ActionHandler findHandler = out.findHandler(getName());
            if (findHandler != null) {
                return new EvalResult(findHandler);
            }
            // The log message joins a decoded prefix, the name via toString, and describe(), and
            // the caught exception is passed to the logger.
            Logger.logError(out.getLogTag(), decrypt("", ViewConfiguration.getEdgeSlop() >> 16).intern() + toString() + describe(), e);
            return new EvalResult(null);
        }
    }

    @Override
    public final String toString() {
        return getName();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match keeps subclasses from comparing equal, which stays consistent with
        // hashCode depending only on name.
        if (getClass() != obj.getClass()) {
            return false;
        }
        return this.name.equals(((ErrorKey) obj).name);
    }

    @Override
    public final int hashCode() {
        int i;
        if (!(this.name != null)) {
            i = 0;
        } else {
            i = this.name.hashCode();
        }
        return i;
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(String str, int i) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        char[] chars;
        // The shuffle output and the loop counters live in CharShuffler statics, so the whole pass
        // runs under CharShuffler.lock.
        synchronized (CharShuffler.lock) {
            chars = CharShuffler.shuffle(keySeed, charArray, i);
            CharShuffler.readCount = 4;
            while (CharShuffler.readCount < chars.length) {
                CharShuffler.pendingCount = CharShuffler.readCount - 4;
                // From index 4 on, each char is XORed with one of the first four chars (cycling)
                // and with its position after that prefix times keySeed; the four-char prefix is
                // then dropped from the result.
                chars[CharShuffler.readCount] = (char) (chars[CharShuffler.readCount] ^ chars[CharShuffler.readCount % 4] ^ (CharShuffler.pendingCount * keySeed));
                CharShuffler.readCount++;
            }
        }
        return new String(chars, 4, chars.length - 4);
    }
}
