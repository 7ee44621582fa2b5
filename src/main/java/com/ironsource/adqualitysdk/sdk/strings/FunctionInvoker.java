/*
 * Runs a named function with arguments, given a callback for invoking actions.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

public interface FunctionInvoker {

    Object invoke(String functionName, List<Object> args, ActionCallback callback);

}
