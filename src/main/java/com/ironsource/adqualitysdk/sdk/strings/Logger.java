package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

/**
 * Static front for Log. When the log is enabled, every call prints under the original tag.
 * Otherwise a call prints only if it allows printing and the configured level accepts its
 * severity.
 */
public final class Logger {
    
    private static ISAdQualityLogLevel getLogLevel() {
        return FeatureFlags.getInstance().getLogLevel();
    }

    /** 
     * Checks if the log is enabled.
     * @return true if the log is enabled.
     */
    private static boolean isLogEnabled() {
        return FeatureFlags.getInstance().isLogEnabled();
    }

    /**
     * Logs an error message
     * @param tag The TAG 
     * @param message The message to be logged
     */
    public static void logError(String tag, String message) {
        logError(tag, message, null);
    }

    /**
     * Logs an error message
     * @param tag The TAG
     * @param message The message to be logged
     * @param throwable The throwable to be logged
     */
    public static void logError(String tag, String message, Throwable throwable) {
        // Passes shouldPrint as true, so this error can still print when the log is disabled if
        // the level allows ERROR.
        logErrorInternal(tag, tag, message, throwable, true);
    }

    /**
     * Logs a warning message
     * @param tag The TAG
     * @param message The message to be logged
     */
    public static void logWarn(String tag, String message) {
        logWarnInternal(tag, message);
    }

    /**
     * Logs an error message
     * @param tag The TAG
     * @param message The message to be logged
     */
    public static void logError2(String tag, String message) {
        logError2(tag, message, null);
    }

    /**
     * Logs an error message 
     * @param tag The TAG
     * @param message The message to be logged
     * @param throwable The throwable to be logged
     */
    public static void logError2(String tag, String message, Throwable throwable) {
        // Passes shouldPrint as false, so this variant prints only while the log is enabled.
        logErrorInternal(tag, tag, message, throwable, false);
    }

    /**
     * Logs an error message
     * @param tag The TAG
     * @param message The message to be logged
     * @param shouldLog Whether the log should be printed
     */
    public static void logError(String tag, String message, boolean shouldLog) {
        logError(tag, tag, message, shouldLog);
    }

    /**
     * Logs an error message
     *
     * @param originalTag The original TAG
     * @param tag         The TAG
     * @param message     The message to be logged
     * @param shouldPrint A boolean indicating if the error should be printed
     */
    public static void logError(String originalTag, String tag, String message, boolean shouldPrint) {
        logErrorInternal(originalTag, tag, message, null, shouldPrint);
    }

    /**
     * Logs an error message
     * @param tag The TAG
     * @param message The message to be logged
     * @param throwable The throwable to be logged
     * @param shouldLog Whether the log should be printed
     */
    public static void logError(String tag, String message, Throwable throwable, boolean shouldLog) {
        logErrorInternal(tag, tag, message, throwable, shouldLog);
    }

    /**
     * Logs an error message
     * @param originalTag The original TAG
     * @param tag The TAG
     * @param message The message to be logged
     * @param throwable The throwable to be logged
     * @param shouldPrint Whether the log should be printed
     */
    private static void logErrorInternal(String originalTag, String tag, String message, Throwable throwable, boolean shouldPrint) {
        // An enabled log wins outright: it uses originalTag and ignores shouldPrint and the level.
        // The return keeps the message from printing twice.
        if (isLogEnabled()) {
            Log.e(buildTag(originalTag), message, throwable);
            return;
        }
        // Both conditions must hold; with shouldPrint false the level is never consulted.
        if (shouldPrint && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            Log.e(buildTag(tag), message, throwable);
        }
    }

    /**
     * Logs a warning message
     * @param originalTag The original TAG
     * @param message The message to be logged
     */
    private static void logWarnInternal(String originalTag, String message) {
        // Warnings have no level fallback and are dropped whenever the log is disabled.
        if (!isLogEnabled()) {
            return;
        }
        Log.w(buildTag(originalTag), message);
    }

    /**
     * Logs an info message
     * @param tag The TAG
     * @param message The message to be logged
     */
    public static void logInfo2(String tag, String message) {
        // Prints under the INFO level even when the log is disabled, unlike logInfo.
        logInfoInternal(tag, tag, message, true);
    }

    /**
     * Logs an info message
     * @param tag The TAG
     * @param message The message to be logged
     */
    public static void logInfo(String tag, String message) {
        // shouldPrint is false, so this prints only while the log is enabled.
        logInfoInternal(tag, tag, message, false);
    }

    /**
     * Logs an info message
     * @param orginalTag The original TAG
     * @param tag The TAG
     * @param message The message to be logged
     * @param shouldPrint Whether the log should be printed
     */
    private static void logInfoInternal(String orginalTag, String tag, String message, boolean shouldPrint) {
        if (isLogEnabled()) {
            Log.i(buildTag(orginalTag), message);
            return;
        }
        if (shouldPrint && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(buildTag(tag), message);
        }
    }

    /**
     * Logs a debug message
     * @param tag The TAG
     * @param message The message to be logged
     */
    public static void logDebug(String tag, String message) {
        // Routes through logDebugInternal, which passes shouldPrint as true, so this can print
        // under the DEBUG level.
        logDebugInternal(tag, tag, message, null);
    }

    /**
     * Logs a debug message
     * @param tag The TAG
     * @param message The message to be logged
     * @param object The object to be logged
     */
    public static void logDebug2(String tag, String message, Object object) {
        logDebugInternal(tag, tag, message, object);
    }

    /**
     * Logs a debug message
     * @param originalTag The original TAG
     * @param tag The TAG
     * @param message The message to be logged
     * @param object The object to be logged
     */
    private static void logDebugInternal(String originalTag, String tag, String message, Object object) {
        logDebugWithObject(originalTag, tag, message, object, true);
    }

    /**
     * Logs a debug message
     * @param originalTag The original TAG
     * @param message The message to be logged
     */
    public static void logDebug2(String originalTag, String message) {
        logDebug(originalTag, message, null);
    }

    /**
     * Logs a debug message
     * @param originalTag The original TAG
     * @param message The message to be logged
     * @param object The object to be logged
     */
    public static void logDebug(String originalTag, String message, Object object) {
        // Passes shouldPrint as false, so this overload prints only while the log is enabled.
        logDebugWithObject(originalTag, originalTag, message, object, false);
    }

    /**
     * Logs a debug message
     * @param originalTag The original TAG
     * @param tag The TAG
     * @param message The message to be logged
     * @param object The object to be logged, appended to the message when not null
     * @param shouldPrint Whether the log should be printed
     */
    public static void logDebugWithObject(String originalTag, String tag, String message, Object object, boolean shouldPrint) {
        // A null object leaves the message unchanged. Otherwise a decoded separator and
        // object.toString() are appended before the enabled check, so both branches log the same
        // text.
        if (object != null) {
            message = message + decodeString((byte) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    -1489597555 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (short) (MotionEvent.axisFromString("") - 98), -62 - (ViewConfiguration.getTapTimeout() >> 16),
                    AndroidCharacter.getMirror('0') + 394144754).intern() + object.toString();
        }
        if (isLogEnabled()) {
            Log.d(buildTag(originalTag), message);
            return;
        }
        if (shouldPrint && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            Log.d(buildTag(tag), message);
        }
    }

    /**
     * Logs a verbose message
     * @param tag The TAG
     * @param message The message to be logged
     */
    public static void logVerbose(String tag, String message) {
        logVerboseInternal(tag, tag, message);
    }

    /**
     * Logs a verbose message
     * @param originalTag The original TAG
     * @param tag The TAG
     * @param message The message to be logged
     */
    private static void logVerboseInternal(String originalTag, String tag, String message) {
        // Verbose has no shouldPrint gate; the level alone decides once the log is disabled.
        if (isLogEnabled()) {
            Log.v(buildTag(originalTag), message);
        } else {
            if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
                Log.v(buildTag(tag), message);
            }
        }
    }

    /**
     * Logs a debug message (logDebug under the name its callers use)
     * @param tag The TAG
     * @param message The message to be logged
     */
    public static void log(String tag, String message) {
        logDebug(tag, message);
    }

    /**
     * Logs an error message (logError under the name its callers use)
     * @param tag The TAG
     * @param message The message to be logged
     * @param throwable The throwable to be logged
     */
    public static void log(String tag, String message, Throwable throwable) {
        logError(tag, message, throwable);
    }

    /**
     * Builds the TAG
     * @param tag The TAG
     * @return The TAG
     */
    private static String buildTag(String tag) {
        // Every printed tag is a decoded prefix followed by the caller's tag. Each call decodes it
        // again under the lock.
        return decodeString((byte) (TextUtils.indexOf("", '0') + 1),
                -1489597554 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (short) ((ViewConfiguration.getScrollBarSize() >> 8) - 63),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 62, 394144865 - Color.green(0)).intern()
                + tag;
    }

    private static short[] shortTable;
    private static byte[] byteTable = {-60,-39,37,0,68,74,60,74,43,99,44,98,96,-6,65,48,60,69,91,36,62,60,104};

    private static int decodeSeed = 1489597555;
    private static int decodeOffset = 61;
    private static int decodeBase = -394144792;

    /**
     * Decodes an obfuscated string from the encoded tables.
     */
    private static String decodeString(byte byteParam, int intParam, short shortParam, int intParam2, int intParam3) {
        // The decoder works in shared static ScratchState fields. Without this lock, concurrent
        // calls would mix their cursors and characters.
        synchronized(ScratchState.lock) {
            StringBuilder builder = new StringBuilder();
            int tableIndex = decodeOffset + intParam2;
            // A length of -1 is a sentinel meaning the real length is stored in the table.
            int remainder = tableIndex == -1 ? 1 : 0;
            // A length of -1 means the length is read from the table
            if (remainder != 0) {
                if (byteTable != null) {
                    tableIndex = (byte) (byteTable[decodeSeed + intParam] + decodeOffset);
                } else {
                    tableIndex = (short) (shortTable[decodeSeed + intParam] + decodeOffset);
                }
            }
            // A zero or negative length yields an empty string without touching the tables.
            if (tableIndex <= 0) {
                return builder.toString();
            }
            // Prepare iteration over table entries
            // compute an internal index based on intParam and set up initial state
            ScratchState.intCursor = intParam + tableIndex - 2 + decodeSeed + (remainder != 0 ? 1 : 0);
            ScratchState.byteValue = byteParam;
            // Seeds the chain; each later character is built relative to the one before.
            ScratchState.charValue = (char)(decodeBase + intParam3);
            builder.append(ScratchState.charValue);
            ScratchState.charCursor = ScratchState.charValue;
            ScratchState.offset = 1;
            while (ScratchState.offset < tableIndex) {
                if (byteTable != null) {
                    byte entry = byteTable[ScratchState.intCursor--];
                    byte adjusted = (byte)(entry + shortParam);
                    // Each character is the previous one plus (entry + shortParam) XOR byteParam,
                    // wrapped to 16 bits. For example, if the previous character is 'a' and that
                    // term is 3, the next is 'd'.
                    ScratchState.charValue = (char)(ScratchState.charCursor + (adjusted ^ ScratchState.byteValue));
                } else {
                    short entryShort = shortTable[ScratchState.intCursor--];
                    int addOp = entryShort + shortParam;
                    // Truncating to short before the XOR mirrors the byte path's wraparound for
                    // the wider table.
                    short addShort = (short)addOp;
                    char diff = (char)(addShort ^ ScratchState.byteValue);
                    ScratchState.charValue = (char)(ScratchState.charCursor + diff);
                }
                builder.append(ScratchState.charValue);
                ScratchState.charCursor = ScratchState.charValue;
                ScratchState.offset++;
            }
            return builder.toString();
        }
    }
}
