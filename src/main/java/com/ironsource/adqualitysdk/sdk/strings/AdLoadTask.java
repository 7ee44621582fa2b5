/*
 * Task that starts loading one ad spec for a request, unless the owner's loaded set already holds
 * that spec. It first hands an entry load to the main thread. For a followable request it then
 * logs, prepares the adapter and queues the follow-up runnable on the worker thread. When the
 * feature flag is off, it also ends the request and, once no request with that id remains, marks
 * the spec loaded. Requests that are not followable get a fallback task on the main thread
 * instead.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

final class AdLoadTask extends Task {

    private static int slot;
    private static int seed = 1;
    /**
     * XOR mask applied to every character in decodeString; only its low 16 bits survive the final
     * char cast.
     */
    private static long key = -943646005351169894L;
    final DeviceParams owner;
    final CallRequest request;
    /**
     * Passed on as the immediate-load flag of the entry load and also selects which log suffix is
     * appended.
     */
    private boolean fromCache;
    private AdapterBase adapter;
    private AdapterSpec spec;
    private Context context;
    private Runnable task;
    private String adId;
    private String label;

    AdLoadTask(DeviceParams owner, CallRequest request, AdapterSpec spec, String adId, boolean fromCache, String label, AdapterBase adapter, Runnable task, Context context) {
        this.owner = owner;
        this.request = request;
        this.spec = spec;
        this.adId = adId;
        this.fromCache = fromCache;
        this.label = label;
        this.adapter = adapter;
        this.task = task;
        this.context = context;
    }

    @Override
    public final void run() {
        int next = seed + 19;
        slot = next % 128;
        // A null request, or a spec already in the owner's loaded set, makes run a no-op, so one
        // owner does not load the same spec twice.
        if (request != null && !DeviceParams.getLoaded(owner).contains(spec)) {
            WebViewEvents events = DeviceParams.getEvents(owner);
            String id = adId;
            CallRequest backgroundRequest = request;
            boolean loadImmediately = fromCache;
            // The entry load is handed to the main thread before the followable check, so both
            // branches below trigger it.
            ThreadHelper.runOnMainThread(new WebViewEntryLoadTask(events, id, backgroundRequest, loadImmediately));
            if (DeviceParams.isFollowable(request)) {
                Logger.log(decodeString("", 14461 - TextUtils.getOffsetBefore("", 0)).intern(),
                        new StringBuilder()
                        .append(decodeString("", 30758 + TextUtils.indexOf("", '0', 0, 0)).intern()).append(label)
                        .append(decodeString("", 31248 + TextUtils.lastIndexOf("", '0', 0, 0)).intern())
                        .append((!fromCache
                        ? decodeString("", 46326 - TextUtils.lastIndexOf("", '0'))
                        : decodeString("", 33013 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern()).toString());
                // The adapter is prepared before the optional runnable is queued on the worker
                // thread.
                this.adapter.prepare();
                if (this.task != null) {
                    ThreadHelper.postToWorkerThread(this.task);
                }
                // With the feature flag enabled, the request is left open and the spec is never
                // added to the loaded set here.
                if (!FeatureFlags.getInstance().isEnabled()) {
                    DeviceParams.endRequest(this.owner, this.request, this.label);
                    // While the owner still holds a request with this id, the spec stays out of
                    // the loaded set.
                    if (!DeviceParams.hasRequest(this.owner, this.request.getId())) {
                        int nextCheck = seed + 5;
                        slot = nextCheck % 128;
                        if (nextCheck % 2 == 0) {
                            // Once added here, any later AdLoadTask for this spec and owner stops
                            // at the guard above.
                            DeviceParams.getLoaded(this.owner).add(this.spec);
                        } else {
                            DeviceParams.getLoaded(this.owner).add(this.spec);
                            int unused = 24 / 0;
                        }
                        return;
                    }
                }
            } else {
                // Requests that are not followable skip logging, adapter preparation and request
                // bookkeeping, and get an AdLoadFallbackTask on the main thread instead.
                ThreadHelper.runOnMainThread(new AdLoadFallbackTask(this));
            }
        }
    }

    // Decodes an obfuscated string constant by XOR with the index-dependent key.
    private static String decodeString(String text, int arg) {
        char[] chars = (char[]) (text != null ? text.toCharArray() : text);
        String str;
        // The index and argument live in shared static fields, so the lock keeps concurrent
        // decodes from overwriting each other's loop state.
        synchronized (DecodeState2.lock) {
            DecodeState2.decodeArg = arg;
            char[] out = new char[chars.length];
            DecodeState2.decodeIndex = 0;
            while (DecodeState2.decodeIndex < chars.length) {
                // Each char is XORed with index times arg and then with the key mask; at index 0
                // only the mask applies, while at index 2 with arg 10 the char is first XORed with
                // 20.
                out[DecodeState2.decodeIndex] = (char) ((int) (((long) (chars[DecodeState2.decodeIndex] ^ (DecodeState2.decodeIndex * DecodeState2.decodeArg))) ^ key));
                DecodeState2.decodeIndex++;
            }
            str = new String(out);
        }
        return str;
    }
}
