/*
 * Formats SDK error reports and passes each one to Logger.logError under the caller's tag. The
 * shorter report overloads all go through the six-argument one, with null for the parts they lack,
 * and describe turns a throwable's stack trace into text.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The SDK's error path: every report goes out through Logger as an error, under the reporter's
 * tag. shouldPrint is Logger's flag: true lets the error print under the ERROR level even while
 * the log is disabled.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(String tag, String message, Throwable throwable, boolean shouldPrint) {
        report(tag, message, null, throwable, null, shouldPrint);
    }

    public static void report(String tag, String message, String id, Throwable throwable) {
        report(tag, message, id, throwable, null, false);
    }

    // The last two flags have no reader in the code; the first is shouldPrint.
    public static void report(String tag, String message, Throwable throwable, boolean shouldPrint, boolean flag2, boolean flag3) {
        report(tag, message, null, throwable, null, shouldPrint);
    }

    /**
     * @param id    the error's id, printed before the message when given
     * @param extra details printed after the message when given
     */
    public static void report(String tag, String message, String id, Throwable throwable, JSONObject extra, boolean shouldPrint) {
        // Builds "[id] message extra"; for example, id "a1" with message "bad" and no extra gives
        // "[a1] bad".
        StringBuilder text = new StringBuilder();
        if (id != null) {
            text.append('[').append(id).append("] ");
        }
        text.append(message);
        if (extra != null) {
            text.append(' ').append(extra);
        }
        Logger.logError(tag, text.toString(), throwable, shouldPrint);
    }

    // A script's error report: its four fields, in the order the caller reads them.
    public static void reportFields(String tag, String message, String id, String details) {
        // Empty details leave the message as it is; otherwise they go on a new line, so message
        // "m" with details "d" becomes "m\nd". details must not be null, because isEmpty is called
        // on it.
        report(tag, details.isEmpty() ? message : message + '\n' + details, id, null, null, false);
    }

    // The throwable's stack trace; toString() gives its text.
    public static StringWriter describe(Throwable throwable) {
        StringWriter writer = new StringWriter();
        // The PrintWriter writes straight into the StringWriter, so the returned writer already
        // holds the whole trace.
        throwable.printStackTrace(new PrintWriter(writer));
        return writer;
    }
}
