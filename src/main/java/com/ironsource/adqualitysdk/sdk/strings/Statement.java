/*
 * Each subclass implements process, and its EvalResult tells the caller how execution continues.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Base for statement-like nodes that run against a target and report a result such as break or
 * return.
 */
public abstract class Statement {
    public abstract EvalResult process(ActionTarget actionTarget, BridgeCall bridgeCall);
}
