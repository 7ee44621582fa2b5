/*
 * Pairs a program's name with its handler table, and gives the parser's rule callbacks two static
 * helpers. One folds a dotted name's parts into nested expressions, and the other logs under the
 * program's name.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;
import java.util.Map;

/**
 * A script program: its name, under which its errors are logged, and its functions by name. The
 * rule callbacks of the script's parser (ResultValidator) build and report through it; the parser
 * itself is not part of this code.
 */
public final class FunctionRegistry {
    private String name;
    private Map<String, ActionHandler> table;

    // A rule callback: gets the parts the rule matched and returns what they build.
    public interface ResultCallback {
        Object invoke(List arguments);
    }

    public FunctionRegistry(String name, Map<String, ActionHandler> table) {
        this.name = name;
        this.table = table;
    }

    public final String getName() {
        return name;
    }

    public final Map<String, ActionHandler> getTable() {
        return table;
    }

    // The expression a dotted name's parts stand for: the first part a variable, each further
    // part a member of what stands before it.
    static Expression evaluate(FunctionRegistry registry, List<ScriptArgument> parts) {
        Expression result = null;
        for (ScriptArgument part : parts) {
            // For parts a, b, c the loop builds
            // FieldAccessExpression(FieldAccessExpression(ErrorKey(a), b), c), each part keeping
            // its own location.
            result = result == null ? new ErrorKey(part.getText(), part.getLocation())
                    : new FieldAccessExpression(result, part.getText(), part.getLocation());
        }
        // With no parts the loop never runs, and the result is null.
        return result;
    }

    static void logError(FunctionRegistry registry, String message) {
        // The program's name is the log tag, so each program's errors are logged under that
        // program's name.
        Logger.logError(registry.name, message);
    }
}
