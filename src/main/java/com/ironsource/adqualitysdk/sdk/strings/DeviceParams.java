/*
 * The state lives in the instance, but most operations are static helpers that take it as their
 * first argument. The static synchronized helpers lock on the class. getExtrasJson and toJson lock
 * on the instance. Ad loads go through AdLoadTask or LoadAdTask, and each load's CallRequest is
 * kept by id until endRequest removes it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ad-network manager (the init body makes it). InitAdTask starts it: it applies the config, has
 * the default network of AdapterRegistry prepared when the app has it (PrepareAdTask, SubmitAdTask:
 * the network's adapter, LoadAdTask, AdLoadTask: its first ad load), and asks for the config, whose
 * coming ends the init (InitCallbackTask). The WebView side follows each network's ad loads under the
 * network's name (WebViewEvents). The scripts' events reach the app's ad listener through track.
 */
final class DeviceParams {

    private static final String TAG = "DeviceParams";

    private final Context context;
    private final ISAdQualityInitListener initListener;
    private final ISAdQualityAdListener adListener;
    /**
     * There is one WebViewEvents per manager, shared with the scripts through getEvents.
     */
    private final WebViewEvents events = new WebViewEvents();
    // Why a network's adapter could not be loaded, by the network's name.
    private final Map<String, String> errors = new HashMap<String, String>();
    // The networks whose ad load needs no other try.
    private final Collection<AdapterSpec> loaded = new HashSet<AdapterSpec>();
    // The ad loads under way, by their id.
    private final Map<String, CallRequest> requests = new HashMap<String, CallRequest>();
    /**
     * This starts empty, so any use before a config arrives sees no networks.
     */
    private List<AdConfig> configs = Collections.emptyList();

    DeviceParams(Context context, ISAdQualityInitListener initListener, ISAdQualityAdListener adListener) {
        this.context = context;
        this.initListener = initListener;
        this.adListener = adListener;
    }

    static WebViewEvents getEvents(DeviceParams deviceParams) {
        return deviceParams.events;
    }

    // A new ad load under the id.
    static synchronized CallRequest newRequest(DeviceParams deviceParams, Context context, String id, AdapterBase adapter) {
        // A second request under an existing id replaces the first in the map.
        CallRequest request = new CallRequest(id);
        deviceParams.requests.put(id, request);
        return request;
    }

    // Applies the config's networks; none until a config has come.
    static synchronized void applyConfig(DeviceParams deviceParams, ConfigParser config) {
        // A null config resets the list to empty rather than keeping the old networks.
        deviceParams.configs = config != null ? config.getConfigs() : Collections.<AdConfig>emptyList();
    }

    static void loadAd(DeviceParams deviceParams, Context context, String name, String label, AdapterSpec spec,
            CallRequest request, boolean fromCache, AdapterBase adapter, Runnable task) {
        // AdLoadTask runs synchronously on the calling thread.
        new AdLoadTask(deviceParams, request, spec, name, fromCache, label, adapter, task, context).run();
    }

    // Loads the adapter of PrepareAdTask's network, AdapterRegistry's fallback one: the network's class
    // must load (else this throws), and its adapter is the one that serves no function (SpecBb). Its
    // first ad load follows under the network's key.
    static void loadFallbackAdapter(DeviceParams deviceParams, Context context, String name, String key, AdapterSpec spec,
            Runnable task) throws Exception {
        // Class.forName throws ClassNotFoundException for a missing class, which stops the method
        // before LoadAdTask runs. The key is used three times: as the id, in SpecBb and as the
        // name.
        Class.forName(spec.getClassName());
        new LoadAdTask(deviceParams, context, key, new SpecBb(key), key, name, spec, task).run();
    }

    // Has the network under id prepared when the app has it.
    static void prepareNetwork(DeviceParams deviceParams, Context context, String id, Runnable task) {
        // Without a spec nothing is posted, and task never runs from here.
        if (AdapterRegistry.hasSpec(id)) {
            ThreadHelper.postToWorkerThread(new PrepareAdTask(deviceParams, context, task));
        }
    }

    // Ends an ad load that is not followed: it is finished on the main thread and forgotten.
    static synchronized void endRequest(DeviceParams deviceParams, CallRequest request, String label) {
        // The request is removed before AdFinishTask is posted. hasRequest for its id is therefore
        // already false when the finish runs.
        Logger.log(TAG, "ad load not followed: " + label);
        deviceParams.requests.remove(request.getId());
        ThreadHelper.runOnMainThread(new AdFinishTask(request));
    }

    static synchronized boolean hasRequest(DeviceParams deviceParams, String id) {
        return deviceParams.requests.containsKey(id);
    }

    // Only a request that has not finished can be followed.
    static boolean isFollowable(CallRequest request) {
        // The finished field is read directly, with no lock.
        return !request.finished;
    }

    static Map<String, String> getErrors(DeviceParams deviceParams) {
        // The live map is returned, not a copy, so writes through it show up in toJson.
        return deviceParams.errors;
    }

    // The config has come: the init's end is told on the main thread (TaskWithSubtask).
    static void onConfigReady(DeviceParams deviceParams) {
        // TaskWithSubtask runs inline on the caller's thread.
        new TaskWithSubtask(deviceParams).run();
    }

    static Collection<AdapterSpec> getLoaded(DeviceParams deviceParams) {
        return deviceParams.loaded;
    }

    // TaskSubtask's step.
    static void onInitDone(DeviceParams deviceParams) {
        // In this program the listener is the CoreInitResultListener that CoreInitTask passed in.
        deviceParams.initListener.adQualitySdkInitSuccess();
    }

    /** A script's event for the app's ad listener: the listener's method name, then the ad's id and type. */
    void track(String event, List<Object> args) {
        // args needs at least two entries, and the second must be a Number. String.valueOf turns a
        // null id into "null". For example, ("adClosed", ["12", 3]) calls adClosed("12",
        // fromInt(3)). Any other event name is ignored.
        String id = String.valueOf(args.get(0));
        ISAdQualityAdType type = ISAdQualityAdType.fromInt(((Number) args.get(1)).intValue());
        if ("adDisplayed".equals(event)) {
            adListener.adDisplayed(id, type);
        } else if ("adClosed".equals(event)) {
            adListener.adClosed(id, type);
        }
    }

    /** The ad loads under way, by id, for the SDK's reports (PayloadBuilder). */
    synchronized JSONObject getExtrasJson() {
        // Only the ids are listed, in HashMap order, which is unspecified. For example:
        // {"loads":["a","b"]}.
        return new JSONObject(Collections.singletonMap("loads", new JSONArray(requests.keySet())));
    }

    /** The manager's state for the scripts: the networks loaded and the adapters' errors. */
    synchronized JSONObject toJson() {
        // Specs are listed by adapter name. The result looks like
        // {"loaded":["x"],"errors":{"y":"reason"}}.
        List<String> names = new ArrayList<String>();
        for (AdapterSpec spec : loaded) {
            names.add(spec.getAdapterName());
        }
        Map<String, Object> state = new HashMap<String, Object>();
        state.put("loaded", new JSONArray(names));
        state.put("errors", new JSONObject(errors));
        return new JSONObject(state);
    }
}
