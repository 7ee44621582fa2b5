/*
 * Wraps a WebChromeClient so each WebView chrome callback reaches a second, observing client first
 * and the real client second. Each override calls monitor inside a try that catches any Throwable
 * and passes it to ErrorReporter. The tag and message for that report are decoded by decodeString.
 * The override then calls delegate, or the base WebChromeClient behaviour when delegate is null,
 * and returns only that second call's result. Exceptions thrown by delegate or super are not
 * caught and reach the WebView. Static branchSeed and branchCounter are rewritten by the
 * callbacks, and their fixed parities decide each parity test in the class, while invoke hands out
 * either client by name.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Forwards every callback to the monitoring client first, reporting its failures,
 * then to the wrapped client or, when there is none, to the default implementation.
 */
public class WebChromeClientWrapper extends WebChromeClient implements WebViewEvents.ClientCallback, FunctionInvoker {
    // Opaque branch state: branchSeed always stays even and branchCounter odd.
    private static int branchSeed;
    /**
     * branchCounter starts at 1 and branchSeed at 0. Each write sets one field to the other plus
     * an odd constant, mod 128, for example branchCounter = (0 + 11) % 128 = 11. Every written
     * value therefore already has the stated parity, so the parities hold even when threads
     * interleave their unsynchronized writes.
     */
    private static int branchCounter = 1;
    /**
     * Filled once by the static block and afterwards only read by decodeString, which indexes it
     * at offset plus position. The offset plus length of every decode must therefore stay within
     * its 1051 entries.
     */
    private static char[] charTable;
    /**
     * Mixed into each decoded character as position times this key. The char cast keeps only the
     * low 16 bits of the product.
     */
    private static long cipherKey;
    /**
     * The client whose behaviour and return values the WebView actually receives. When it is null,
     * the base WebChromeClient implementation runs instead.
     */
    private WebChromeClient delegate;
    /**
     * Told about each event before delegate. Its return values are discarded. Anything it throws,
     * including a NullPointerException when this field is null, is caught and reported, so it
     * never stops delegate from running.
     */
    private WebChromeClient monitor;

    static {
        // The literal is encoded as ISO-8859-1, one byte per char below 256, and then read back as
        // big-endian UTF-16 pairs, which is ByteBuffer's default order. Filling 1051 chars needs
        // 2102 bytes; with fewer, get throws BufferUnderflowException.
        try {
            char[] table = new char[1051];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1051);
            charTable = table;
            cipherKey = -7508941639044439766L;
        } catch (Throwable t) {
            // Routing through sneakyThrow lets a checked exception such as
            // UnsupportedEncodingException leave the initializer undeclared. The JVM then reports
            // it as an ExceptionInInitializerError on first use of the class.
            throw sneakyThrow(t);
        }
    }

    /**
     * Neither argument is checked. A null delegate sends every callback to the base
     * implementation. A null monitor makes every callback report a caught NullPointerException and
     * then continue forwarding.
     */
    public WebChromeClientWrapper(WebChromeClient delegate, WebChromeClient monitor) {
        this.delegate = delegate;
        this.monitor = monitor;
    }

    /**
     * Read by invoke for target 0. branchSeed is even, so guard = branchSeed + 113 is odd (for 0:
     * 113 % 2 = 1) and the test on the next lines is false. The method therefore returns delegate
     * as stored, which may be null.
     */
    private WebChromeClient getDelegate() {
        int step = branchSeed + 11;
        branchCounter = step % 128;
        int parity = step % 2;
        WebChromeClient client = this.delegate;
        int guard = branchSeed + 113;
        branchCounter = guard % 128;
        if ((guard % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((WebChromeClientWrapper) null).superHashCode();
                return client;
            } catch (Throwable e) {
                throw e;
            }
        }
        return client;
    }

    /**
     * Read by invoke for target 1. step = branchSeed + 39 is odd (for 0: 39), so the else branch
     * runs. Both branches read the same field, so monitor is returned whichever branch is taken.
     */
    private Object getMonitor() {
        int step = branchSeed + 39;
        branchCounter = step % 128;
        WebChromeClient client;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            client = this.monitor;
            try {
                ((WebChromeClientWrapper) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            client = this.monitor;
        }
        return client;
    }

    /**
     * Forwards page load progress: monitor first, then delegate or super.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The monitor runs before delegate so the observer sees the event even when delegate later
        // throws. The catch covers any Throwable, Errors included, and forwarding continues
        // afterwards.
        try {
            monitor.onProgressChanged(view, newProgress);
            int step = branchSeed + 121;
            branchCounter = step % 128;
            int parity = step % 2;
        } catch (Throwable e) {
            // The tag and message are decoded on demand and interned, so equal decoded strings
            // share one instance. The key, length and offset are computed through platform calls
            // rather than literals, and they decide which slice of charTable is read. Changing any
            // of those calls changes the decoded text.
            String tag = decodeString((char) TextUtils.getOffsetBefore("", 0), KeyEvent.keyCodeFromString("") + 24,
                    KeyEvent.keyCodeFromString("")).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(tag,
                    decodeString((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    TextUtils.getOffsetBefore("", 0) + 38, TextUtils.indexOf("", '0', 0) + 25).intern(), e, false);
        }
        // Yields 8 for a non-null delegate and 15 for null. Only the non-null case passes the !=
        // 15 test.
        if ((delegate != null ? 8 : 15) != 15) {
            delegate.onProgressChanged(view, newProgress);
            int step = branchCounter + 37;
            branchSeed = step % 128;
            int parity = step % 2;
            return;
        }
        // Reached only when delegate is null.
        super.onProgressChanged(view, newProgress);
    }

    /**
     * off stays 0, so the test below is 1 only when delegate is null, which sends the title to
     * super. Otherwise delegate receives it, followed by a counter update.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        int off = 0;
        try {
            monitor.onReceivedTitle(view, title);
            int step = branchSeed + 27;
            branchCounter = step % 128;
            int parity = step % 2;
        } catch (Throwable e) {
            String tag = decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    TextUtils.indexOf("", '0') + 25, KeyEvent.normalizeMetaState(0)).intern();
            char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 14637);
            int length = 36 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(tag,
                    decodeString(key, length, 63 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))
                    .intern(), e, false);
        }
        if ((delegate == null ? 1 : off) != 0) {
            super.onReceivedTitle(view, title);
            return;
        }
        delegate.onReceivedTitle(view, title);
        int step = branchSeed + 55;
        branchCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Forwards the page icon. marker is 65 when delegate exists and 97 when it does not.
     */
    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        int off = 0;
        try {
            monitor.onReceivedIcon(view, icon);
        } catch (Throwable e) {
            ErrorReporter.report(decodeString((char) (-1 - android.os.Process.getGidForName("")),
                    24 - (ViewConfiguration.getScrollDefaultDelay() >> 16), View.MeasureSpec.getMode(0)).intern(),
                    decodeString((char) (KeyEvent.getDeadChar(0, 0) + 62038), View.MeasureSpec.getSize(0) + 35,
                    TextUtils.getOffsetAfter("", 0) + 98).intern(), e, false);
        }
        int marker = delegate != null ? 65 : 97;
        int on = 1;
        if (marker != 65) {
            super.onReceivedIcon(view, icon);
            // After super, step = branchSeed + 69 is odd (0 + 69 = 69). The ternary gives 1, 1 !=
            // 1 is false, and the method returns at the plain return after the if.
            int step = branchSeed + 69;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 1 : off) != 1) {
                try {
                    ((WebChromeClientWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        // step = branchSeed + 109 is odd, so the ternary gives 0 and control falls to the final
        // single delegate call. delegate receives the icon once.
        int step = branchSeed + 109;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 0 : on) != 0) {
            delegate.onReceivedIcon(view, icon);
            try {
                int trap = 66 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        delegate.onReceivedIcon(view, icon);
    }

    /**
     * on is 1, so the delegate test below is non-zero exactly when delegate exists.
     */
    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        int step = branchSeed + 13;
        branchCounter = step % 128;
        int parity = step % 2;
        int on = 1;
        try {
            monitor.onReceivedTouchIconUrl(view, url, precomposed);
        } catch (Throwable e) {
            ErrorReporter.report(decodeString((char) (TextUtils.lastIndexOf("", '0') + 1),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 24, -1 - MotionEvent.axisFromString("")).intern(),
                    decodeString((char) Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 43,
                    TextUtils.indexOf("", "") + 133).intern(), e, false);
        }
        if ((delegate == null ? 0 : on) != 0) {
            delegate.onReceivedTouchIconUrl(view, url, precomposed);
            return;
        }
        super.onReceivedTouchIconUrl(view, url, precomposed);
        // branchCounter is odd, so tail = branchCounter + 31 is even (1 + 31 = 32). The ternary
        // yields 39, 39 != 85 holds, and the method returns right after super.
        int tail = branchCounter + 31;
        branchSeed = tail % 128;
        if ((tail % 2 != 0 ? 85 : 39) != 85) {
            return;
        }
        try {
            ((WebChromeClientWrapper) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both clients receive the same View and CustomViewCallback objects, the monitor first.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        int off = 0;
        try {
            monitor.onShowCustomView(view, callback);
            int step = branchSeed + 3;
            branchCounter = step % 128;
            int parity = step % 2;
        } catch (Throwable e) {
            char key = (char) (android.os.Process.myTid() >> 22);
            int length = 24 - View.resolveSizeAndState(0, 0, 0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            String tag = decodeString(key, length,
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorReporter.report(tag,
                    decodeString((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    View.resolveSizeAndState(0, 0, 0) + 37, 176 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), e,
                    false);
        }
        if ((delegate != null ? 97 : 17) != 97) {
            super.onShowCustomView(view, callback);
            return;
        }
        // step = branchSeed + 1 is odd, so step % 2 == 0 is false and the ternary yields off (0).
        // delegate is then called once by the final statement.
        int step = branchSeed + 1;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 1 : off) != 0) {
            delegate.onShowCustomView(view, callback);
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        delegate.onShowCustomView(view, callback);
    }

    /**
     * The three-argument variant, forwarded in the same order as the two-argument one.
     */
    @Override
    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        // branchCounter is odd, so step = branchCounter + 47 is even and parity is 0. The monitor
        // is therefore called through the else branch.
        int step = branchCounter + 47;
        branchSeed = step % 128;
        int parity = step % 2;
        int on = 1;
        try {
            if (parity != 0) {
                monitor.onShowCustomView(view, requestedOrientation, callback);
                ((WebChromeClientWrapper) null).superHashCode();
            } else {
                monitor.onShowCustomView(view, requestedOrientation, callback);
            }
        } catch (Throwable e) {
            ErrorReporter.report(decodeString((char) (-1 - TextUtils.indexOf("", '0')),
                    23 - TextUtils.indexOf("", '0', 0, 0), TextUtils.indexOf("", '0', 0, 0) + 1).intern(),
                    decodeString((char) View.resolveSize(0, 0), 37 - ExpandableListView.getPackedPositionType(0L),
                    176 - View.resolveSizeAndState(0, 0, 0)).intern(), e, false);
        }
        if ((delegate != null ? 1 : 0) != 0) {
            delegate.onShowCustomView(view, requestedOrientation, callback);
            // branchCounter is still odd here, so tail = branchCounter + 93 is even and the
            // ternary gives 0. The method returns straight after the delegate call.
            int tail = branchCounter + 93;
            branchSeed = tail % 128;
            if ((tail % 2 == 0 ? 0 : on) != 0) {
                try {
                    ((WebChromeClientWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        super.onShowCustomView(view, requestedOrientation, callback);
    }

    /**
     * Lets both clients see the custom view being hidden, in the same order as onShowCustomView.
     */
    @Override
    public void onHideCustomView() {
        try {
            monitor.onHideCustomView();
            int step = branchCounter + 47;
            branchSeed = step % 128;
            int parity = step % 2;
        } catch (Throwable e) {
            ErrorReporter.report(decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16),
                    24 - TextUtils.indexOf("", "", 0), android.os.Process.myPid() >> 22).intern(),
                    decodeString((char) (-1 - MotionEvent.axisFromString("")),
                    37 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    ExpandableListView.getPackedPositionChild(0L) + 214).intern(), e, false);
        }
        // 62 means a delegate and 82 means none. The counter update runs before the delegate call
        // here, so it still happens if delegate throws.
        if ((delegate != null ? 62 : 82) != 82) {
            int step = branchCounter + 85;
            branchSeed = step % 128;
            int parity = step % 2;
            delegate.onHideCustomView();
            return;
        }
        super.onHideCustomView();
    }

    /**
     * The monitor's boolean is dropped. Whether a new window is created is decided by delegate, or
     * by the base implementation when delegate is null. Both clients receive the same resultMsg.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // step = branchCounter + 15 is even (1 + 15 = 16), so parity is 0 and the else branch
        // makes the only monitor call.
        int step = branchCounter + 15;
        branchSeed = step % 128;
        int parity = step % 2;
        try {
            if (parity != 0) {
                monitor.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
                ((WebChromeClientWrapper) null).superHashCode();
            } else {
                monitor.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            }
            int tail = branchSeed + 19;
            branchCounter = tail % 128;
            int tailParity = tail % 2;
        } catch (Throwable e) {
            ErrorReporter.report(decodeString((char) (android.os.Process.myPid() >> 22),
                    24 - TextUtils.getCapsMode("", 0, 0), View.resolveSize(0, 0)).intern(),
                    decodeString((char) (KeyEvent.keyCodeFromString("") + 10530), 35 - View.MeasureSpec.getSize(0),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 250).intern(), e, false);
        }
        // 35 marks a delegate. 28 means delegate is null, and super's result is returned.
        if ((delegate != null ? 35 : 28) != 35) {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
        int tail = branchCounter + 123;
        branchSeed = tail % 128;
        int tailParity = tail % 2;
        return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    /**
     * Forwards a focus request with no return value.
     */
    @Override
    public void onRequestFocus(WebView view) {
        try {
            monitor.onRequestFocus(view);
            int step = branchCounter + 29;
            branchSeed = step % 128;
            int parity = step % 2;
        } catch (Throwable e) {
            String tag = decodeString((char) (ViewConfiguration.getTouchSlop() >> 8),
                    (android.os.Process.myTid() >> 22) + 24, ViewConfiguration.getJumpTapTimeout() >> 16).intern();
            char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorReporter.report(tag,
                    decodeString(key, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 34,
                    Color.alpha(0) + 285).intern(), e, false);
        }
        if (delegate != null) {
            // step = branchCounter + 51 is even, so the ternary gives 1 and 1 != 1 is false.
            // delegate then runs through the plain call that follows the if.
            int step = branchCounter + 51;
            branchSeed = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                delegate.onRequestFocus(view);
                try {
                    int trap = 27 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            delegate.onRequestFocus(view);
            return;
        }
        super.onRequestFocus(view);
        // Runs only on the path without a delegate. step = branchSeed + 107 is odd, the ternary
        // gives 10, and the method ends after super.
        int step = branchSeed + 107;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 11 : 10) != 10) {
            try {
                int trap = 45 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The monitor sees the window close before delegate does.
     */
    @Override
    public void onCloseWindow(WebView window) {
        int off = 0;
        try {
            monitor.onCloseWindow(window);
        } catch (Throwable e) {
            char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            int length = 24 - ExpandableListView.getPackedPositionType(0L);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorReporter.report(decodeString(key, length,
                    complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1).intern(),
                    decodeString((char) ((ViewConfiguration.getTapTimeout() >> 16) + 63101),
                    Color.rgb(0, 0, 0) + 16777250, 319 - android.os.Process.getGidForName("")).intern(), e, false);
        }
        // 1 when delegate is null. super then runs, followed by a counter update.
        if ((delegate != null ? 0 : 1) != 0) {
            super.onCloseWindow(window);
            int step = branchSeed + 123;
            branchCounter = step % 128;
            int parity = step % 2;
            return;
        }
        // step = branchCounter + 45 is even, step % 2 == 0 gives 1, and 1 != 1 is false. delegate
        // is therefore called once at the end.
        int step = branchCounter + 45;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 1 : off) != 1) {
            delegate.onCloseWindow(window);
            try {
                ((WebChromeClientWrapper) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        delegate.onCloseWindow(window);
    }

    /**
     * The same JsResult goes to both clients. The value returned to the WebView comes only from
     * delegate or super, never from the monitor.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        int off = 0;
        try {
            monitor.onJsAlert(view, url, message, result);
        } catch (Throwable e) {
            String tag = decodeString((char) ExpandableListView.getPackedPositionGroup(0L),
                    24 - (ViewConfiguration.getKeyRepeatDelay() >> 16), ExpandableListView.getPackedPositionGroup(0L))
                    .intern();
            char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length = TextUtils.indexOf("", "") + 30;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(tag,
                    decodeString(key, length, 355 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))
                    .intern(), e, false);
        }
        // 97 marks a delegate. Without one, super's answer is kept in handled.
        if ((delegate != null ? 97 : 2) != 97) {
            boolean handled = super.onJsAlert(view, url, message, result);
            // step = branchCounter + 119 is even, so the ternary gives 1, the test is false, and
            // handled is returned by the plain return.
            int step = branchCounter + 119;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 1 : off) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return handled;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return handled;
        }
        int step = branchSeed + 81;
        branchCounter = step % 128;
        int parity = step % 2;
        return delegate.onJsAlert(view, url, message, result);
    }

    /**
     * Confirm dialogs follow the same order as alerts, and the monitor's answer is ignored.
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        int step = branchCounter + 31;
        branchSeed = step % 128;
        int parity = step % 2;
        int off = 0;
        try {
            monitor.onJsConfirm(view, url, message, result);
            int tail = branchCounter + 83;
            branchSeed = tail % 128;
            int tailParity = tail % 2;
        } catch (Throwable e) {
            String tag = decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                    24 - TextUtils.getOffsetBefore("", 0), ViewConfiguration.getKeyRepeatTimeout() >> 16).intern();
            char key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 54294);
            int length = 32 - ExpandableListView.getPackedPositionGroup(0L);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.report(tag,
                    decodeString(key, length,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 383).intern(), e,
                    false);
        }
        // off is 0, so this is non-zero only for a non-null delegate, whose answer is returned
        // directly.
        if ((delegate != null ? 1 : off) != 0) {
            return delegate.onJsConfirm(view, url, message, result);
        }
        return super.onJsConfirm(view, url, message, result);
    }

    /**
     * Both clients receive the same JsPromptResult, and only delegate's or super's boolean is
     * returned.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        int on = 1;
        try {
            monitor.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable e) {
            char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(decodeString(key,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25,
                    1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(),
                    decodeString((char) View.resolveSizeAndState(0, 0, 0), 30 - (byte) KeyEvent.getModifierMetaStateMask(),
                    416 - Color.alpha(0)).intern(), e, false);
        }
        // 1 means a delegate exists. 0 returns super's result at once.
        if ((delegate != null ? 1 : 0) != 1) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        // step = branchSeed + 43 is odd, so the else branch takes delegate's answer. branchCounter
        // is left holding that odd value.
        int step = branchSeed + 43;
        branchCounter = step % 128;
        boolean handled;
        if (step % 2 == 0) {
            handled = delegate.onJsPrompt(view, url, message, defaultValue, result);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            handled = delegate.onJsPrompt(view, url, message, defaultValue, result);
        }
        // branchCounter was just set odd, so tail = branchCounter + 59 is even and the ternary
        // yields 0. handled is returned by the final return.
        int tail = branchCounter + 59;
        branchSeed = tail % 128;
        if ((tail % 2 == 0 ? 0 : on) != 0) {
            try {
                int trap = 67 / 0;
                return handled;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handled;
    }

    /**
     * Before-unload dialogs go to the monitor first. The answer returned comes from delegate or
     * super.
     */
    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        try {
            monitor.onJsBeforeUnload(view, url, message, result);
            int step = branchSeed + 119;
            branchCounter = step % 128;
            int parity = step % 2;
        } catch (Throwable e) {
            ErrorReporter.report(decodeString((char) (MotionEvent.axisFromString("") + 1),
                    24 - (ViewConfiguration.getPressedStateDuration() >> 16), Color.blue(0)).intern(),
                    decodeString((char) (ExpandableListView.getPackedPositionGroup(0L) + 39574),
                    (android.os.Process.myPid() >> 22) + 37, 447 - (android.os.Process.myPid() >> 22)).intern(), e,
                    false);
        }
        // 51 marks a delegate, whose answer is returned directly. 53 falls through to super and a
        // counter update before its answer is returned.
        if ((delegate != null ? 51 : 53) != 53) {
            return delegate.onJsBeforeUnload(view, url, message, result);
        }
        boolean handled = super.onJsBeforeUnload(view, url, message, result);
        int step = branchCounter + 3;
        branchSeed = step % 128;
        int parity = step % 2;
        return handled;
    }

    /**
     * The same QuotaUpdater reaches both clients, the monitor first.
     */
    @Override
    @Deprecated
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize,
            long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            monitor.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota,
                    quotaUpdater);
            int step = branchSeed + 79;
            branchCounter = step % 128;
            int parity = step % 2;
        } catch (Throwable e) {
            long uptimeMillis = SystemClock.uptimeMillis();
            String tag = decodeString((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                    24 - (ViewConfiguration.getEdgeSlop() >> 16), Color.rgb(0, 0, 0) + 16777216).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(tag,
                    decodeString((char) (8306 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 43,
                    483 - ExpandableListView.getPackedPositionChild(0L)).intern(), e, false);
        }
        // 23 marks a delegate. 72 sends the call to super and returns.
        if ((delegate != null ? 23 : 72) != 23) {
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota,
                    quotaUpdater);
            return;
        }
        int step = branchCounter + 87;
        branchSeed = step % 128;
        int parity = step % 2;
        delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota,
                quotaUpdater);
    }

    /**
     * Forwards the app cache size callback in the same monitor-then-delegate order.
     */
    @Override
    @Deprecated
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        // step = branchCounter + 17 is even, so parity is 0 and the monitor is called through the
        // else branch.
        int step = branchCounter + 17;
        branchSeed = step % 128;
        int parity = step % 2;
        try {
            if (parity != 0) {
                monitor.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
                int trap = 71 / 0;
            } else {
                monitor.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            }
            // If the monitor throws, this update is skipped. branchCounter stays odd either way,
            // because every value ever written to it is odd.
            int tail = branchSeed + 85;
            branchCounter = tail % 128;
            int tailParity = tail % 2;
        } catch (Throwable e) {
            ErrorReporter.report(decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24, KeyEvent.getDeadChar(0, 0)).intern(),
                    decodeString((char) (16220 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                    ImageFormat.getBitsPerPixel(0) + 46, TextUtils.indexOf("", '0', 0, 0) + 529).intern(), e, false);
        }
        if (delegate != null) {
            // tail = branchCounter + 23 is even, so the ternary yields 93 and 93 != 50 holds.
            // delegate is then called once before the early return.
            int tail = branchCounter + 23;
            branchSeed = tail % 128;
            if ((tail % 2 != 0 ? 50 : 93) != 50) {
                delegate.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
                return;
            }
            delegate.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            try {
                int trap = 69 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    }

    /**
     * The GeolocationPermissions.Callback is handed to both clients, so either of them can invoke
     * it.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // branchCounter is set to an odd value here, and the tail check after super relies on
        // that.
        int step = branchSeed + 23;
        branchCounter = step % 128;
        int parity = step % 2;
        int on = 1;
        try {
            monitor.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable e) {
            char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24;
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(decodeString(key, length, 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))
                    .intern(),
                    decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    55 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -16776643 - Color.rgb(0, 0, 0))
                    .intern(), e, false);
        }
        // 14 means a delegate. 67 means super handles the prompt.
        if ((delegate != null ? 14 : 67) != 67) {
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
            return;
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        // branchCounter was set odd at the top, so tail = branchCounter + 91 is even. The ternary
        // gives 0, and the method ends after super.
        int tail = branchCounter + 91;
        branchSeed = tail % 128;
        if ((tail % 2 == 0 ? 0 : on) != 0) {
            try {
                ((WebChromeClientWrapper) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Tells both clients that a pending geolocation prompt should be hidden.
     */
    @Override
    public void onGeolocationPermissionsHidePrompt() {
        int step = branchSeed + 17;
        branchCounter = step % 128;
        int parity = step % 2;
        int on = 1;
        // step = branchSeed + 17 is odd, so parity is 1 and trapSelector is 0. The first branch
        // then makes the only monitor call.
        int trapSelector = parity == 0 ? 1 : 0;
        try {
            if (trapSelector != 1) {
                monitor.onGeolocationPermissionsHidePrompt();
            } else {
                monitor.onGeolocationPermissionsHidePrompt();
                ((WebChromeClientWrapper) null).superHashCode();
            }
        } catch (Throwable e) {
            ErrorReporter.report(decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    23 - TextUtils.indexOf("", '0'), ViewConfiguration.getKeyRepeatTimeout() >> 16).intern(),
                    decodeString((char) View.getDefaultSize(0, 0), 55 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 628).intern(), e, false);
        }
        if ((delegate != null ? 0 : on) != 0) {
            super.onGeolocationPermissionsHidePrompt();
            return;
        }
        // tail = branchCounter + 121 is even, so tail % 2 != 0 is false and delegate runs once in
        // the final call.
        int tail = branchCounter + 121;
        branchSeed = tail % 128;
        if (tail % 2 != 0) {
            delegate.onGeolocationPermissionsHidePrompt();
            try {
                int trap = 49 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        delegate.onGeolocationPermissionsHidePrompt();
    }

    /**
     * Both clients receive the same PermissionRequest object, and the monitor sees it before
     * delegate or super.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        int step = branchSeed + 1;
        branchCounter = step % 128;
        // step = branchSeed + 1 is odd, which gives 65, so the else branch makes the only monitor
        // call.
        int selector = step % 2 == 0 ? 66 : 65;
        try {
            if (selector != 65) {
                monitor.onPermissionRequest(request);
                int trap = 41 / 0;
            } else {
                monitor.onPermissionRequest(request);
            }
        } catch (Throwable e) {
            String tag = decodeString((char) View.resolveSizeAndState(0, 0, 0),
                    ExpandableListView.getPackedPositionChild(0L) + 25, KeyEvent.getMaxKeyCode() >> 16).intern();
            char key = (char) (23126 - TextUtils.indexOf("", ""));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorReporter.report(tag,
                    decodeString(key, 41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 683).intern(), e, false);
        }
        if ((delegate != null ? 58 : 95) != 58) {
            super.onPermissionRequest(request);
            return;
        }
        delegate.onPermissionRequest(request);
        // tail = branchSeed + 21 is odd, so the ternary gives 1 and the method ends after
        // delegate.
        int tail = branchSeed + 21;
        branchCounter = tail % 128;
        if ((tail % 2 == 0 ? 9 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Cancellation of a permission request is forwarded in the same order as the request itself.
     */
    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        int step = branchCounter + 7;
        branchSeed = step % 128;
        int parity = step % 2;
        int off = 0;
        // step = branchCounter + 7 is even, so parity is 0, selector is 0, and the else branch
        // runs.
        int selector = parity != 0 ? 66 : 0;
        try {
            if (selector != 0) {
                monitor.onPermissionRequestCanceled(request);
                int length = ((Object[]) null).length;
            } else {
                monitor.onPermissionRequestCanceled(request);
            }
        } catch (Throwable e) {
            String tag = decodeString((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                    TextUtils.getOffsetAfter("", 0) + 24, ExpandableListView.getPackedPositionType(0L)).intern();
            char key = (char) TextUtils.indexOf("", "", 0, 0);
            int length = 47 - TextUtils.lastIndexOf("", '0', 0);
            float pointLength = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(tag,
                    decodeString(key, length, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 723).intern(),
                    e, false);
        }
        // off is 0, so the test is true only for a null delegate.
        if ((delegate == null ? 1 : off) != 0) {
            super.onPermissionRequestCanceled(request);
            return;
        }
        int tail = branchCounter + 89;
        branchSeed = tail % 128;
        int tailParity = tail % 2;
        delegate.onPermissionRequestCanceled(request);
    }

    /**
     * Returns delegate's or super's answer to a JavaScript timeout, and discards the monitor's.
     */
    @Override
    @Deprecated
    public boolean onJsTimeout() {
        int step = branchCounter + 45;
        branchSeed = step % 128;
        // step = branchCounter + 45 is even, so selector is 19 and the monitor is called through
        // the else branch.
        int selector = step % 2 != 0 ? 15 : 19;
        try {
            if (selector != 19) {
                monitor.onJsTimeout();
                ((WebChromeClientWrapper) null).superHashCode();
            } else {
                monitor.onJsTimeout();
            }
        } catch (Throwable e) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(decodeString(
                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23, KeyEvent.getDeadChar(0, 0))
                    .intern(),
                    decodeString((char) (58863 - View.combineMeasuredStates(0, 0)), TextUtils.indexOf("", "", 0) + 32,
                    (android.os.Process.myTid() >> 22) + 771).intern(), e, false);
        }
        if ((delegate != null ? 60 : 9) != 9) {
            // tail = branchCounter + 73 is even, so the ternary yields 74 and the else branch
            // supplies the result.
            int tail = branchCounter + 73;
            branchSeed = tail % 128;
            boolean result;
            if ((tail % 2 != 0 ? 30 : 74) != 74) {
                result = delegate.onJsTimeout();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                result = delegate.onJsTimeout();
            }
            return result;
        }
        boolean result = super.onJsTimeout();
        // tail = branchCounter + 33 is even, so tail % 2 != 0 is false and super's result is
        // returned by the final return.
        int tail = branchCounter + 33;
        branchSeed = tail % 128;
        if (tail % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * The older console message form, with message, line and source passed through unchanged.
     */
    @Override
    @Deprecated
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        int step = branchSeed + 29;
        branchCounter = step % 128;
        int parity = step % 2;
        int off = 0;
        try {
            monitor.onConsoleMessage(message, lineNumber, sourceID);
            int tail = branchSeed + 125;
            branchCounter = tail % 128;
            int tailParity = tail % 2;
        } catch (Throwable e) {
            ErrorReporter.report(decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    24 - KeyEvent.normalizeMetaState(0), TextUtils.getOffsetBefore("", 0)).intern(),
                    decodeString((char) (6095 - TextUtils.lastIndexOf("", '0', 0, 0)),
                    (android.os.Process.myTid() >> 22) + 37, 803 - Color.green(0)).intern(), e, false);
        }
        // off is 0, so the ternary equals 1 only when delegate is null. Any non-null delegate gets
        // the message after a counter update.
        if ((delegate == null ? 1 : off) != 1) {
            int tail = branchSeed + 11;
            branchCounter = tail % 128;
            int tailParity = tail % 2;
            delegate.onConsoleMessage(message, lineNumber, sourceID);
            return;
        }
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    /**
     * Returns delegate's or super's boolean for the ConsoleMessage form, and discards the
     * monitor's.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            monitor.onConsoleMessage(consoleMessage);
            int step = branchCounter + 79;
            branchSeed = step % 128;
            int parity = step % 2;
        } catch (Throwable e) {
            String tag = decodeString((char) (-1 - TextUtils.indexOf("", '0', 0)),
                    24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), Gravity.getAbsoluteGravity(0, 0))
                    .intern();
            char key = (char) (View.MeasureSpec.getSize(0) + 6096);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorReporter.report(tag,
                    decodeString(key, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 36,
                    803 - TextUtils.indexOf("", "", 0)).intern(), e, false);
        }
        if ((delegate != null ? 27 : 61) != 61) {
            boolean handled = delegate.onConsoleMessage(consoleMessage);
            // step = branchCounter + 53 is even, so the ternary gives 1 and handled is returned by
            // the plain return.
            int step = branchCounter + 53;
            branchSeed = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 26 / 0;
                    return handled;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return handled;
        }
        boolean handled = super.onConsoleMessage(consoleMessage);
        // step = branchCounter + 27 is even, so step % 2 != 0 is false and super's value is
        // returned at the end.
        int step = branchCounter + 27;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            try {
                int trap = 10 / 0;
                return handled;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handled;
    }

    /**
     * The monitor is asked for a poster, but its Bitmap is discarded.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        int step = branchSeed + 3;
        branchCounter = step % 128;
        int parity = step % 2;
        // absent (22) differs from 27, so a null delegate selects super's poster.
        int absent = 22;
        try {
            monitor.getDefaultVideoPoster();
        } catch (Throwable e) {
            String tag = decodeString((char) (android.os.Process.getGidForName("") + 1),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 24, Color.alpha(0)).intern();
            char key = (char) ExpandableListView.getPackedPositionGroup(0L);
            int length = 42 - (android.os.Process.myPid() >> 22);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorReporter.report(tag,
                    decodeString(key, length,
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 839).intern(), e,
                    false);
        }
        if ((delegate != null ? 27 : absent) != 27) {
            Bitmap poster = super.getDefaultVideoPoster();
            int tail = branchCounter + 115;
            branchSeed = tail % 128;
            int tailParity = tail % 2;
            return poster;
        }
        int tail = branchSeed + 45;
        branchCounter = tail % 128;
        int tailParity = tail % 2;
        return delegate.getDefaultVideoPoster();
    }

    /**
     * The monitor's View is discarded. Only delegate's or super's progress view reaches the
     * WebView.
     */
    @Override
    public View getVideoLoadingProgressView() {
        int step = branchCounter + 35;
        branchSeed = step % 128;
        int parity = step % 2;
        int off = 0;
        try {
            monitor.getVideoLoadingProgressView();
            int tail = branchCounter + 23;
            branchSeed = tail % 128;
            int tailParity = tail % 2;
        } catch (Throwable e) {
            ErrorReporter.report(decodeString((char) KeyEvent.normalizeMetaState(0), 23 - ImageFormat.getBitsPerPixel(0),
                    -1 - TextUtils.indexOf("", '0', 0, 0)).intern(),
                    decodeString((char) (62705 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 48, View.MeasureSpec.makeMeasureSpec(0, 0) + 882)
                    .intern(), e, false);
        }
        // off is 0, so the ternary equals 1 only for a null delegate. Otherwise delegate's View is
        // returned, which may itself be null.
        if ((delegate == null ? 1 : off) != 1) {
            View progressView = delegate.getVideoLoadingProgressView();
            int tail = branchSeed + 61;
            branchCounter = tail % 128;
            int tailParity = tail % 2;
            return progressView;
        }
        return super.getVideoLoadingProgressView();
    }

    /**
     * Both clients receive the same ValueCallback for the visited history.
     */
    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        int step = branchSeed + 11;
        branchCounter = step % 128;
        int parity = step % 2;
        int off = 0;
        try {
            monitor.getVisitedHistory(callback);
        } catch (Throwable e) {
            char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
            int length = 24 - Drawable.resolveOpacity(0, 0);
            float pointLength = PointF.length(0.0F, 0.0F);
            String tag = decodeString(key, length, pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1).intern();
            char messageKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int messageLength = 38 - ExpandableListView.getPackedPositionType(0L);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.report(tag,
                    decodeString(messageKey, messageLength,
                    931 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
                    e, false);
        }
        // 0 when delegate is non-null, which routes the call to delegate after a counter update.
        if ((delegate != null ? 0 : 1) != 1) {
            int tail = branchCounter + 61;
            branchSeed = tail % 128;
            int tailParity = tail % 2;
            delegate.getVisitedHistory(callback);
            return;
        }
        super.getVisitedHistory(callback);
        // tail = branchSeed + 25 is odd, so the ternary yields off (0) and the method ends after
        // super.
        int tail = branchSeed + 25;
        branchCounter = tail % 128;
        if ((tail % 2 == 0 ? 1 : off) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The same filePathCallback and parameters reach both clients. The boolean returned comes from
     * delegate or super.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        int step = branchCounter + 71;
        branchSeed = step % 128;
        // step = branchCounter + 71 is even, so selector is 91 and the monitor is called once
        // through the else branch.
        int selector = step % 2 != 0 ? 28 : 91;
        int off = 0;
        try {
            if (selector != 91) {
                monitor.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                ((WebChromeClientWrapper) null).superHashCode();
            } else {
                monitor.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        } catch (Throwable e) {
            ErrorReporter.report(decodeString((char) TextUtils.getTrimmedLength(""), 24 - Drawable.resolveOpacity(0, 0),
                    TextUtils.getCapsMode("", 0, 0)).intern(),
                    decodeString((char) (43544 - View.getDefaultSize(0, 0)),
                    38 - (ViewConfiguration.getScrollDefaultDelay() >> 16), android.os.Process.getGidForName("") + 969)
                    .intern(), e, false);
        }
        // off is 0, so this holds only for a null delegate, which returns super's answer.
        if ((delegate == null ? 1 : off) != 0) {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        int tail = branchSeed + 115;
        branchCounter = tail % 128;
        int tailParity = tail % 2;
        boolean handled = delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        int last = branchCounter + 57;
        branchSeed = last % 128;
        int lastParity = last % 2;
        return handled;
    }

    /**
     * Maps a function name to one of the wrapped clients. A match yields delegate or monitor, and
     * any other name yields null. A null functionName throws NullPointerException at hashCode.
     */
    @Override
    public final Object invoke(String functionName, List<Object> args, ActionCallback callback) {
        int step = branchSeed + 93;
        branchCounter = step % 128;
        int parity = step % 2;
        int target = -1;
        int hashCode = functionName.hashCode();
        // Comparing String.hashCode first avoids decoding a name for most inputs. The equals call
        // that follows rules out a different string with the same hash.
        if (hashCode != 1395849045) {
            if (hashCode == 1442029578 && (functionName.equals(decodeString((char) (12911 - TextUtils.indexOf("", "", 0, 0)),
                    25 - Color.blue(0), View.resolveSizeAndState(0, 0, 0) + 1006).intern()) ? 29 : 73) != 73) {
                int tail = branchSeed + 41;
                branchCounter = tail % 128;
                int tailParity = tail % 2;
                target = 0;
            }
        } else {
            // Read only to derive the decode key for the second candidate name.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            if (functionName.equals(decodeString((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    20 - Drawable.resolveOpacity(0, 0), 1030 - android.os.Process.getGidForName("")).intern())) {
                int tail = branchSeed + 67;
                branchCounter = tail % 128;
                if (tail % 2 == 0) {}
                target = 1;
            }
        }
        // target 0 returns getDelegate and 1 returns getMonitor. The initial -1, left when neither
        // name matched, returns null.
        if (target != 0) {
            if (target != 1) {
                return null;
            }
            Object client = getMonitor();
            int tail = branchCounter + 73;
            branchSeed = tail % 128;
            int tailParity = tail % 2;
            return client;
        }
        return getDelegate();
    }

    // Decodes a string from the scrambled character table.
    private static String decodeString(char key, int length, int offset) {
        String result;
        // CharCipher.position is a shared static field used as the loop index, so the whole loop
        // holds CharCipher.lock. Without the lock, two threads decoding at once would advance each
        // other's index and produce wrong or out-of-range reads.
        synchronized (CharCipher.lock) {
            // A length of 0 yields an empty string. A negative length throws
            // NegativeArraySizeException here.
            char[] chars = new char[length];
            // Reset on each call because the field keeps its last value from the previous decode.
            CharCipher.position = 0;
            while (CharCipher.position < length) {
                // Output char i is charTable[offset + i] XOR (i * cipherKey) XOR key, cut to 16
                // bits. At i = 0 the product is 0, so the first char depends only on the table
                // entry and key.
                chars[CharCipher.position] = (char) (int) (charTable[CharCipher.position + offset]
                        ^ CharCipher.position * cipherKey ^ key);
                CharCipher.position++;
            }
            result = new String(chars);
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown unchanged, checked
        // or not. Callers write throw sneakyThrow(t) so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Calls the inherited hashCode, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
