package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A file name and a line number within it.
 */
public final class SourceLocation {
    // The source file
    private String file;
    // The source line
    private int line;

    /**
     * Creates a source location, or returns null when the feature is disabled.
     *
     * @param file The name of the source file
     * @param line The line number within the file
     */
    public static SourceLocation create(String file, int line) {
        if (!FeatureFlags.getInstance().isEnabled()) {
            return null;
        }
        return new SourceLocation(file, line);
    }

    private SourceLocation(String file, int line) {
        this.file = file;
        this.line = line;
    }

    public final int getLine() {
        return line;
    }

    @Override
    public final String toString() {
        return file + decode("", 1).intern() + line;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str, int key) {
        char[] strArray;
        synchronized (CharShuffler.lock) {
            strArray = CharShuffler.shuffle(decodeKey, str != null ? str.toCharArray() : null, key);
            for (CharShuffler.readCount = 4; CharShuffler.readCount < strArray.length; CharShuffler.readCount++) {
                CharShuffler.pendingCount = CharShuffler.readCount - 4;
                strArray[CharShuffler.readCount] = (char) (strArray[CharShuffler.readCount] ^ strArray[CharShuffler.readCount % 4] ^ CharShuffler.pendingCount * decodeKey);
            }
        }
        return new String(strArray, 4, strArray.length - 4);
    }

    private static long decodeKey = 3748322457038196673L;
}
