/*
 * Gives a script's nodes access to the registry, target, router and request. It also fans each
 * tracker event out to a reporter chosen by host type: a View host gets the view reporter, and any
 * other host gets the activity reporter. Every track call runs a sync reporter on the caller's
 * thread and then posts a task with a non-sync reporter to the worker thread. Only that second run
 * reaches the script's handler through the static dispatch. Events the script fires go to the
 * SDK's event manager instead.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.List;

import org.json.JSONObject;

/**
 * The context a script's nodes run in: the program with its functions, the program's own scope,
 * the router that serves the native functions a script calls, the request the host hands in (if
 * any), and the callback through which native code calls the script back (BridgeScriptCallback).
 *
 * The event side: an event reaches the script in phases, at once on the thread it happened on
 * (sync), then on the worker thread, and for native callbacks on the main thread too. As the
 * trackers' reporter, a BridgeCall has BridgeActivityEventReporter (WebView events in an activity)
 * or BridgeViewEventReporter (in a view) name each event, at once and again from the worker thread
 * (BridgeTrackClickTask ...). It declares no nested class: the Bridge* files are its other parts.
 */
public final class BridgeCall implements EventReporter {
    private FunctionRegistry registry;
    private ActionTarget target;
    private FunctionHandler router;
    private ActionCallback scope;
    private ScriptRequest request;
    private JsonProcessor processor;

    public BridgeCall(FunctionRegistry registry, ActionTarget target, FunctionHandler router, ScriptRequest request) {
        this.registry = registry;
        this.target = target;
        this.router = router;
        // The scope is created here, so every call has its own way back into the script from the
        // moment it is built.
        this.scope = new BridgeScriptCallback(this);
        this.request = request;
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
        // An unknown name gives null, which the static dispatch treats as nothing to run.
        return registry.getTable().get(name);
    }

    // Errors of the script are logged under its program's name.
    public final String getLogTag() {
        return registry.getName();
    }

    // The app's context, as the SDK's start keeps it.
    public final Context getContext() {
        return FeatureFlags.getContext(FeatureFlags.getInstance());
    }

    public final ScriptRequest getRequest() {
        return request;
    }

    public final JSONObject getParams() {
        // This needs the call to have been built with a request, since the request is read
        // directly.
        return request.getParams();
    }

    public final void setResponse(JSONObject response) {
        // The response is stored on the request, so whoever holds that ScriptRequest reads it
        // there.
        request.setResponse(response);
    }

    // The script's function that answers for a name (CoreBridgeApi.registerCallback). No part of
    // this code asks a JsonProcessor (DeviceParams' JsonStateProvider is not asked either).
    public final void setProcessor(JsonProcessor processor) {
        this.processor = processor;
    }

    // An event that the script fires goes out as an event of the SDK, once the init has made the
    // event pipeline.
    public final void dispatch(String name, JSONObject payload) {
        EventManager events = FeatureFlags.getEvents(FeatureFlags.getInstance());
        // Before init has built the event manager, events are dropped, not queued.
        if (events != null) {
            events.report(name, payload);
        }
    }

    // The event in one phase. The program's function of the event's name hears it on the worker
    // thread (neither sync nor main), as a script's function without a flag does (ViewFunctions);
    // the other phases are for listeners that ask for them, which no function of this code adds.
    static void dispatch(BridgeCall call, String name, boolean sync, boolean main, List args) {
        // For example, the worker phase (sync false, main false) with a registered name invokes
        // the handler with the target, this call and the arguments. With sync or main set to true,
        // nothing runs here.
        ActionHandler handler = call.findHandler(name);
        if (!sync && !main && handler != null) {
            handler.invoke(call.target, call, args);
        }
    }

    // A later phase: on the main thread, or from there on to the worker thread (BridgeWorkerHandoffTask).
    static void schedule(BridgeCall call, BaseComponent component, boolean main) {
        // When main is false, the component is still posted to the main thread first, wrapped so
        // that it moves on to the worker thread from there.
        ThreadHelper.postToMainThread(main ? component : new BridgeWorkerHandoffTask(component));
    }

    // Whether the activity is one of the named classes; with no names given, every activity is.
    static boolean isAllowed(Activity activity, List<String> names) {
        // Activity subclasses match only by their own class name, not by a superclass name.
        return ArrayUtils.containsClass(activity.getClass(), names);
    }

    private EventReporter reporter(Object host, boolean sync) {
        // Each call makes a fresh reporter, because a reporter's sync phase is fixed when it is
        // constructed.
        return host instanceof View ? new BridgeViewEventReporter(this, sync) : new BridgeActivityEventReporter(this, sync);
    }

    @Override
    public final void trackImpression(JSONObject payload, Object view, Object host) {
        // The sync phase always runs first on the caller's thread. The worker task is posted only
        // after it returns, so an exception in the sync phase stops the worker phase too.
        reporter(host, true).trackImpression(payload, view, host);
        ThreadHelper.runOnWorkerThread(new BridgeTrackImpressionTask(reporter(host, false), payload, view, host));
    }

    @Override
    public final void trackClick(JSONObject payload, Object view, Object host) {
        // This follows the same two-phase pattern. For an activity host, the click is reported as
        // the destroy event.
        reporter(host, true).trackClick(payload, view, host);
        ThreadHelper.runOnWorkerThread(new BridgeTrackClickTask(reporter(host, false), payload, view, host));
    }

    @Override
    public final void trackClick(JSONObject payload, Object view, Object extra, Object host) {
        // The extra object is carried unchanged into both phases.
        reporter(host, true).trackClick(payload, view, extra, host);
        ThreadHelper.runOnWorkerThread(new BridgeTrackClickExtraTask(reporter(host, false), payload, view, extra, host));
    }

    @Override
    public final void trackLoad(JSONObject payload, Object view, Object host) {
        // This follows the same two-phase pattern; an activity host reports the load as resume.
        reporter(host, true).trackLoad(payload, view, host);
        ThreadHelper.runOnWorkerThread(new BridgeTrackLoadTask(reporter(host, false), payload, view, host));
    }

    @Override
    public final void trackLoad(JSONObject payload, Object view, Object extra, Object host) {
        // The extra form of load keeps its own task class, so the extra object reaches the worker
        // phase.
        reporter(host, true).trackLoad(payload, view, extra, host);
        ThreadHelper.runOnWorkerThread(new BridgeTrackLoadExtraTask(reporter(host, false), payload, view, extra, host));
    }

    @Override
    public final void trackReady(JSONObject payload, Object view, Object host) {
        // Ready runs synchronously first and then on the worker thread, like every other event.
        reporter(host, true).trackReady(payload, view, host);
        ThreadHelper.runOnWorkerThread(new BridgeTrackReadyTask(reporter(host, false), payload, view, host));
    }

    @Override
    public final void trackRemove(JSONObject payload, Object view, Object host) {
        // This follows the same two-phase pattern; an activity host reports it as stop.
        reporter(host, true).trackRemove(payload, view, host);
        ThreadHelper.runOnWorkerThread(new BridgeTrackRemoveTask(reporter(host, false), payload, view, host));
    }

    @Override
    public final void trackRemove(JSONObject payload, Object view, Object extra, Object host) {
        // For an activity host, the extra form of remove maps to the pause-with event, not stop.
        reporter(host, true).trackRemove(payload, view, extra, host);
        ThreadHelper.runOnWorkerThread(new BridgeTrackRemoveExtraTask(reporter(host, false), payload, view, extra, host));
    }
}
