/*
 * Ad-network adapters build their handler map lazily on the first invoke and then keep it, and
 * invoke dispatches a call by its function name through that map. Calls travel from the script
 * into a handler, and the network's events travel back through reportEvent into the same
 * ActionCallback.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Base of the ad-network adapters: a script calls an adapter's functions by name, each served by one
 * {@link MethodHandler} of the adapter's handler map; the adapter also resolves the network's classes
 * by name and reports the network's events back to the script.
 */
public abstract class AdapterBase extends ArgumentBase implements FunctionInvoker {

    final String name;
    /**
     * This stays null until prepare runs, and invoke always calls prepare before reading it.
     */
    private Map<String, ? extends MethodHandler> handlers;
    private String key;

    public AdapterBase(String name) {
        this.name = name;
    }

    /** @return The network's class that this name stands for, or null. */
    abstract Class resolveClass(String className);

    /** @return The functions this adapter serves, by name. */
    abstract Map<String, ? extends MethodHandler> getHandlers();

    abstract String getSdkVersion();

    /**
     * resolveKey returns null until storeKey is called. It is not final, so a subclass can derive
     * the key in another way.
     */
    String resolveKey() {
        return key;
    }

    final void storeKey(String key) {
        this.key = key;
    }

    public boolean isEnabled() {
        return true;
    }

    /** Builds the handler map once. */
    final synchronized void prepare() {
        // The method is synchronized and checks for null, so concurrent first calls build the map
        // once. If getHandlers returns null, the map stays unbuilt and getHandlers is called again
        // on the next invoke.
        if (handlers == null) {
            handlers = getHandlers();
        }
    }

    @Override
    public final Object invoke(String functionName, List<Object> args, ActionCallback callback) {
        prepare();
        MethodHandler handler = handlers.get(functionName);
        // An unknown function name returns null without touching the callback, so the script
        // cannot tell that case from a handler that returned null.
        return handler != null ? handler.invoke(args, callback) : null;
    }

    /** Hands a network event to the script: the object that saw it first, then the event's arguments. */
    final void reportEvent(Object source, ActionCallback callback, String event, Object... args) {
        // For example, reportEvent(view, cb, "click", 3, "x") calls cb.invokeAction("click",
        // [view, 3, "x"]). With no extra arguments, the list holds only the source.
        List<Object> list = new ArrayList<Object>();
        list.add(source);
        Collections.addAll(list, args);
        callback.invokeAction(event, list);
    }

    public interface MethodHandler {
        Object invoke(List<Object> args, ActionCallback callback);
    }
}
