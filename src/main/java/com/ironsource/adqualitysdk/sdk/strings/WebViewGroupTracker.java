package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewGroupTracker<T> extends AbstractEventTracker implements View.OnLayoutChangeListener {
    private static char alphabetSize = '\u0006';
    private static char[] alphabet = {};

    private List<WebViewEventListener> listeners = new ArrayList<>();
    private WebViewTracker webViewHolder;

    private Map<WebView, WebViewTracker> viewHolders = new WeakHashMap<>();

    List<String> urlPrefixes;
    private UrlInjector injector;
    boolean active;

    private String url;
    private boolean enabled;
    private boolean reportErrors;

    final void configure(String name, List<String> prefixes, boolean enabled, boolean reportErrors, boolean active, boolean isAttachedToWindow) {
        this.enabled = enabled;
        this.reportErrors = reportErrors;
        this.injector = new UrlInjector(name, isAttachedToWindow);
        this.active = active;
        this.urlPrefixes = prefixes;
    }

    public final void clear() {
        for (WebView webView : viewHolders.keySet()) {
            webView.removeOnLayoutChangeListener(this);
            WebViewTracker webViewTracker = viewHolders.get(webView);
            for (WebViewEventListener listener : this.listeners) {
                webViewTracker.removeListener(listener);
            }
        }
        this.listeners.clear();
        this.webViewHolder = null;
        this.viewHolders.clear();
    }

    public final WebView getWebView() {
        if (!(this.webViewHolder == null)) {
            return this.webViewHolder.getWebView();
        }
        return null;
    }

    @Override
    public final void trackImpression(JSONObject payload, Object view, Object something) {
        trackImpressionWithoutKey(payload, (WebView) view, (T) something);
    }

    @Override
    public final void trackRemove(JSONObject payload, Object view, Object something) {
        sendEvent(payload, (WebView) view, (T) something);
    }

    final WebViewListener getDelegate() {
        if (this.webViewHolder != null) {
            return webViewHolder.getController();
        }
        return null;
    }

    public final void attach(WebView webView) {
        if (!(webView == null) && !this.viewHolders.containsKey(webView)) {
            WebViewTracker webViewTracker = WebViewTracker.getInstance(webView, decodeText(9 - View.combineMeasuredStates(0, 0), (byte) (Color.red(0) + 69), "").intern(), this.reportErrors);
            if (this.webViewHolder == null) {
                this.webViewHolder = webViewTracker;
            }
            this.viewHolders.put(webView, webViewTracker);
            WebViewEventListener createListener = createListener();
            this.listeners.add(createListener);
            webViewTracker.addListener(createListener);
            updateView(webView);
            webView.addOnLayoutChangeListener(this);
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            if (view instanceof WebView) {
                WebView webView = (WebView) view;
                if (this.viewHolders.containsKey(webView)) {
                    updateView(webView);
                }
            }
        } catch (Throwable th) {
            String tag = decodeText((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16, (byte) (Color.red(0) + 5), "").intern();
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.report(tag, decodeText((packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 23, (byte) (65 - (ViewConfiguration.getScrollBarSize() >> 8)), "").intern(), th, false);
        }
    }

    public final void attachAll(List<WebView> list) {
        if (list != null) {
            for (WebView view : list) {
                attach(view);
            }
        }
    }

    private WebViewEventListener createListener() {
        return new WebViewEventListener() {
            private final long key = 6535295125082101266L;
            private final char[] encodedChars = {};
            private final char[] alphabet = {};
            private final char alphabetSize = '\u0005';

            // Decodes an obfuscated string by XOR-ing the table entries with a running key
            private String decodeChars(char seed, int length, int offset) {
                String result;
                synchronized (CharCipher.lock) {
                    char[] decoded = new char[length];
                    CharCipher.index = 0;
                    while (CharCipher.index < length) {
                        decoded[CharCipher.index] = (char) (encodedChars[CharCipher.index + offset] ^ CharCipher.index * key ^ seed);
                        CharCipher.index++;
                    }
                    result = new String(decoded);
                }
                return result;
            }

            // Decodes an obfuscated string with a pairwise substitution table
            private String decodeText(int length, byte shift, String text) {
                char[] chars = text != null ? text.toCharArray() : null;
                String result;
                synchronized (CipherPairState.lock) {
                    char[] table = alphabet;
                    char size = alphabetSize;
                    char[] decoded = new char[length];
                    if (length % 2 != 0) {
                        length--;
                        decoded[length] = (char) (chars[length] - shift);
                    }
                    if (length > 1) {
                        CipherPairState.pairIndex = 0;
                        while (CipherPairState.pairIndex < length) {
                            CipherPairState.firstChar = chars[CipherPairState.pairIndex];
                            CipherPairState.secondChar = chars[CipherPairState.pairIndex + 1];
                            if (CipherPairState.firstChar == CipherPairState.secondChar) {
                                decoded[CipherPairState.pairIndex] = (char) (CipherPairState.firstChar - shift);
                                decoded[CipherPairState.pairIndex + 1] = (char) (CipherPairState.secondChar - shift);
                            } else {
                                CipherPairState.firstRow = CipherPairState.firstChar / size;
                                CipherPairState.firstColumn = CipherPairState.firstChar % size;
                                CipherPairState.secondRow = CipherPairState.secondChar / size;
                                CipherPairState.secondColumn = CipherPairState.secondChar % size;
                                if (CipherPairState.firstColumn == CipherPairState.secondColumn) {
                                    CipherPairState.firstRow = ((CipherPairState.firstRow + size) - 1) % size;
                                    CipherPairState.secondRow = ((CipherPairState.secondRow + size) - 1) % size;
                                    int row1 = CipherPairState.firstRow * size + CipherPairState.firstColumn;
                                    int row2 = CipherPairState.secondRow * size + CipherPairState.secondColumn;
                                    decoded[CipherPairState.pairIndex] = table[row1];
                                    decoded[CipherPairState.pairIndex + 1] = table[row2];
                                } else if (CipherPairState.firstRow == CipherPairState.secondRow) {
                                    CipherPairState.firstColumn = ((CipherPairState.firstColumn + size) - 1) % size;
                                    CipherPairState.secondColumn = ((CipherPairState.secondColumn + size) - 1) % size;
                                    int row1 = CipherPairState.firstRow * size + CipherPairState.firstColumn;
                                    int row2 = CipherPairState.secondRow * size + CipherPairState.secondColumn;
                                    decoded[CipherPairState.pairIndex] = table[row1];
                                    decoded[CipherPairState.pairIndex + 1] = table[row2];
                                } else {
                                    int row1 = CipherPairState.firstRow * size + CipherPairState.secondColumn;
                                    int row2 = CipherPairState.secondRow * size + CipherPairState.firstColumn;
                                    decoded[CipherPairState.pairIndex] = table[row1];
                                    decoded[CipherPairState.pairIndex + 1] = table[row2];
                                }
                            }
                            CipherPairState.pairIndex += 2;
                        }
                    }
                    result = new String(decoded);
                }
                return result;
            }

            @Override
            public final void onPageStarted(WebView webView, String url) {
                try {
                    JSONObject loadImpression = new JSONObject();
                    loadImpression.put(StringDecoder.decodedText10, url);
                    loadImpression.put(StringDecoder.decodedText11, StringDecoder.decodedText12);
                    JSONObject click = new JSONObject();
                    click.put(StringDecoder.decodedText09, loadImpression);
                    trackClick(click, webView, this, createParams(webView));
                } catch (Exception e) {
                    ErrorReporter.report(decodeText(16 - (Process.myPid() >> 22), (byte) (76 - (ViewConfiguration.getTapTimeout() >> 16)), "").intern(), decodeText(ExpandableListView.getPackedPositionType(0L) + 29, (byte) (98 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "").intern(), e, false);
                }
            }

            @Override
            public final void onPageFinished(WebView webView) {
                updateView(webView);
            }

            // The url has the form "command?query"; the command selects how the query is handled
            @Override
            public final void onReceivedError(WebView webView, String data, String url) {
                String command = url.substring(0, url.indexOf(63));
                String query = url.substring(url.indexOf(63) + 1);
                char seed = (char) View.MeasureSpec.getSize(0);
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                if (command.equals(decodeChars(seed, 6 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)), View.combineMeasuredStates(0, 0)).intern())) {
                    updateView(webView);
                    return;
                }
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (command.equals(decodeChars((char) (Color.green(0) + 27602), 6 - (ViewConfiguration.getJumpTapTimeout() >> 16), (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1)) + 5).intern())) {
                    JSONObject payload = parseJson(query);
                    sendEvent(payload, webView, createParams(webView));
                    return;
                }
                if (command.equals(decodeText(6 - (ViewConfiguration.getTouchSlop() >> 8), (byte) (AndroidCharacter.getMirror('0') + 7), "").intern())) {
                    JSONObject payload = parseJson(query);
                    trackRemove(payload, webView, getDelegate(), createParams(webView));
                    return;
                }
                if (command.equals(decodeChars((char) (18477 - (ViewConfiguration.getScrollBarSize() >> 8)), Color.alpha(0) + 6, (ViewConfiguration.getScrollBarSize() >> 8) + 12).intern())) {
                    JSONObject payload = parseJson(query);
                    payload.remove(StringDecoder.decodedText06);
                    trackImpression(payload, webView, createParams(webView));
                    return;
                }
                char reportSeed = (char) ((Process.myTid() >> 22) + 47969);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                if (command.equals(decodeChars(reportSeed, (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 5, (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 18).intern())) {
                    JSONObject payload = parseJson(query);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    String first = payload.optString(decodeChars((char) (MotionEvent.axisFromString("") + 1), (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 2, 24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern());
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ErrorReporter.reportFields(first,
                            payload.optString(decodeText(Color.red(0) + 5, (byte) (43 - (packedGroup < 0L ? -1 : (packedGroup == 0L ? 0 : 1))), "").intern()),
                            payload.optString(decodeChars((char) (19749 - (ViewConfiguration.getLongPressTimeout() >> 16)), 6 - (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27).intern()),
                            payload.optString(decodeText(5 - TextUtils.indexOf("", ""), (byte) (TextUtils.indexOf("", '0', 0) + 35), "").intern()));
                }
            }

            @Override
            public final void onUrlLoadOption(WebView webView, String pageUrl, boolean isMainFrame) {
                if (!WebViewGroupTracker.this.active) {
                    return;
                }
                if (WebViewGroupTracker.this.urlPrefixes == null || WebViewGroupTracker.this.urlPrefixes.isEmpty()) {
                    sendPageInfo(webView, pageUrl, isMainFrame);
                    return;
                }
                for (String prefix : WebViewGroupTracker.this.urlPrefixes) {
                    if (pageUrl.startsWith(prefix)) {
                        sendPageInfo(webView, pageUrl, isMainFrame);
                        return;
                    }
                }
            }

            private void sendPageInfo(WebView view, String pageUrl, boolean isMainFrame) {
                JSONObject payload = new JSONObject();
                try {
                    payload.put(StringDecoder.pageUrlKey, pageUrl);
                    payload.put(StringDecoder.eventTypeKey, decodeText((ViewConfiguration.getLongPressTimeout() >> 16) + 3, (byte) (119 - Process.getGidForName("")), "").intern());
                    payload.put(StringDecoder.decodedText07, view.getOriginalUrl());
                    if (isMainFrame) {
                        payload.put(StringDecoder.decodedText08, true);
                    }
                } catch (JSONException e) {
                    Logger.log(decodeText(64 - AndroidCharacter.getMirror('0'), (byte) (76 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "").intern(), "" + decodeChars((char) (54371 - View.combineMeasuredStates(0, 0)), Color.blue(0) + 27, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33).intern() + e.getLocalizedMessage());
                    trackLoad(payload, view, getDelegate(), createParams(view));
                    return;
                }
                trackLoad(payload, view, getDelegate(), createParams(view));
            }
        };
    }

    private static JSONObject parseJson(String encoded) {
        try {
            String decoded = URLDecoder.decode(encoded, decodeText(TextUtils.indexOf("", '0', 0, 0) + 6, (byte) (1 - ExpandableListView.getPackedPositionChild(0L)), "").intern());
            if (!TextUtils.isEmpty(decoded)) {
                return new JSONObject(decoded);
            }
        } catch (Exception e) {
            Logger.logError(decodeText(16 - (Process.getThreadPriority(0) + 20 >> 6), (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 5), "").intern(), decodeText(View.MeasureSpec.makeMeasureSpec(0, 0) + 18, (byte) (ImageFormat.getBitsPerPixel(0) + 11), "").intern(), e);
        }
        return new JSONObject();
    }

    public final void setUrl(String str) {
        this.url = str;
    }

    @Override
    public final String getUrl(Object something) {
        final String str = url;
        return str;
    }

    private static void addWindowAttached(JSONObject payload, WebView view) {
        if (view != null) {
            try {
                payload.put(StringDecoder.decodedText50, view.getWindowToken() != null);
            } catch (JSONException e) {
                // the flag is left out of the payload
            }
        }
    }

    public final void sendEvent(JSONObject payload, WebView view, T t) {
        addWindowAttached(payload, view);
        super.trackRemove(payload, view, t);
    }

    abstract T createParams(WebView webView);

    private void trackImpressionWithoutKey(JSONObject payload, WebView view, T t) {
        payload.remove(StringDecoder.decodedText06);
        super.trackImpression(payload, view, t);
    }

    private void updateView(WebView webView) {
        WebViewTracker webViewTracker = this.viewHolders.get(webView);
        if (this.enabled) {
            if (webViewTracker.isReady()) {
                if (!WebViewClientUtils.isAttached(webView)) {
                    webViewTracker.attachPageClient();
                }
                injectScript(webView);
            }
        }
    }

    private void injectScript(WebView view) {
        injector.inject(view);
    }

    // Decodes an obfuscated string with a pairwise substitution table
    private static String decodeText(int length, byte shift, String text) {
        char[] chars = text != null ? text.toCharArray() : null;
        String result;
        synchronized (CipherPairState.lock) {
            char[] table = alphabet;
            char size = alphabetSize;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                CipherPairState.pairIndex = 0;
                while (CipherPairState.pairIndex < length) {
                    CipherPairState.firstChar = chars[CipherPairState.pairIndex];
                    CipherPairState.secondChar = chars[CipherPairState.pairIndex + 1];
                    if (CipherPairState.firstChar == CipherPairState.secondChar) {
                        decoded[CipherPairState.pairIndex] = (char) (CipherPairState.firstChar - shift);
                        decoded[CipherPairState.pairIndex + 1] = (char) (CipherPairState.secondChar - shift);
                    } else {
                        CipherPairState.firstRow = CipherPairState.firstChar / size;
                        CipherPairState.firstColumn = CipherPairState.firstChar % size;
                        CipherPairState.secondRow = CipherPairState.secondChar / size;
                        CipherPairState.secondColumn = CipherPairState.secondChar % size;
                        if (CipherPairState.firstColumn == CipherPairState.secondColumn) {
                            CipherPairState.firstRow = ((CipherPairState.firstRow + size) - 1) % size;
                            CipherPairState.secondRow = ((CipherPairState.secondRow + size) - 1) % size;
                            int row1 = CipherPairState.firstRow * size + CipherPairState.firstColumn;
                            int row2 = CipherPairState.secondRow * size + CipherPairState.secondColumn;
                            decoded[CipherPairState.pairIndex] = table[row1];
                            decoded[CipherPairState.pairIndex + 1] = table[row2];
                        } else if (CipherPairState.firstRow == CipherPairState.secondRow) {
                            CipherPairState.firstColumn = ((CipherPairState.firstColumn + size) - 1) % size;
                            CipherPairState.secondColumn = ((CipherPairState.secondColumn + size) - 1) % size;
                            int row1 = CipherPairState.firstRow * size + CipherPairState.firstColumn;
                            int row2 = CipherPairState.secondRow * size + CipherPairState.secondColumn;
                            decoded[CipherPairState.pairIndex] = table[row1];
                            decoded[CipherPairState.pairIndex + 1] = table[row2];
                        } else {
                            int row1 = CipherPairState.firstRow * size + CipherPairState.secondColumn;
                            int row2 = CipherPairState.secondRow * size + CipherPairState.firstColumn;
                            decoded[CipherPairState.pairIndex] = table[row1];
                            decoded[CipherPairState.pairIndex + 1] = table[row2];
                        }
                    }
                    CipherPairState.pairIndex += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }
}
