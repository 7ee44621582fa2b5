/*
 * Watches views for layout changes and, for a changed view in the current activity, collects
 * matching views on a worker thread, then finds WebViews among and under them and gives each new
 * one a WebViewDataAdapter session when its class name starts with the configured prefix. The
 * constructor parses a JSON configuration into Settings and registers a ViewTracker listener that
 * puts one shared layout listener on added views and takes it off removed ones; getDelegate undoes
 * that registration. Handled views are kept in weak-keyed maps. Adapter events are routed back to
 * the track methods this class inherits, and with logEvents on, views are reported through
 * trackRemove instead of getting a session.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewImpressionTracker extends AbstractEventTracker {

    /**
     * Starts as a Settings built with no payload and is replaced as a whole by configure; worker
     * and main thread tasks read whichever object the field holds when they run.
     */
    Settings settings = new Settings();

    /**
     * Scratch list for the worker task: it is cleared, filled, then copied, and only the copy is
     * passed on, so clearing it again later does not touch views already handed to trackViews.
     */
    final List<View> pendingViews = new ArrayList<>();
    /**
     * Maps a WebView to the adapter session created for it; weak keys let the entry drop out once
     * the WebView is no longer referenced elsewhere.
     */
    private final Map<WebView, WebViewGroupTracker> webViewSessions = new WeakHashMap<>();
    /**
     * Records views already handled, always with this tracker as the value; trackWebViews checks
     * it so a WebView gets at most one session and a logged view is reported once unless debugMode
     * is set.
     */
    private final Map<View, WebViewImpressionTracker> trackedViews = new WeakHashMap<>();
    /**
     * Loaded lazily from settings.targetClassName on the first trackView call and kept afterwards,
     * even if configure later changes the name.
     */
    Class targetClass;
    /**
     * Optional filter consulted by shouldTrack; when it is null every view passes.
     */
    private ViewFilter callback;
    /**
     * Views that currently carry layoutListener, kept so getDelegate can detach the listener from
     * all of them.
     */
    private final Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<>();
    /**
     * A single listener instance is shared by every watched view, so adding and removing it uses
     * the same reference.
     */
    private View.OnLayoutChangeListener layoutListener;
    /**
     * Registered with the ViewTracker singleton in installLayoutListeners and unregistered in
     * getDelegate.
     */
    private ViewListener attachListener;
    /**
     * Key used by this class's decodeShuffled.
     */
    private static long decryptKey2 = 5025568879371190807L;
    /**
     * Static counters shared by all instances and threads; many methods advance them, and the
     * modulo keeps both in 0..127.
     */
    static int accessCounter;
    static int sequenceCounter = 1;

    /**
     * Tracking options read from a JSON payload; the list fields start as empty lists and keep
     * them when the payload has no matching array, because their setters ignore null.
     */
    public static final class Settings {
        private List<String> excludeClasses = new ArrayList<>();
        List<String> includeClasses = new ArrayList<>();
        private String targetClassName;
        private String packagePrefix;
        private String sourceId;
        List<Integer> viewIds = new ArrayList<>();
        boolean includeChildren;
        boolean reportErrors;
        private String ignoredPatterns;
        private List<String> classNames = new ArrayList<>();
        private boolean allowHidden;
        private boolean recursive;
        private boolean rootOnly;
        private boolean debugMode;
        private boolean logEvents;
        private boolean clickTracking;
        private static long maskKey = -8946432059072307408L;
        private static long saltKey = 2898700572877621502L;
        /**
         * Static counters shared by all Settings instances, advanced by the setters and kept in
         * 0..127 by the modulo.
         */
        static int sequenceA;
        static int sequenceB = 1;

        public Settings() {
        }

        /**
         * Every option is read with optString, optBoolean or optJSONArray, so a missing key falls
         * back to the library default, except rootOnly and reportErrors, whose explicit fallback
         * is true; each key name comes from a decode helper.
         */
        public Settings(JSONObject settingsPayload) {
            setTargetClassName(settingsPayload.optString(decodeShuffled("",
                    -1 - ExpandableListView.getPackedPositionChild(0L)).intern()));
            setPackagePrefix(settingsPayload.optString(decodeXor("",
                    Drawable.resolveOpacity(0, 0) + 42487).intern()));
            setSourceId(settingsPayload.optString(decodeXor("",
                    2731 - TextUtils.getTrimmedLength("")).intern()));
            setClickTracking(settingsPayload.optBoolean(decodeXor("",
                    android.os.Process.getGidForName("") + 48732).intern()));
            // This boolean is read but its value is not stored anywhere.
            settingsPayload.optBoolean(decodeShuffled("",
                    48 - AndroidCharacter.getMirror('0')).intern());
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            setIgnoredPatterns(settingsPayload.optString(decodeXor("",
                    25262 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern()));
            setLogEvents(settingsPayload.optBoolean(decodeXor("",
                    25469 - ExpandableListView.getPackedPositionType(0L)).intern()));
            setDebugMode(settingsPayload.optBoolean(decodeShuffled("",
                    Gravity.getAbsoluteGravity(0, 0)).intern()));
            setIncludeChildren(settingsPayload.optBoolean(decodeShuffled("",
                    -1 - TextUtils.indexOf("", '0', 0)).intern()));
            setRootOnly(settingsPayload.optBoolean(decodeShuffled("",
                    TextUtils.indexOf("", "", 0, 0)).intern(), true));
            float length = PointF.length(0.0F, 0.0F);
            setRecursive(settingsPayload.optBoolean(decodeShuffled("",
                    length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern()));
            setAllowHidden(settingsPayload.optBoolean(decodeShuffled("",
                    ExpandableListView.getPackedPositionType(0L)).intern()));
            setReportErrors(settingsPayload.optBoolean(decodeXor("",
                    48847 - TextUtils.indexOf("", "", 0, 0)).intern(), true));
            // JsonWrapper.toList converts the array; if it yields null, setViewIds leaves the
            // current list in place.
            setViewIds(JsonWrapper.toList(settingsPayload.optJSONArray(decodeXor("",
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 60719).intern())));
            setClassNames(JsonWrapper.toList(settingsPayload.optJSONArray(decodeShuffled("",
                    android.os.Process.myPid() >> 22).intern())));
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            setIncludeClasses(JsonWrapper.toList(settingsPayload.optJSONArray(decodeShuffled("",
                    1 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)).intern())));
            setExcludeClasses(JsonWrapper.toList(settingsPayload.optJSONArray(decodeXor("",
                    21929 - TextUtils.getCapsMode("", 0, 0)).intern())));
        }

        /**
         * The setters store one field each and return this so calls can be chained; the counter
         * updates around the assignment do not affect the stored value.
         */
        private Settings setTargetClassName(String targetClassName) {
            int counter = sequenceA + 49;
            sequenceB = counter % 128;
            this.targetClassName = targetClassName;
            int next = sequenceB + 9;
            sequenceA = next % 128;
            return this;
        }

        private Settings setPackagePrefix(String packagePrefix) {
            int counter = sequenceA + 33;
            sequenceB = counter % 128;
            this.packagePrefix = packagePrefix;
            int next = sequenceB + 51;
            sequenceA = next % 128;
            return this;
        }

        private Settings setSourceId(String sourceId) {
            int counter = sequenceA + 113;
            sequenceB = counter % 128;
            this.sourceId = sourceId;
            int next = sequenceB + 21;
            sequenceA = next % 128;
            if (next % 2 == 0) {
                return this;
            }
            int unused = 85 / 0;
            return this;
        }

        private Settings setClickTracking(boolean clickTracking) {
            int counter = sequenceA + 73;
            sequenceB = counter % 128;
            if (counter % 2 != 0) {
                this.clickTracking = clickTracking;
            } else {
                this.clickTracking = clickTracking;
                ((Settings) null).super$hashCode();
            }
            return this;
        }

        private Settings setIgnoredPatterns(String ignoredPatterns) {
            int counter = sequenceB + 15;
            sequenceA = counter % 128;
            this.ignoredPatterns = ignoredPatterns;
            int next = sequenceB + 81;
            sequenceA = next % 128;
            if (next % 2 != 0) {
                ((Settings) null).super$hashCode();
            }
            return this;
        }

        private Settings setLogEvents(boolean logEvents) {
            int counter = sequenceA + 29;
            sequenceB = counter % 128;
            this.logEvents = logEvents;
            int next = sequenceB + 19;
            sequenceA = next % 128;
            if (next % 2 == 0) {
                return this;
            }
            int length = ((Object[]) null).length;
            return this;
        }

        private Settings setDebugMode(boolean debugMode) {
            int counter = sequenceA + 5;
            sequenceB = counter % 128;
            this.debugMode = debugMode;
            int next = sequenceA + 115;
            sequenceB = next % 128;
            return this;
        }

        private Settings setIncludeChildren(boolean includeChildren) {
            int counter = sequenceB + 51;
            sequenceA = counter % 128;
            this.includeChildren = includeChildren;
            int next = sequenceB + 81;
            sequenceA = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        private Settings setRootOnly(boolean rootOnly) {
            int counter = sequenceB + 87;
            sequenceA = counter % 128;
            this.rootOnly = rootOnly;
            int next = sequenceA + 33;
            sequenceB = next % 128;
            return this;
        }

        private Settings setRecursive(boolean recursive) {
            int counter = sequenceA + 43;
            sequenceB = counter % 128;
            this.recursive = recursive;
            int next = sequenceB + 13;
            sequenceA = next % 128;
            if (next % 2 != 0) {
                int unused = 63 / 0;
            }
            return this;
        }

        private Settings setAllowHidden(boolean allowHidden) {
            int counter = sequenceB + 43;
            sequenceA = counter % 128;
            this.allowHidden = allowHidden;
            int next = sequenceA + 19;
            sequenceB = next % 128;
            return this;
        }

        private Settings setReportErrors(boolean reportErrors) {
            int counter = sequenceA + 117;
            sequenceB = counter % 128;
            if (counter % 2 != 0) {
                this.reportErrors = reportErrors;
            } else {
                this.reportErrors = reportErrors;
                int unused = 11 / 0;
            }
            return this;
        }

        /**
         * A null list is ignored, so an absent array keeps the empty default instead of leaving
         * the field null.
         */
        private Settings setViewIds(List<Integer> viewIds) {
            int counter = sequenceA + 59;
            sequenceB = counter % 128;
            if (counter % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (viewIds == null) {
                return this;
            }
            this.viewIds = viewIds;
            int next = sequenceB + 99;
            sequenceA = next % 128;
            return this;
        }

        /**
         * Same null rule as setViewIds: only a non-null list replaces classNames, which trackView
         * reads with isEmpty and contains.
         */
        private Settings setClassNames(List<String> classNames) {
            int counter = sequenceB + 73;
            sequenceA = counter % 128;
            if (classNames != null) {
                int next = sequenceB + 103;
                sequenceA = next % 128;
                this.classNames = classNames;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            return this;
        }

        /**
         * includeClasses is later passed to the ViewUtils collection and matching calls; keeping
         * it non-null here holds for those callers.
         */
        private Settings setIncludeClasses(List<String> includeClasses) {
            if (includeClasses != null) {
                int counter = sequenceA + 33;
                sequenceB = counter % 128;
                this.includeClasses = includeClasses;
                int next = sequenceA + 33;
                sequenceB = next % 128;
            }
            return this;
        }

        /**
         * Only a non-null list replaces excludeClasses, which matchesPackage treats as accept-all
         * when empty.
         */
        private Settings setExcludeClasses(List<String> excludeClasses) {
            int counter = sequenceB + 39;
            sequenceA = counter % 128;
            if (counter % 2 != 0) {
                int unused = 18 / 0;
            }
            if (excludeClasses != null) {
                int next = sequenceB + 117;
                sequenceA = next % 128;
                this.excludeClasses = excludeClasses;
            }
            int last = sequenceB + 107;
            sequenceA = last % 128;
            if (last % 2 != 0) {
                ((Settings) null).super$hashCode();
            }
            return this;
        }

        // Decodes an obfuscated string constant with a running XOR.
        private static String decodeXor(String payload, int mode) {
            // Each output char is the input char XORed with (index * mode) XOR maskKey, with the
            // char cast keeping only the low 16 bits; the output is as long as the input.
            char[] chars = (payload != null) ? payload.toCharArray() : null;
            String decoded;
            // The loop index and argument live in static fields of DecodeState2, so the whole loop
            // runs under its lock to stop concurrent calls from sharing them.
            synchronized (DecodeState2.lock) {
                DecodeState2.decodeArg = mode;
                char[] result = new char[chars.length];
                DecodeState2.decodeIndex = 0;

                while (DecodeState2.decodeIndex < chars.length) {
                    result[DecodeState2.decodeIndex] = (char) (chars[DecodeState2.decodeIndex] ^ (DecodeState2.decodeIndex * DecodeState2.decodeArg ^ maskKey));
                    DecodeState2.decodeIndex++;
                }

                decoded = new String(result);
            }
            return decoded;
        }

        // Decodes an obfuscated string constant; the first four characters of the shuffled buffer act as the key.
        private static String decodeShuffled(String payload, int mode) {
            char[] chars = (payload != null) ? payload.toCharArray() : null;
            String decoded;
            synchronized (CharShuffler.lock) {
                // After CharShuffler.shuffle reorders the chars, the char at position i (from 4)
                // is XORed with the char at i % 4 and with (i - 4) * saltKey; only positions 4
                // onward are returned, so the result is four chars shorter than the shuffled
                // buffer.
                char[] result = CharShuffler.shuffle(saltKey, chars, mode);
                CharShuffler.readCount = 4;

                while (CharShuffler.readCount < result.length) {
                    CharShuffler.pendingCount = CharShuffler.readCount - 4;
                    result[CharShuffler.readCount] =
                            (char) (result[CharShuffler.readCount] ^
                                    result[CharShuffler.readCount % 4] ^
                                    (CharShuffler.pendingCount *
                                            saltKey));
                    CharShuffler.readCount++;
                }

                decoded = new String(result, 4, result.length - 4);
            }
            return decoded;
        }

        /**
         * Gives the hash of the Object implementation.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * The key comes from unusedKey, whose only return statement returns null, so this tracker
     * supplies no URL for a view.
     */
    @Override
    protected final String getUrl(Object view) {
        int counter = sequenceCounter + 71;
        accessCounter = counter % 128;
        String key;
        if (counter % 2 == 0) {
            key = unusedKey();
        } else {
            key = unusedKey();
            int unused = 74 / 0;
        }
        int next = sequenceCounter + 35;
        accessCounter = next % 128;
        return key;
    }

    private static String unusedKey() {
        int counter = accessCounter + 21;
        sequenceCounter = counter % 128;
        if (counter % 2 == 0) {
            ((WebViewImpressionTracker) null).super$hashCode();
        }
        int next = accessCounter + 21;
        sequenceCounter = next % 128;
        return null;
    }

    // The start's step that sets the WebView tracking going on the view tracking, with each setting at its default.
    static final class StartTask extends Task {
        @Override
        public final void perform() {
            // The new tracker is not stored here; it stays reachable through the listener its
            // constructor registers with the ViewTracker singleton.
            new WebViewImpressionTracker(new JSONObject(), null);
        }
    }

    /**
     * Settings and the filter are set before the listeners are installed, because a layout
     * callback can call trackView, which reads them, as soon as a view gets the listener.
     */
    WebViewImpressionTracker(JSONObject configuration, ViewFilter callback) {
        configure(configuration, callback);
        installLayoutListeners();
    }

    /**
     * Rebuilds settings from the payload and replaces the filter; targetClass is not reset, so a
     * changed class name does not take effect once a class is cached.
     */
    final void configure(JSONObject configuration, ViewFilter callback) {
        settings = new Settings(configuration);
        this.callback = callback;
        int counter = sequenceCounter + 89;
        accessCounter = counter % 128;
    }

    private void installLayoutListeners() {
        // The alias is captured by both anonymous listeners, which reach this tracker's fields and
        // trackView through it.
        WebViewImpressionTracker tracker2 = this;
        layoutListener = new View.OnLayoutChangeListener() {
            private int offset = 245;
            private boolean useSecondCipher = true;
            private boolean useFirstCipher = true;
            private int readIndex;
            private int writeIndex = 1;
            // The lookup table and offset used by decode below; with useFirstCipher initially
            // true, decode takes its first branch.
            private char[] table = {};

            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                             int oldRight, int oldBottom) {
                int counter = writeIndex + 21;
                readIndex = counter % 128;
                try {
                    // Any Throwable escaping trackView is reported through ErrorReporter and
                    // swallowed, so a failure never propagates into the view's layout pass.
                    tracker2.trackView(view);
                } catch (Throwable error) {
                    // Both message strings are built by decode; the final false is passed through
                    // to ErrorReporter unchanged.
                    ErrorReporter.report(
                            decode(null, null, 127 - TextUtils.indexOf("", "", 0, 0), "").intern(),
                            decode(null, null, TextUtils.indexOf("", '0', 0) + 128, "").intern(),
                            error, false);
                    return;
                }
                int next = readIndex + 23;
                writeIndex = next % 128;
                if (next % 2 == 0) {
                    int unused = 54 / 0;
                }
            }

            // Decodes an obfuscated string constant through the lookup table, reading the source backwards.
            private String decode(int[] input, String key, int shift, String salt) {
                byte[] saltBytes;
                try {
                    // An encoding failure is rethrown unchecked as IllegalStateException, since
                    // the method declares no checked exceptions.
                    saltBytes = (salt != null) ? salt.getBytes("") : null;
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                char[] textChars = (key != null) ? key.toCharArray() : null;
                // The length and cursor are static fields of SyncCounters shared across callers,
                // so the branch runs under that lock.
                synchronized (SyncCounters.lock) {
                    char[] source = table;
                    int adjust = offset;

                    // Each branch reads its source from last to first, shifts the value by shift,
                    // looks it up in table and subtracts offset; the first uses salt bytes plus
                    // shift, the second key chars minus shift, the third the int array minus
                    // shift.
                    if (useFirstCipher) {
                        char[] result = new char[SyncCounters.cachedIndex = saltBytes.length];
                        SyncCounters.cursor = 0;

                        while (SyncCounters.cursor < SyncCounters.cachedIndex) {
                            result[SyncCounters.cursor] =
                                    (char) (source[saltBytes[SyncCounters.cachedIndex - 1 -
                                            SyncCounters.cursor] + shift] - adjust);
                            SyncCounters.cursor++;
                        }

                        return new String(result);
                    } else if (useSecondCipher) {
                        char[] result = new char[SyncCounters.cachedIndex = textChars.length];
                        SyncCounters.cursor = 0;

                        while (SyncCounters.cursor < SyncCounters.cachedIndex) {
                            result[SyncCounters.cursor] =
                                    (char) (source[textChars[SyncCounters.cachedIndex - 1 -
                                            SyncCounters.cursor] - shift] - adjust);
                            SyncCounters.cursor++;
                        }

                        return new String(result);
                    } else {
                        char[] result = new char[SyncCounters.cachedIndex = input.length];
                        SyncCounters.cursor = 0;

                        while (SyncCounters.cursor < SyncCounters.cachedIndex) {
                            result[SyncCounters.cursor] =
                                    (char) (source[input[SyncCounters.cachedIndex - 1 -
                                            SyncCounters.cursor] - shift] - adjust);
                            SyncCounters.cursor++;
                        }

                        return new String(result);
                    }
                }
            }
        };
        attachListener = new ViewListener() {
            @Override
            public final void onViewAdded(View view) {
                // The view is recorded with its listener so getDelegate can later find and detach
                // it; onViewRemoved reverses both steps.
                view.addOnLayoutChangeListener(tracker2.layoutListener);

                tracker2.layoutListeners.put(view, tracker2.layoutListener);
            }

            @Override
            public final void onViewRemoved(View view) {
                view.removeOnLayoutChangeListener(tracker2.layoutListener);

                tracker2.layoutListeners.remove(view);
            }
        };
        // Registration comes last, after both listeners exist, so a callback fired at once already
        // sees a non-null layoutListener.
        ViewTracker.getInstance().addListener(this.attachListener);
        int counter = accessCounter + 17;
        sequenceCounter = counter % 128;
    }

    /**
     * Tears tracking down: passes null to setDelegate, unregisters from ViewTracker, then detaches
     * the shared layout listener from every recorded view.
     */
    final void getDelegate() {
        setDelegate(null);
        ViewTracker.getInstance().removeListener(attachListener);
        // The keys are copied before clear, because the key set is a view of the map and clearing
        // would otherwise empty the collection being iterated.
        Set<View> layoutViews = new HashSet<>(layoutListeners.keySet());
        layoutListeners.clear();
        Iterator<View> iterator = layoutViews.iterator();
        while (iterator.hasNext()) {
            int counter = sequenceCounter + 99;
            accessCounter = counter % 128;
            iterator.next().removeOnLayoutChangeListener(layoutListener);
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
    }

    /**
     * Runs on layout changes: resolves the target class, requires a current activity, skips views
     * whose host activity class is listed in classNames, then does the collection on a worker
     * thread. Any failure on the calling thread, such as Class.forName not finding the name, is
     * caught and logged with the class name and message.
     */
    public final void trackView(View view) {
        try {
            if (targetClass == null) {
                int counter = accessCounter + 77;
                sequenceCounter = counter % 128;
                targetClass = Class.forName(settings.targetClassName);
            }
            // The activity is captured by the worker task below, so it must be fetched here on the
            // calling thread.
            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
            // classNames works as an activity filter: when the view's host activity class name is
            // in the list, the view is skipped; an empty list disables the check.
            if (!settings.classNames.isEmpty()) {
                int counter = accessCounter + 55;
                sequenceCounter = counter % 128;
                Activity hostActivity = ViewUtils.getHostActivity(view);
                if (counter % 2 == 0) {
                    ((WebViewImpressionTracker) null).super$hashCode();
                }
                if (hostActivity != null && settings.classNames.contains(hostActivity.getClass().getName())) {
                    return;
                }
            }

            ThreadHelper.postToWorkerThread(new Task() {
                @Override
                public final void execute() {
                    pendingViews.clear();
                    // With view as the parent, collectViews searches only under that view, so the
                    // separate matchesView check decides whether the view itself joins the list.
                    WebViewImpressionTracker.collectViews(activity, view, targetClass, settings.includeChildren,
                            settings.viewIds, settings.includeClasses, pendingViews);
                    if (ViewUtils.matchesView(view, targetClass, null, settings.viewIds, settings.includeClasses)) {
                        pendingViews.add(view);
                    }
                    // Copies the shared scratch list so the result handed on, possibly to the main
                    // thread, is not changed when the next task clears pendingViews.
                    List<View> result = new ArrayList<>(pendingViews);
                    // When reportErrors is set, trackViews runs on the main thread; otherwise it
                    // runs directly on the worker thread.
                    if (settings.reportErrors) {
                        ThreadHelper.postToMainThread(new Task() {
                            @Override
                            public final void execute() {
                                trackViews(result);
                            }
                        });
                        return;
                    }
                    trackViews(result);
                }
            });
        } catch (Throwable th) {
            // Logs the failing target class name with the exception's localized message instead of
            // rethrowing.
            Logger.log(decodeShuffled("", 1 - TextUtils.getCapsMode("", 0, 0)).intern(),
                    decodeShuffled("", Color.green(0) + 1).intern() + settings.targetClassName
                            + decodeShuffled("", 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern()
                            + th.getLocalizedMessage());
        }
    }

    /**
     * Walks the collected list, handing views with the current settings to trackWebViews, which
     * applies its own filter before doing anything.
     */
    private void trackViews(List<View> views) {
        int counter = sequenceCounter + 47;
        accessCounter = counter % 128;
        int index = 0;
        int next = accessCounter + 77;
        sequenceCounter = next % 128;
        while (index < views.size()) {
            int step = accessCounter + 117;
            sequenceCounter = step % 128;
            if (step % 2 == 0) {
                trackWebViews(views.get(index), settings);
                index += 47;
                continue;
            }
            trackWebViews(views.get(index), settings);
            index++;
        }
    }

    /**
     * Chooses the search root: with no parent, ViewUtils searches the whole activity; with one,
     * only the views under the parent are searched, and matches are appended to out.
     */
    static <E extends View> void collectViews(Activity activity, View parent, Class<E> clazz,
                                              boolean recursively, List<Integer> allowedIds, List<String> ignoredClasses, List<E> out) {
        int counter = accessCounter + 25;
        sequenceCounter = counter % 128;
        if (counter % 2 == 0) {
            ((WebViewImpressionTracker) null).super$hashCode();
        }
        if (parent == null) {
            ViewUtils.collectViews(activity, clazz, recursively, allowedIds, ignoredClasses, out);
            return;
        }
        int next = sequenceCounter + 3;
        accessCounter = next % 128;
        ViewUtils.collectChildViews(parent, clazz, false, recursively, allowedIds, ignoredClasses, out);
    }

    /**
     * Applies shouldTrack, then either gives WebViews at and under the view a session (logEvents
     * off) or reports the view itself through trackRemove (logEvents on).
     */
    private void trackWebViews(View view, Settings settings) {
        int counter = accessCounter + 91;
        sequenceCounter = counter % 128;
        if (!shouldTrack(view)) {
            return;
        }
        if (!settings.logEvents) {
            Class<WebView> target = WebView.class;
            List<WebView> collected = new ArrayList<>();
            // Searches under the view for WebViews; the view itself is added afterwards when it is
            // a WebView, since only views under it are searched here.
            ViewUtils.collectChildViews(view, target, false, settings.includeChildren, settings.viewIds, settings
                    .includeClasses, collected);
            if (view instanceof WebView) {
                collected.add((WebView) view);
            }
            for (WebView webView : collected) {
                // A WebView is skipped when it already has an entry in trackedViews or its class
                // name lacks the packagePrefix start, which stops a WebView getting a second
                // adapter on later layout passes.
                if (trackedViews.get(webView) == null && webView.getClass().getName().startsWith(settings.packagePrefix)) {
                    WebViewDataAdapter trackerAdapter = new WebViewDataAdapter();
                    // The session is stored before it is configured and attached, keyed weakly by
                    // the WebView.
                    webViewSessions.put(webView, trackerAdapter);
                    String source = settings.sourceId;
                    List<String> ignoredList;
                    // An empty ignoredPatterns gives a null list; otherwise the string is split
                    // into separate patterns for the adapter.
                    if (TextUtils.isEmpty(settings.ignoredPatterns)) {
                        int next = sequenceCounter + 11;
                        accessCounter = next % 128;
                        if (next % 2 != 0) {
                            ((WebViewImpressionTracker) null).super$hashCode();
                        }
                        ignoredList = null;
                    } else {
                        ignoredList = Arrays.asList(
                                settings.ignoredPatterns.split(decodeShuffled("",
                                        1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()));
                    }
                    trackerAdapter.configure(source, ignoredList, settings.rootOnly, settings.allowHidden,
                            settings.clickTracking, settings.recursive);
                    // The delegate from createJsBridge routes the adapter's events back to this
                    // tracker.
                    trackerAdapter.setDelegate(createJsBridge());
                    trackerAdapter.attach(webView);
                    // The session URL is the WebView's hash in hex, for example a hash of 255
                    // gives "ff".
                    trackerAdapter.setUrl(Integer.toHexString(webView.hashCode()));
                    // Marked only after attach, so a failure earlier in the block leaves the
                    // WebView eligible on the next pass.
                    trackedViews.put(webView, this);
                }
            }
        } else {
            // First sighting: the view is marked and reported once with an empty payload and no
            // host; later sightings report again only when debugMode is set.
            if (trackedViews.get(view) == null) {
                trackedViews.put(view, this);
                trackRemove(new JSONObject(), view, null);
                return;
            }
            if (settings.debugMode) {
                trackRemove(new JSONObject(), view, null);
            }
        }
    }

    // Decodes an obfuscated string constant; the first four characters of the shuffled buffer act as the key.
    private static String decodeShuffled(String input, int threshold) {
        char[] chars = (input != null) ? input.toCharArray() : null;
        String decoded;
        synchronized (CharShuffler.lock) {
            // Same scheme as the decodeShuffled in Settings but keyed by decryptKey2; both use
            // CharShuffler's lock and static counters, so calls from either class are serialized.
            char[] shuffled = CharShuffler.shuffle(decryptKey2, chars, threshold);
            CharShuffler.readCount = 4;

            while (CharShuffler.readCount < shuffled.length) {
                CharShuffler.pendingCount = CharShuffler.readCount - 4;
                shuffled[CharShuffler.readCount] =
                        (char) (shuffled[CharShuffler.readCount] ^
                                shuffled[CharShuffler.readCount % 4] ^
                                (CharShuffler.pendingCount *
                                        decryptKey2));
                CharShuffler.readCount++;
            }

            decoded = new String(shuffled, 4, shuffled.length - 4);
        }
        return decoded;
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Adapts the untyped listener callbacks to this tracker: each casts the target to WebView and
     * the host to Activity, then calls the method of the same name here, so other argument types
     * raise ClassCastException.
     */
    private EventReporter<WebView, Activity> createJsBridge() {
        WebViewImpressionTracker impressionTracker = this;
        WebViewEvents.Listener callback = new WebViewEvents.Listener() {
            @Override
            public final void trackImpression(JSONObject payload, Object target, Object host) {
                WebView webView = (WebView) target;
                Activity activity = (Activity) host;
                impressionTracker.trackImpression(payload, webView, activity);
            }

            @Override
            public final void trackClick(JSONObject payload, Object target, Object host) {
                WebView webView = (WebView) target;
                Activity activity = (Activity) host;
                impressionTracker.trackClick(payload, webView, activity);
            }

            @Override
            public final void trackClick(JSONObject payload, Object target, Object extra, Object host) {
                WebView webView = (WebView) target;
                Activity activity = (Activity) host;
                // The extra argument is passed on uncast; only target and host are narrowed.
                impressionTracker.trackClick(payload, webView, extra, activity);
            }

            @Override
            public final void trackLoad(JSONObject payload, Object target, Object host) {
                WebView webView = (WebView) target;
                Activity activity = (Activity) host;
                impressionTracker.trackLoad(payload, webView, activity);
            }

            @Override
            public final void trackLoad(JSONObject payload, Object target, Object extra, Object host) {
                WebView webView = (WebView) target;
                Activity activity = (Activity) host;
                impressionTracker.trackLoad(payload, webView, extra, activity);
            }

            @Override
            public final void trackRemove(JSONObject payload, Object target, Object host) {
                WebView webView = (WebView) target;
                Activity activity = (Activity) host;
                impressionTracker.trackRemove(payload, webView, activity);
            }

            @Override
            public final void trackRemove(JSONObject payload, Object target, Object extra, Object host) {
                WebView webView = (WebView) target;
                Activity activity = (Activity) host;
                impressionTracker.trackRemove(payload, webView, extra, activity);
            }

            @Override
            public final void trackReady(JSONObject payload, Object target, Object host) {
                WebView webView = (WebView) target;
                Activity activity = (Activity) host;
                impressionTracker.trackReady(payload, webView, activity);
            }
        };
        int counter = sequenceCounter + 103;
        accessCounter = counter % 128;
        if (counter % 2 != 0) {
            int unused = 99 / 0;
        }
        return callback;
    }

    /**
     * With no callback every view is tracked; otherwise the view's package must match
     * excludeClasses and callback.accept must return true, and if either check fails the answer is
     * false.
     */
    private boolean shouldTrack(View view) {
        int counter = sequenceCounter + 53;
        accessCounter = counter % 128;
        if (counter % 2 != 0) {
            ((WebViewImpressionTracker) null).super$hashCode();
        }
        if (callback == null) {
            return true;
        }
        if (matchesPackage(view, settings.excludeClasses)) {
            int next = accessCounter + 39;
            sequenceCounter = next % 128;
            if (callback.accept(view)) {
                int last = sequenceCounter + 21;
                accessCounter = last % 128;
                return last % 2 == 0;
            }
        }
        return false;
    }

    /**
     * Returns true when filters is null or empty, or when the view's package name starts with some
     * non-empty normalized filter; otherwise false after checking every entry.
     */
    private static boolean matchesPackage(View view, List<String> filters) {
        int counter = accessCounter + 39;
        sequenceCounter = counter % 128;
        if (filters != null && !filters.isEmpty()) {
            String viewPackage = view.getClass().getPackage().getName();
            Iterator<String> iterator = filters.iterator();
            while (iterator.hasNext()) {
                // Entries that normalize to null or empty are skipped, not treated as matching
                // everything.
                String normalized = normalizeFilter(iterator.next());
                if (!TextUtils.isEmpty(normalized)) {
                    int next = sequenceCounter + 95;
                    accessCounter = next % 128;
                    if (viewPackage.startsWith(normalized)) {
                        int last = accessCounter + 109;
                        sequenceCounter = last % 128;
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns null for a null or empty filter, the first three tokens joined again when the filter
     * splits into more than three, and the filter unchanged otherwise.
     */
    private static String normalizeFilter(String filter) {
        int counter = accessCounter + 115;
        sequenceCounter = counter % 128;
        if (counter % 2 == 0) {
            int unused = 79 / 0;
        }
        if (TextUtils.isEmpty(filter)) {
            int next = accessCounter + 79;
            sequenceCounter = next % 128;
            return null;
        }

        List<String> tokens = Arrays.asList(filter.split(decodeShuffled("",
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1).intern()));
        // For example, a filter of five tokens keeps only its first three, while a filter of
        // exactly three tokens is returned as given without rejoining.
        if (tokens.size() > 3) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            return TextUtils.join(decodeShuffled("",
                    scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1).intern(), tokens.subList(0, 3));
        }
        int last = accessCounter + 121;
        sequenceCounter = last % 128;
        if (last % 2 == 0) {
            int unused = 41 / 0;
        }
        return filter;
    }
}
