package com.ironsource.adqualitysdk.sdk.strings;

/**
 * The context a script's nodes run in: the program with its functions, the program's own scope,
 * the router that serves the native functions a script calls, and the callback through which
 * native code calls the script back.
 */
public final class BridgeCall {
    private FunctionRegistry registry;
    private ActionTarget target;
    private FunctionHandler router;
    private ActionCallback scope;

    public BridgeCall(FunctionRegistry registry, ActionTarget target, FunctionHandler router, ActionCallback scope) {
        this.registry = registry;
        this.target = target;
        this.router = router;
        this.scope = scope;
    }

    public final FunctionRegistry getRegistry() {
        return registry;
    }

    public final ActionTarget getTarget() {
        return target;
    }

    public final FunctionHandler getRouter() {
        return router;
    }

    public final ActionCallback getScope() {
        return scope;
    }

    // The program's function of the given name, or null.
    public final ActionHandler findHandler(String name) {
        return registry.getTable().get(name);
    }

    // Errors of the script are logged under its program's name.
    public final String getLogTag() {
        return registry.getName();
    }
}
