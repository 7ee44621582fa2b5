/*
 * Keeps weak references to a WebView and a listener and installs wrapping clients on the view.
 * setWebViewClient pairs the view's current WebViewClient with the given one in a
 * DelegatingWebViewClient, keeps it as the listener, installs it and records the outcome in
 * clientAttached. setWebChromeClient does the same with a WebChromeClientWrapper but changes
 * neither field. Failures go to ErrorReporter with a tag and message built by decodeString. The
 * weak references let the view and listener be collected, after which the getters return null.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;

public final class WebViewController {

    /**
     * These tables and constants play the same roles as in DeviceInfoCollector.decodeString, with
     * this class's own values.
     */
    private static short[] shortData;
    private static byte[] byteData = {};
    private static int decodeOffset = 152960689;
    private static int decodeShift = 72;
    private static int decodeKey = 1077692473;

    /**
     * Weak, so this controller does not keep the WebView alive. getWebView returns null once the
     * view is collected.
     */
    private WeakReference<WebView> webViewRef;
    private WeakReference<WebViewListener> listenerRef;
    /**
     * True only after the most recent setWebViewClient installed its wrapper; reset to false when
     * the view is gone or installing failed.
     */
    private boolean clientAttached;


    public WebViewController(WebView webView) {
        webViewRef = new WeakReference<>(webView);
    }

    public final WebView getWebView() {
        return webViewRef.get();
    }

    public final WebViewListener getListener() {
        // Null until setWebViewClient has succeeded at least once.
        if (listenerRef != null) {
            return listenerRef.get();
        }
        return null;
    }

    private void setListener(WebViewListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    private static void trackCallback(WebViewEvents.ClientCallback callback) {
        new WeakReference<>(callback);
    }

    public final void setWebViewClient(WebViewClient client) {
        WebView webView = getWebView();
        if (webView != null) {
            try {
                WebViewClient old = webView.getWebViewClient();
                // The wrapper receives both the view's previous client and the new one.
                DelegatingWebViewClient wrapper = new DelegatingWebViewClient(old, client);
                // The wrapper itself becomes the listener, so getListener returns the
                // DelegatingWebViewClient installed here.
                setListener(wrapper);
                webView.setWebViewClient(wrapper);
                clientAttached = true;
                // Returning here skips the reset below, so clientAttached stays true.
                return;
            } catch (Exception e) {
                float maxVolume = AudioTrack.getMaxVolume();
                // The exception itself is passed through with a tag and message from decodeString,
                // and false as the last argument.
                ErrorReporter.report(decodeString((short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) - 1077692386,
                        TextUtils.indexOf("", "") - 152960689, (byte) (Color.green(0) - 114),
                        -73 - Drawable.resolveOpacity(0, 0)).intern(),
                        decodeString((short) View.resolveSizeAndState(0, 0, 0),
                        -1077692404 - ExpandableListView.getPackedPositionGroup(0L),
                        -152960673 - TextUtils.getOffsetAfter("", 0), (byte) (-45 - View.MeasureSpec.getMode(0)),
                        -73 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), e, false);
            }
        }
        // Reached when the view has been collected or installing threw.
        clientAttached = false;
    }

    /**
     * Unlike setWebViewClient, this leaves clientAttached and the listener unchanged whether it
     * succeeds or fails.
     */
    public final void setWebChromeClient(WebChromeClient client) {
        WebView webView = getWebView();
        if (webView != null) {
            try {
                WebChromeClient old = webView.getWebChromeClient();
                WebChromeClientWrapper wrapper = new WebChromeClientWrapper(old, client);
                trackCallback(wrapper);
                webView.setWebChromeClient(wrapper);
            } catch (Exception e) {
                // The tag and message are built only when installing fails.
                String tag = decodeString((short) TextUtils.indexOf("", "", 0, 0), Color.alpha(0) - 1077692386,
                        -152960689 - View.combineMeasuredStates(0, 0),
                        (byte) (-114 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        -73 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
                short shortKey = (short) View.combineMeasuredStates(0, 0);
                int charBase = Color.green(0) - 1077692404;
                float length = PointF.length(0.0F, 0.0F);
                ErrorReporter.report(tag,
                        decodeString(shortKey, charBase, -152960646 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (byte) (KeyEvent.getDeadChar(0, 0) + 123), ExpandableListView.getPackedPositionType(0L) - 73)
                        .intern(), e, false);
            }
        }
    }

    public final boolean isClientAttached() {
        return clientAttached;
    }

    // Rebuilds an encoded string from the byte (or short) table, each char derived from the previous one.
    private static String decodeString(short shortKey, int charBase, int startIndex, byte byteKey, int lengthKey) {
        String result;
        synchronized (DecodeCursor.lock) {
            StringBuilder sb = new StringBuilder();
            int length = lengthKey + decodeShift;
            // -1 means the length is stored in the table at decodeOffset + startIndex.
            boolean lengthInTable = length == -1;
            if (lengthInTable) {
                if (byteData != null) {
                    length = (byte) (byteData[decodeOffset + startIndex] + decodeShift);
                } else {
                    length = (short) (shortData[decodeOffset + startIndex] + decodeShift);
                }
            }
            if (length > 0) {
                // Starts at the last entry and reads backwards; the +1 skips a stored length
                // entry.
                DecodeCursor.intCursor = startIndex + length - 2 + decodeOffset + (lengthInTable ? 1 : 0);
                DecodeCursor.byteValue = byteKey;
                DecodeCursor.charValue = (char) (charBase + decodeKey);
                sb.append(DecodeCursor.charValue);
                DecodeCursor.charCursor = DecodeCursor.charValue;
                DecodeCursor.offset = 1;
                // Each char after the first adds ((entry + shortKey) XOR byteKey) to the char
                // before it.
                while (DecodeCursor.offset < length) {
                    if (byteData != null) {
                        byte value = byteData[DecodeCursor.intCursor--];
                        DecodeCursor.charValue = (char) (DecodeCursor.charCursor
                                + ((byte) (value + shortKey) ^ DecodeCursor.byteValue));
                    } else {
                        short value = shortData[DecodeCursor.intCursor--];
                        DecodeCursor.charValue = (char) (DecodeCursor.charCursor
                                + ((short) (value + shortKey) ^ DecodeCursor.byteValue));
                    }
                    sb.append(DecodeCursor.charValue);
                    DecodeCursor.charCursor = DecodeCursor.charValue;
                    DecodeCursor.offset++;
                }
            }
            result = sb.toString();
        }
        return result;
    }
}
