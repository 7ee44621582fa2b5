package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Passes every callback to the primary client first and then to the wrapped secondary client,
 * falling back to the default behaviour when no secondary client is set.
 */
public class DelegatingWebViewClient extends WebViewClient implements FunctionInvoker, WebViewListener {
    private static int keyOffset = 166;
    private static char tableSize = '\u0007';
    // Counters that drive the opaque branches below.
    private static int flowIndex;
    private static int flowSeed = 1;
    private static char[] table = {};
    private WebViewClient secondaryClient;
    private WebViewClient primaryClient;

    public DelegatingWebViewClient(WebViewClient secondaryClient, WebViewClient primaryClient) {
        this.secondaryClient = secondaryClient;
        this.primaryClient = primaryClient;
    }

    @Override
    public final WebViewClient getWebViewClient() {
        int entry = flowSeed + 89;
        flowIndex = entry % 128;
        int entryParity = entry % 2;
        WebViewClient webViewClient = this.secondaryClient;
        int exit = flowIndex + 81;
        flowSeed = exit % 128;
        int exitParity = exit % 2;
        return webViewClient;
    }

    private Object getPrimaryClient() {
        int entry = flowIndex + 101;
        flowSeed = entry % 128;
        WebViewClient webViewClient;
        if ((entry % 2 == 0 ? 1 : 0) != 0) {
            webViewClient = this.primaryClient;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            webViewClient = this.primaryClient;
        }
        return webViewClient;
    }

    // True when a secondary client is set and it is not a plain WebViewClient.
    private boolean isCustomSecondary() {
        int entry = flowSeed + 57;
        flowIndex = entry % 128;
        if (entry % 2 != 0) {
            WebViewClient client = this.secondaryClient;
            int missing;
            try {
                int trap = 83 / 0;
                missing = client != null ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (missing != 0) {
                return false;
            }
        } else if ((this.secondaryClient != null ? 0 : 1) != 0) {
            return false;
        }
        int check = flowIndex + 87;
        flowSeed = check % 128;
        if (check % 2 == 0) {
            boolean isPlain = this.secondaryClient.getClass().equals(WebViewClient.class);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (isPlain) {
                return false;
            }
        } else if ((!this.secondaryClient.getClass().equals(WebViewClient.class) ? 56 : 93) != 56) {
            return false;
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        int entry = flowIndex + 125;
        flowSeed = entry % 128;
        boolean handled;
        if ((entry % 2 == 0 ? 1 : 0) != 1) {
            handled = shouldOverrideUrl(webView, url, false);
        } else {
            handled = shouldOverrideUrl(webView, url, true);
        }
        int exit = flowSeed + 81;
        flowIndex = exit % 128;
        if ((exit % 2 != 0 ? 87 : 2) != 2) {
            try {
                ((DelegatingWebViewClient) null).superHashCode();
                return handled;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handled;
    }

    private boolean shouldOverrideUrl(WebView webView, String url, boolean forceHandled) {
        int entry = flowIndex + 3;
        flowSeed = entry % 128;
        int entryParity = entry % 2;
        delegation: {
            Throwable failure;
            reporting: {
                consumed: {
                    try {
                        if (primaryClient.shouldOverrideUrlLoading(webView, url)) {
                            break consumed;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break reporting;
                    }
                    int step = flowSeed + 47;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    if ((forceHandled ? 1 : 0) != 1) {
                        break delegation;
                    }
                }
                try {
                    if ((this.secondaryClient instanceof DelegatingWebViewClient ? 0 : 1) != 1) {
                        ((DelegatingWebViewClient) this.secondaryClient).shouldOverrideUrl(webView, url, true);
                    }
                    return true;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            int tagLength = 22 - View.MeasureSpec.getSize(0);
            float distance = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(decodeShifted(tagLength, true,
                    "",
                    1 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1), Gravity.getAbsoluteGravity(0, 0) + 267).intern(),
                    decodePaired(50 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (byte) (32 - android.os.Process.getGidForName("")),
                    "")
                    .intern(), failure, false);
        }
        if (isCustomSecondary()) {
            int delegate = flowIndex + 119;
            flowSeed = delegate % 128;
            int delegateParity = delegate % 2;
            try {
                if (delegateParity == 0) {
                    boolean result = this.secondaryClient.shouldOverrideUrlLoading(webView, url);
                    ((DelegatingWebViewClient) null).superHashCode();
                    return result;
                }
                return this.secondaryClient.shouldOverrideUrlLoading(webView, url);
            } catch (Throwable e) {
                String tag = decodeShifted(TextUtils.indexOf("", '0', 0, 0) + 23, true,
                        "",
                        KeyEvent.normalizeMetaState(0) + 1, 267 - View.combineMeasuredStates(0, 0)).intern();
                int messageLength = 52 - View.MeasureSpec.makeMeasureSpec(0, 0);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                ErrorReporter.report(tag,
                        decodeShifted(messageLength, true,
                        "",
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 12,
                        AndroidCharacter.getMirror('0') + 215).intern(), e, false);
            }
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        int entry = flowSeed + 15;
        flowIndex = entry % 128;
        int entryParity = entry % 2;
        boolean handled = shouldOverrideRequest(webView, request, false);
        int exit = flowIndex + 51;
        flowSeed = exit % 128;
        if ((exit % 2 == 0 ? 1 : 0) != 1) {
            return handled;
        }
        try {
            ((DelegatingWebViewClient) null).superHashCode();
            return handled;
        } catch (Throwable e) {
            throw e;
        }
    }

    private boolean shouldOverrideRequest(WebView webView, WebResourceRequest request, boolean forceHandled) {
        delegation: {
            Throwable failure;
            reporting: {
                consumed: {
                    try {
                        if (primaryClient.shouldOverrideUrlLoading(webView, request)) {
                            break consumed;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break reporting;
                    }
                    int step = flowSeed + 93;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    if ((forceHandled ? 83 : 59) != 83) {
                        break delegation;
                    }
                }
                try {
                    if ((this.secondaryClient instanceof DelegatingWebViewClient ? 1 : 0) != 0) {
                        ((DelegatingWebViewClient) this.secondaryClient).shouldOverrideRequest(webView, request, true);
                    }
                    return true;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String tag = decodeShifted(22 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), true,
                    "",
                    1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 266 - TextUtils.indexOf("", '0', 0))
                    .intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorReporter.report(tag,
                    decodeShifted((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 53, true,
                    "",
                    TextUtils.indexOf("", "", 0, 0) + 25, 264 - KeyEvent.keyCodeFromString("")).intern(), failure, false);
        }
        if ((this.secondaryClient != null ? 87 : 21) == 87) {
            try {
                return this.secondaryClient.shouldOverrideUrlLoading(webView, request);
            } catch (Throwable e) {
                ErrorReporter.report(decodeShifted(ExpandableListView.getPackedPositionGroup(0L) + 22, true,
                        "",
                        -android.os.Process.getGidForName(""), AndroidCharacter.getMirror('0') + 219).intern(),
                        decodeShifted(56 - (ViewConfiguration.getDoubleTapTimeout() >> 16), true,
                        "",
                        Color.alpha(0) + 1, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 264).intern(), e,
                        false);
            }
        }
        boolean handled = super.shouldOverrideUrlLoading(webView, request);
        int exit = flowIndex + 17;
        flowSeed = exit % 128;
        if (exit % 2 == 0) {
            try {
                ((DelegatingWebViewClient) null).superHashCode();
                return handled;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handled;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        int entry = flowSeed + 37;
        flowIndex = entry % 128;
        int entryParity = entry % 2;
        int zero = 0;
        int branch = entryParity != 0 ? 0 : 1;
        try {
            if (branch != 0) {
                primaryClient.onPageStarted(webView, url, favicon);
            } else {
                primaryClient.onPageStarted(webView, url, favicon);
                int trap = 84 / 0;
            }
        } catch (Throwable e) {
            ErrorReporter.report(decodeShifted(22 - View.MeasureSpec.getSize(0), true,
                    "",
                    TextUtils.indexOf("", "", 0, 0) + 1, MotionEvent.axisFromString("") + 268).intern(),
                    decodeShifted(KeyEvent.keyCodeFromString("") + 34, true,
                    "",
                    15 - TextUtils.getTrimmedLength(""), 262 - (android.os.Process.getThreadPriority(0) + 20 >> 6))
                    .intern(), e, false);
        }
        if ((secondaryClient != null ? 1 : zero) != 1) {
            super.onPageStarted(webView, url, favicon);
            return;
        }
        int delegate = flowSeed + 109;
        flowIndex = delegate % 128;
        if (delegate % 2 != 0) {
            secondaryClient.onPageStarted(webView, url, favicon);
            try {
                ((DelegatingWebViewClient) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        secondaryClient.onPageStarted(webView, url, favicon);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        int entry = flowSeed + 39;
        flowIndex = entry % 128;
        int branch = entry % 2 != 0 ? 76 : 93;
        int zero = 0;
        try {
            if (branch != 76) {
                primaryClient.onPageFinished(webView, url);
            } else {
                primaryClient.onPageFinished(webView, url);
                int length = ((Object[]) null).length;
            }
        } catch (Throwable e) {
            ErrorReporter.report(decodeShifted((android.os.Process.myTid() >> 22) + 22, true,
                    "",
                    1 - (KeyEvent.getMaxKeyCode() >> 16), 267 - TextUtils.indexOf("", "")).intern(),
                    decodePaired(Drawable.resolveOpacity(0, 0) + 35, (byte) (11 - ExpandableListView.getPackedPositionType(0L)),
                    "")
                    .intern(), e, false);
        }
        if ((secondaryClient == null ? 1 : zero) != 1) {
            int delegate = flowSeed + 33;
            flowIndex = delegate % 128;
            int delegateParity = delegate % 2;
            secondaryClient.onPageFinished(webView, url);
            return;
        }
        super.onPageFinished(webView, url);
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        int entry = flowIndex + 67;
        flowSeed = entry % 128;
        int entryParity = entry % 2;
        int one = 1;
        int branch = entryParity == 0 ? 0 : 1;
        try {
            if (branch != 1) {
                primaryClient.onLoadResource(webView, url);
                int trap = 93 / 0;
            } else {
                primaryClient.onLoadResource(webView, url);
            }
        } catch (Throwable e) {
            ErrorReporter.report(decodeShifted(22 - (ViewConfiguration.getFadingEdgeLength() >> 16), true,
                    "",
                    -TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.indexOf("", "", 0) + 267).intern(),
                    decodeShifted((KeyEvent.getMaxKeyCode() >> 16) + 35, true,
                    "",
                    Color.red(0) + 19, 262 - TextUtils.lastIndexOf("", '0')).intern(), e, false);
        }
        if ((secondaryClient != null ? 0 : one) != 0) {
            super.onLoadResource(webView, url);
            int exit = flowIndex + 97;
            flowSeed = exit % 128;
            if (exit % 2 == 0) {
                try {
                    ((DelegatingWebViewClient) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        secondaryClient.onLoadResource(webView, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        int zero = 0;
        primaryCall: {
            try {
                primaryClient.shouldInterceptRequest(webView, url);
            } catch (Throwable e) {
                int tagLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long uptimeMillis = SystemClock.uptimeMillis();
                ErrorReporter.report(decodeShifted(tagLength, true,
                        "",
                        scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1,
                        268 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(),
                        decodePaired(42 - TextUtils.lastIndexOf("", '0', 0, 0), (byte) (MotionEvent.axisFromString("") + 1),
                        "")
                        .intern(), e, false);
                break primaryCall;
            }
            int step = flowSeed + 95;
            flowIndex = step % 128;
            int parity = step % 2;
        }
        if (secondaryClient != null) {
            int delegate = flowIndex + 81;
            flowSeed = delegate % 128;
            int delegateParity = delegate % 2;
            WebResourceResponse response = secondaryClient.shouldInterceptRequest(webView, url);
            int exit = flowIndex + 25;
            flowSeed = exit % 128;
            if (exit % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return response;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return response;
        }
        WebResourceResponse response = super.shouldInterceptRequest(webView, url);
        int exit = flowIndex + 97;
        flowSeed = exit % 128;
        if ((exit % 2 != 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return response;
            } catch (Throwable e) {
                throw e;
            }
        }
        return response;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        int entry = flowIndex + 29;
        flowSeed = entry % 128;
        int entryParity = entry % 2;
        int zero = 0;
        int branch = entryParity == 0 ? 0 : 1;
        try {
            if (branch != 1) {
                primaryClient.shouldInterceptRequest(webView, request);
                int trap = 8 / 0;
            } else {
                primaryClient.shouldInterceptRequest(webView, request);
            }
        } catch (Throwable e) {
            String tag = decodeShifted((ViewConfiguration.getTapTimeout() >> 16) + 22, true,
                    "",
                    1 - View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 267).intern();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            float shiftFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorReporter.report(tag,
                    decodePaired((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 43,
                    (byte) (shiftFraction > 0.0F ? 1 : shiftFraction == 0.0F ? 0 : -1),
                    "")
                    .intern(), e, false);
        }
        if ((secondaryClient == null ? 1 : zero) != 1) {
            int delegate = flowIndex + 41;
            flowSeed = delegate % 128;
            if (delegate % 2 == 0) {
                WebResourceResponse response = secondaryClient.shouldInterceptRequest(webView, request);
                try {
                    int length = ((Object[]) null).length;
                    return response;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return secondaryClient.shouldInterceptRequest(webView, request);
        }
        return super.shouldInterceptRequest(webView, request);
    }

    @Override
    public void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg) {
        int entry = flowIndex + 63;
        flowSeed = entry % 128;
        int entryParity = entry % 2;
        int zero = 0;
        primaryCall: {
            try {
                primaryClient.onTooManyRedirects(webView, cancelMsg, continueMsg);
            } catch (Throwable e) {
                int tagLength = 22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                ErrorReporter.report(decodeShifted(tagLength, true,
                        "",
                        maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 267).intern(),
                        decodeShifted(View.resolveSize(0, 0) + 39, true,
                        "",
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 5, View.combineMeasuredStates(0, 0) + 264)
                        .intern(), e, false);
                break primaryCall;
            }
            int step = flowSeed + 123;
            flowIndex = step % 128;
            int parity = step % 2;
        }
        if ((secondaryClient == null ? 1 : zero) != 1) {
            secondaryClient.onTooManyRedirects(webView, cancelMsg, continueMsg);
            return;
        }
        super.onTooManyRedirects(webView, cancelMsg, continueMsg);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        int entry = flowIndex + 103;
        flowSeed = entry % 128;
        int entryParity = entry % 2;
        int one = 1;
        try {
            primaryClient.onReceivedError(webView, errorCode, description, failingUrl);
        } catch (Throwable e) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String tag = decodeShifted((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21, true,
                    "",
                    elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1,
                    267 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
            int messageLength = (android.os.Process.myPid() >> 22) + 36;
            float friction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(tag,
                    decodeShifted(messageLength, false,
                    "",
                    35 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 263).intern(), e, false);
        }
        if ((secondaryClient != null ? 0 : 1) != 0) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            int exit = flowSeed + 63;
            flowIndex = exit % 128;
            if ((exit % 2 == 0 ? 0 : one) != 0) {
                try {
                    int trap = 72 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        int delegate = flowIndex + 73;
        flowSeed = delegate % 128;
        int delegateParity = delegate % 2;
        secondaryClient.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public void onFormResubmission(WebView webView, Message dontResend, Message resend) {
        int entry = flowSeed + 121;
        flowIndex = entry % 128;
        int entryParity = entry % 2;
        try {
            primaryClient.onFormResubmission(webView, dontResend, resend);
        } catch (Throwable e) {
            String tag = decodeShifted(View.getDefaultSize(0, 0) + 22, true,
                    "",
                    Drawable.resolveOpacity(0, 0) + 1, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 267).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(tag,
                    decodePaired(40 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (byte) (Color.red(0) + 81),
                    "")
                    .intern(), e, false);
        }
        if ((secondaryClient != null ? 0 : 1) != 1) {
            secondaryClient.onFormResubmission(webView, dontResend, resend);
            int exit = flowSeed + 57;
            flowIndex = exit % 128;
            if ((exit % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 73 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        super.onFormResubmission(webView, dontResend, resend);
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        int entry = flowSeed + 35;
        flowIndex = entry % 128;
        int branch = entry % 2 != 0 ? 0 : 1;
        try {
            if (branch != 1) {
                primaryClient.doUpdateVisitedHistory(webView, url, isReload);
                int length = ((Object[]) null).length;
            } else {
                primaryClient.doUpdateVisitedHistory(webView, url, isReload);
            }
        } catch (Throwable e) {
            int tagLength = (KeyEvent.getMaxKeyCode() >> 16) + 22;
            int rotation = AndroidCharacter.getMirror('0') - 47;
            long threadTime = SystemClock.currentThreadTimeMillis();
            ErrorReporter.report(decodeShifted(tagLength, true,
                    "",
                    rotation, 268 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern(),
                    decodeShifted(43 - ExpandableListView.getPackedPositionGroup(0L), true,
                    "",
                    24 - TextUtils.lastIndexOf("", '0'), 264 - TextUtils.indexOf("", '0', 0, 0)).intern(), e, false);
        }
        if ((secondaryClient != null ? 86 : 69) != 69) {
            secondaryClient.doUpdateVisitedHistory(webView, url, isReload);
            return;
        }
        super.doUpdateVisitedHistory(webView, url, isReload);
        int exit = flowSeed + 85;
        flowIndex = exit % 128;
        int exitParity = exit % 2;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        int entry = flowSeed + 51;
        flowIndex = entry % 128;
        int branch = entry % 2 != 0 ? 81 : 36;
        int zero = 0;
        try {
            if (branch != 36) {
                primaryClient.onReceivedSslError(webView, handler, error);
                int trap = 29 / 0;
            } else {
                primaryClient.onReceivedSslError(webView, handler, error);
            }
        } catch (Throwable e) {
            ErrorReporter.report(decodeShifted(View.MeasureSpec.getMode(0) + 22, true,
                    "",
                    1 - View.resolveSize(0, 0), KeyEvent.getDeadChar(0, 0) + 267).intern(),
                    decodeShifted(39 - TextUtils.indexOf("", ""), false,
                    "",
                    Color.alpha(0) + 3, Drawable.resolveOpacity(0, 0) + 263).intern(), e, false);
        }
        if ((secondaryClient != null ? 1 : 0) != 0) {
            int delegate = flowIndex + 49;
            flowSeed = delegate % 128;
            int delegateParity = delegate % 2;
            secondaryClient.onReceivedSslError(webView, handler, error);
            int exit = flowIndex + 43;
            flowSeed = exit % 128;
            if ((exit % 2 == 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((DelegatingWebViewClient) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onReceivedSslError(webView, handler, error);
    }

    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest request) {
        int zero = 0;
        try {
            primaryClient.onReceivedClientCertRequest(webView, request);
        } catch (Throwable e) {
            ErrorReporter.report(decodeShifted(22 - (ViewConfiguration.getKeyRepeatDelay() >> 16), true,
                    "",
                    -ExpandableListView.getPackedPositionChild(0L), (ViewConfiguration.getWindowTouchSlop() >> 8) + 267)
                    .intern(),
                    decodePaired(48 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 122),
                    "")
                    .intern(), e, false);
        }
        if ((secondaryClient == null ? 1 : zero) != 0) {
            super.onReceivedClientCertRequest(webView, request);
            int exit = flowSeed + 125;
            flowIndex = exit % 128;
            int exitParity = exit % 2;
            return;
        }
        int delegate = flowIndex + 9;
        flowSeed = delegate % 128;
        int delegateParity = delegate % 2;
        secondaryClient.onReceivedClientCertRequest(webView, request);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler handler, String host, String realm) {
        int entry = flowIndex + 21;
        flowSeed = entry % 128;
        int entryParity = entry % 2;
        primaryCall: {
            try {
                primaryClient.onReceivedHttpAuthRequest(webView, handler, host, realm);
            } catch (Throwable e) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ErrorReporter.report(decodeShifted(23 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), true,
                        "",
                        1 - View.resolveSizeAndState(0, 0, 0), View.getDefaultSize(0, 0) + 267).intern(),
                        decodePaired((android.os.Process.getThreadPriority(0) + 20 >> 6) + 46,
                        (byte) (113 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                        "")
                        .intern(), e, false);
                break primaryCall;
            }
            int step = flowIndex + 91;
            flowSeed = step % 128;
            int parity = step % 2;
        }
        if ((secondaryClient != null ? 54 : 61) != 54) {
            super.onReceivedHttpAuthRequest(webView, handler, host, realm);
            return;
        }
        int delegate = flowIndex + 85;
        flowSeed = delegate % 128;
        int delegateParity = delegate % 2;
        secondaryClient.onReceivedHttpAuthRequest(webView, handler, host, realm);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent event) {
        int entry = flowIndex + 13;
        flowSeed = entry % 128;
        int entryParity = entry % 2;
        try {
            primaryClient.shouldOverrideKeyEvent(webView, event);
        } catch (Throwable e) {
            ErrorReporter.report(decodeShifted(Color.blue(0) + 22, true,
                    "",
                    1 - (ViewConfiguration.getTapTimeout() >> 16),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 267).intern(),
                    decodeShifted((KeyEvent.getMaxKeyCode() >> 16) + 43, true,
                    "",
                    View.getDefaultSize(0, 0) + 18, 264 - TextUtils.indexOf("", '0')).intern(), e, false);
        }
        if ((secondaryClient != null ? 42 : 81) != 42) {
            boolean handled = super.shouldOverrideKeyEvent(webView, event);
            int exit = flowSeed + 103;
            flowIndex = exit % 128;
            int exitParity = exit % 2;
            return handled;
        }
        return secondaryClient.shouldOverrideKeyEvent(webView, event);
    }

    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent event) {
        try {
            primaryClient.onUnhandledKeyEvent(webView, event);
        } catch (Throwable e) {
            int tagLength = 22 - KeyEvent.normalizeMetaState(0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorReporter.report(decodeShifted(tagLength, true,
                    "",
                    elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1,
                    266 - ExpandableListView.getPackedPositionChild(0L)).intern(),
                    decodeShifted((ViewConfiguration.getTouchSlop() >> 8) + 40, false,
                    "",
                    -MotionEvent.axisFromString(""), 263 - Color.argb(0, 0, 0, 0)).intern(), e, false);
        }
        if ((secondaryClient != null ? 7 : 69) != 7) {
            super.onUnhandledKeyEvent(webView, event);
            return;
        }
        int delegate = flowSeed + 57;
        flowIndex = delegate % 128;
        if ((delegate % 2 != 0 ? 79 : 91) != 79) {
            secondaryClient.onUnhandledKeyEvent(webView, event);
        } else {
            secondaryClient.onUnhandledKeyEvent(webView, event);
            try {
                int trap = 95 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int exit = flowIndex + 61;
        flowSeed = exit % 128;
        if (exit % 2 == 0) {
            try {
                int trap = 50 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
        int marker;
        try {
            primaryClient.onScaleChanged(webView, oldScale, newScale);
            marker = 35;
        } catch (Throwable e) {
            int tagLength = 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            String tag = decodeShifted(tagLength, true,
                    "",
                    uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1, 267 - View.resolveSize(0, 0)).intern();
            int size = View.MeasureSpec.getSize(0);
            marker = 35;
            ErrorReporter.report(tag,
                    decodePaired(35 - size, (byte) (TextUtils.lastIndexOf("", '0', 0) + 33),
                    "")
                    .intern(), e, false);
        }
        if ((secondaryClient == null ? 61 : marker) != 61) {
            int delegate = flowIndex + 63;
            flowSeed = delegate % 128;
            int delegateParity = delegate % 2;
            secondaryClient.onScaleChanged(webView, oldScale, newScale);
            int exit = flowIndex + 81;
            flowSeed = exit % 128;
            if ((exit % 2 == 0 ? 45 : 62) != 62) {
                try {
                    ((DelegatingWebViewClient) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        super.onScaleChanged(webView, oldScale, newScale);
        int exit = flowSeed + 23;
        flowIndex = exit % 128;
        if ((exit % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 34 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        int zero = 0;
        try {
            primaryClient.onReceivedLoginRequest(webView, realm, account, args);
        } catch (Throwable e) {
            ErrorReporter.report(decodeShifted(22 - Gravity.getAbsoluteGravity(0, 0), true,
                    "",
                    1 - (ViewConfiguration.getFadingEdgeLength() >> 16), android.os.Process.getGidForName("") + 268)
                    .intern(),
                    decodeShifted(TextUtils.lastIndexOf("", '0') + 44, true,
                    "",
                    5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    ExpandableListView.getPackedPositionGroup(0L) + 264).intern(), e, false);
        }
        if ((secondaryClient == null ? 1 : zero) != 1) {
            int delegate = flowSeed + 67;
            flowIndex = delegate % 128;
            int delegateParity = delegate % 2;
            secondaryClient.onReceivedLoginRequest(webView, realm, account, args);
            return;
        }
        super.onReceivedLoginRequest(webView, realm, account, args);
        int exit = flowIndex + 23;
        flowSeed = exit % 128;
        int exitParity = exit % 2;
    }

    @Override
    public void onPageCommitVisible(WebView webView, String url) {
        int entry = flowSeed + 27;
        flowIndex = entry % 128;
        int entryParity = entry % 2;
        try {
            primaryClient.onPageCommitVisible(webView, url);
        } catch (Throwable e) {
            String tag = decodeShifted((android.os.Process.getThreadPriority(0) + 20 >> 6) + 22, true,
                    "",
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1, 267 - (KeyEvent.getMaxKeyCode() >> 16))
                    .intern();
            int messageLength = 34 - TextUtils.indexOf("", "", 0, 0);
            int rotation = Color.blue(0) + 15;
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(tag,
                    decodeShifted(messageLength, true,
                    "",
                    rotation, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 261).intern(), e, false);
        }
        if ((secondaryClient != null ? 98 : 48) != 48) {
            secondaryClient.onPageCommitVisible(webView, url);
            int exit = flowSeed + 89;
            flowIndex = exit % 128;
            int exitParity = exit % 2;
            return;
        }
        super.onPageCommitVisible(webView, url);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        primaryCall: {
            try {
                primaryClient.onReceivedError(webView, request, error);
            } catch (Throwable e) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float distance = PointF.length(0.0F, 0.0F);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                String tag = decodeShifted((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21, true,
                        "",
                        1 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                        268 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern();
                int messageLength = 36 - (ViewConfiguration.getTouchSlop() >> 8);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ErrorReporter.report(tag,
                        decodeShifted(messageLength, false,
                        "",
                        35 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        263 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), e, false);
                break primaryCall;
            }
            int step = flowSeed + 49;
            flowIndex = step % 128;
            int parity = step % 2;
        }
        if ((secondaryClient != null ? 67 : 31) != 67) {
            super.onReceivedError(webView, request, error);
            return;
        }
        int delegate = flowIndex + 121;
        flowSeed = delegate % 128;
        int delegateParity = delegate % 2;
        secondaryClient.onReceivedError(webView, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse response) {
        int entry = flowIndex + 11;
        flowSeed = entry % 128;
        int entryParity = entry % 2;
        try {
            if (entryParity == 0) {
                primaryClient.onReceivedHttpError(webView, request, response);
                ((DelegatingWebViewClient) null).superHashCode();
            } else {
                primaryClient.onReceivedHttpError(webView, request, response);
            }
        } catch (Throwable e) {
            ErrorReporter.report(decodeShifted(TextUtils.getCapsMode("", 0, 0) + 22, true,
                    "",
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 1, 267 - KeyEvent.normalizeMetaState(0)).intern(),
                    decodePaired((ViewConfiguration.getScrollDefaultDelay() >> 16) + 40,
                    (byte) (TextUtils.lastIndexOf("", '0', 0) + 91),
                    "")
                    .intern(), e, false);
        }
        if ((secondaryClient != null ? 13 : 87) != 87) {
            int delegate = flowSeed + 115;
            flowIndex = delegate % 128;
            int delegateParity = delegate % 2;
            secondaryClient.onReceivedHttpError(webView, request, response);
            return;
        }
        super.onReceivedHttpError(webView, request, response);
        int exit = flowSeed + 99;
        flowIndex = exit % 128;
        if ((exit % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 76 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        int zero = 0;
        try {
            primaryClient.onRenderProcessGone(webView, detail);
        } catch (Throwable e) {
            ErrorReporter.report(decodeShifted(22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), true,
                    "",
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1,
                    (ViewConfiguration.getEdgeSlop() >> 16) + 267).intern(),
                    decodeShifted(View.combineMeasuredStates(0, 0) + 40, false,
                    "",
                    Color.rgb(0, 0, 0) + 16777220, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 263).intern(), e,
                    false);
        }
        if ((secondaryClient == null ? 1 : zero) != 1) {
            int delegate = flowSeed + 107;
            flowIndex = delegate % 128;
            int delegateParity = delegate % 2;
            return secondaryClient.onRenderProcessGone(webView, detail);
        }
        int exit = flowSeed + 111;
        flowIndex = exit % 128;
        int exitParity = exit % 2;
        return true;
    }

    @Override
    public final Object invoke(String name, List<Object> args, ActionCallback callback) {
        int target = -1;
        int hashCode = name.hashCode();
        int zero = 0;
        if (hashCode != 368095040) {
            if (hashCode == 381550901 && (name.equals(decodeShifted(ImageFormat.getBitsPerPixel(0) + 24, true,
                    "",
                    12 - TextUtils.indexOf("", '0', 0, 0), 267 - (byte) KeyEvent.getModifierMetaStateMask()).intern())
                    ? 1 : 0) == 1) {
                int step = flowIndex + 57;
                flowSeed = step % 128;
                int parity = step % 2;
                target = 0;
            }
        } else if (name.equals(decodePaired(TextUtils.indexOf("", "", 0, 0) + 18, (byte) (View.MeasureSpec.getSize(0) + 122),
                "").intern())) {
            int step = flowSeed + 23;
            flowIndex = step % 128;
            target = (step % 2 != 0 ? 1 : zero) ^ 1;
        }
        if (target != 0) {
            if (target != 1) {
                return null;
            }
            return getPrimaryClient();
        }
        return getWebViewClient();
    }

    private static String decodeShifted(int length, boolean reverse, String source, int shift, int offset) {
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        synchronized (CharCipherState.lock) {
            // Shift every character by the given offset
            char[] result = new char[length];
            CharCipherState.index = 0;
            while (CharCipherState.index < length) {
                CharCipherState.currentChar = chars[CharCipherState.index];
                result[CharCipherState.index] = (char) (CharCipherState.currentChar + offset);
                result[CharCipherState.index] -= keyOffset;
                CharCipherState.index++;
            }

            // Rotate the array left by the shift amount
            if (shift > 0) {
                CharCipherState.shift = shift;
                char[] shiftedResult = new char[length];
                System.arraycopy(result, 0, shiftedResult, 0, length);
                System.arraycopy(shiftedResult, 0, result, length - CharCipherState.shift, CharCipherState.shift);
                System.arraycopy(shiftedResult, CharCipherState.shift, result, 0, length - CharCipherState.shift);
            }

            // Reverse the array if needed
            if (reverse) {
                char[] reversedResult = new char[length];
                CharCipherState.index = 0;
                while (CharCipherState.index < length) {
                    reversedResult[CharCipherState.index] = result[length - CharCipherState.index - 1];
                    CharCipherState.index++;
                }
                result = reversedResult;
            }

            return new String(result);
        }
    }

    private static String decodePaired(int length, byte shift, String source) {
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        synchronized (CipherPairState.lock) {
            char[] table = DelegatingWebViewClient.table;
            char cols = DelegatingWebViewClient.tableSize;
            char[] result = new char[length];
            int actualLength = length;

            // Handle odd length
            if (actualLength % 2 != 0) {
                actualLength--;
                result[actualLength] = (char) (chars[actualLength] - shift);
            }

            // Process pairs of characters
            if (actualLength > 1) {
                CipherPairState.pairIndex = 0;

                while (CipherPairState.pairIndex < actualLength) {
                    CipherPairState.firstChar = chars[CipherPairState.pairIndex];
                    CipherPairState.secondChar = chars[CipherPairState.pairIndex + 1];

                    // If the pair is the same character
                    if (CipherPairState.firstChar == CipherPairState.secondChar) {
                        result[CipherPairState.pairIndex] = (char) (CipherPairState.firstChar - shift);
                        result[CipherPairState.pairIndex + 1] = (char) (CipherPairState.secondChar - shift);
                    } else {
                        CipherPairState.firstRow = CipherPairState.firstChar / cols;
                        CipherPairState.firstColumn = CipherPairState.firstChar % cols;
                        CipherPairState.secondRow = CipherPairState.secondChar / cols;
                        CipherPairState.secondColumn = CipherPairState.secondChar % cols;

                        // Same column
                        if (CipherPairState.firstColumn == CipherPairState.secondColumn) {
                            CipherPairState.firstRow = (CipherPairState.firstRow + cols - 1) % cols;
                            CipherPairState.secondRow = (CipherPairState.secondRow + cols - 1) % cols;
                            int idx1 = CipherPairState.firstRow * cols + CipherPairState.firstColumn;
                            int idx2 = CipherPairState.secondRow * cols + CipherPairState.secondColumn;
                            result[CipherPairState.pairIndex] = table[idx1];
                            result[CipherPairState.pairIndex + 1] = table[idx2];
                        }
                        // Same row
                        else if (CipherPairState.firstRow == CipherPairState.secondRow) {
                            CipherPairState.firstColumn = (CipherPairState.firstColumn + cols - 1) % cols;
                            CipherPairState.secondColumn = (CipherPairState.secondColumn + cols - 1) % cols;
                            int idx1 = CipherPairState.firstRow * cols + CipherPairState.firstColumn;
                            int idx2 = CipherPairState.secondRow * cols + CipherPairState.secondColumn;
                            result[CipherPairState.pairIndex] = table[idx1];
                            result[CipherPairState.pairIndex + 1] = table[idx2];
                        }
                        // Diagonal swap
                        else {
                            int idx1 = CipherPairState.firstRow * cols + CipherPairState.secondColumn;
                            int idx2 = CipherPairState.secondRow * cols + CipherPairState.firstColumn;
                            result[CipherPairState.pairIndex] = table[idx1];
                            result[CipherPairState.pairIndex + 1] = table[idx2];
                        }
                    }
                    CipherPairState.pairIndex += 2;
                }
            }

            return new String(result);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
