/*
 * Resolves names given as strings to classes and operations of the ad SDK whose classes are
 * imported, so callers holding only those strings can reach its spots, controllers and ad content.
 * Every lookup key is rebuilt at run time by decode from a packed character table that the static
 * initializer fills, so the table must be loaded before resolveClass, getHandlers or
 * parseUnitDisplayType can match anything. resolveClass maps a name to a Class, and getHandlers
 * returns a map from names to MethodHandler objects. Each handler casts its arguments and forwards
 * to one private static helper, which calls a single SDK getter or setter.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter implementation for InneractiveAds' SDK.
 */
public final class InneractiveAdapter extends AdapterBase {

    // Counters that drive the generated branch checks.
    private static int branchIndex;
    /**
     * Both counters are only ever assigned a value modulo 128, so after their first update each
     * stays within 0..127. Each is updated from the other plus a constant. They are shared static
     * state that most methods touch without synchronization.
     */
    private static int branchState = 1;

    /**
     * Creates an instance of InneractiveAdapter.
     */
    public InneractiveAdapter(String ipc) {
        // Passes the ipc string unchanged to AdapterBase. This class keeps no per-instance state
        // of its own, because every field it declares is static.
        super(ipc);
    }

    /**
     * Asks InneractiveAdManager.getVersion() on every call, so the reported version is whatever
     * the SDK loaded at run time returns.
     */
    @Override
    public final String getSdkVersion() {
        branchState = (branchIndex + 13) % 128;
        String version = InneractiveAdManager.getVersion();
        branchState = (branchIndex + 55) % 128;
        if (branchState % 2 != 0) {
            return version;
        }
        int length = ((Object[]) null).length;
        return version;
    }

    @Override
    final Class resolveClass(String className) {
        // -1 is the no-match marker. It reaches the default branch of the second switch and
        // produces null.
        int c = -1;
        // Matching has two stages. This switch on className.hashCode() picks at most one
        // candidate, and equals against the decoded name confirms it and records a case number in
        // c. A name whose hash hits a case but whose text differs leaves c at -1, as does any
        // unknown name. A null className throws NullPointerException from hashCode().
        switch (className.hashCode()) {
            case -1764994669: {
                char key = (char) (57498 - Gravity.getAbsoluteGravity(0, 0));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // The decode arguments for each candidate (key, length and table offset) are
                // integer literals adjusted by platform calls. The decoded text is compared in
                // full, so a hash case alone never decides the result.
                if (className.equals(decode(key, 9 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), 864 - (android.os.Process.myPid() >> 22)).intern())) {
                    c = 29;
                }
                break;
            }
            case -1757761411: {
                char key = (char) (Color.argb(0, 0, 0, 0) + 25604);
                int length = Drawable.resolveOpacity(0, 0) + 27;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (className.equals(decode(key, length, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 802).intern())) {
                    branchIndex = (branchState + 101) % 128;
                    c = 26;
                }
                break;
            }
            case -1751837367:
                if (className.equals(decode((char) (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.lastIndexOf("", '0') + 32, TextUtils.indexOf("", '0') + 106).intern())) {
                    c = 2;
                }
                break;
            case -1661930846: {
                char key = (char) (40206 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                int length = 80 - TextUtils.getOffsetBefore("", 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (className.equals(decode(key, length, 247 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                    c = 5;
                }
                break;
            }
            case -1611796569:
                if (className.equals(decode((char) (38875 - (KeyEvent.getMaxKeyCode() >> 16)), 37 - KeyEvent.keyCodeFromString(""), 580 - TextUtils.indexOf("", '0')).intern())) {
                    branchState = (branchIndex + 115) % 128;
                    c = 18;
                }
                break;
            case -1452673136:
                if (className.equals(decode((char) TextUtils.indexOf("", "", 0, 0), 19 - (byte) KeyEvent.getModifierMetaStateMask(), 344 - Color.blue(0)).intern())) {
                    branchIndex = (branchState + 103) % 128;
                    c = 7;
                }
                break;
            case -1264220508:
                if (className.equals(decode((char) ((KeyEvent.getMaxKeyCode() >> 16) + 47864), TextUtils.indexOf("", "") + 31, 476 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    c = 13;
                }
                break;
            case -1205203919:
                if (className.equals(decode((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), TextUtils.getTrimmedLength("") + 43, 538 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    c = 17;
                }
                break;
            case -1190251081:
                if (className.equals(decode((char) (65206 - android.os.Process.getGidForName("")), (android.os.Process.myTid() >> 22) + 35, Color.rgb(0, 0, 0) + 16777924).intern())) {
                    c = 23;
                }
                break;
            case -1115843213:
                if (className.equals(decode((char) (40444 - (ViewConfiguration.getLongPressTimeout() >> 16)), ImageFormat.getBitsPerPixel(0) + 15, 874 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    c = 30;
                }
                break;
            case -955341033: {
                char key = (char) (ExpandableListView.getPackedPositionType(0L) + 6380);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decode(key, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9, ImageFormat.getBitsPerPixel(0) + 831).intern())) {
                    branchState = (branchIndex + 105) % 128;
                    c = branchState % 2 == 0 ? 64 : 27;
                }
                break;
            }
            case -758374370: {
                char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int length = 39 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decode(key, length, 744 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                    c = 24;
                }
                break;
            }
            case -587023626:
                if (className.equals(decode((char) ((byte) KeyEvent.getModifierMetaStateMask() + 10340), 24 - (android.os.Process.myPid() >> 22), (byte) KeyEvent.getModifierMetaStateMask() + 841).intern())) {
                    branchIndex = (branchState + 61) % 128;
                    c = branchIndex % 2 != 0 ? 98 : 28;
                }
                break;
            case -312786562:
                if (className.equals(decode((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 10484), 34 - TextUtils.getOffsetAfter("", 0), View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    c = 0;
                }
                break;
            case -50587944: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (className.equals(decode((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 15 - TextUtils.indexOf("", "", 0), Color.green(0) + 508).intern())) {
                    c = 14;
                }
                break;
            }
            case 82:
                if (className.equals(decode((char) Gravity.getAbsoluteGravity(0, 0), (android.os.Process.myPid() >> 22) + 1, 537 - TextUtils.indexOf("", "")).intern())) {
                    c = 16;
                }
                break;
            case 83843:
                if (className.equals(decode((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 39731), 2 - MotionEvent.axisFromString(""), TextUtils.getOffsetAfter("", 0) + 661).intern())) {
                    c = 21;
                }
                break;
            case 114221977:
                if (className.equals(decode((char) (TextUtils.getCapsMode("", 0, 0) + 35096), 28 - (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.indexOf("", "") + 424).intern())) {
                    c = 11;
                }
                break;
            case 218220615:
                if (className.equals(decode((char) Color.green(0), 24 - Drawable.resolveOpacity(0, 0), Color.green(0) + 385).intern())) {
                    branchState = (branchIndex + 101) % 128;
                    c = 9;
                }
                break;
            case 294386593:
                if (className.equals(decode((char) (MotionEvent.axisFromString("") + 1), 17 - (android.os.Process.myPid() >> 22), 326 - ImageFormat.getBitsPerPixel(0)).intern())) {
                    c = 6;
                }
                break;
            case 334157136:
                if (className.equals(decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getLongPressTimeout() >> 16) + 888).intern())) {
                    c = 31;
                }
                break;
            case 598324252:
                if (className.equals(decode((char) (ViewConfiguration.getTapTimeout() >> 16), 25 - View.resolveSize(0, 0), 451 - TextUtils.indexOf("", '0')).intern())) {
                    c = 12;
                }
                break;
            case 652259752: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (className.equals(decode((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), 44 - Color.blue(0), 664 - Color.red(0)).intern())) {
                    branchIndex = (branchState + 19) % 128;
                    c = branchIndex % 2 == 0 ? 22 : 17;
                }
                break;
            }
            case 778319234:
                if (className.equals(decode((char) View.MeasureSpec.getSize(0), 21 - (ViewConfiguration.getWindowTouchSlop() >> 8), 781 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    c = 25;
                }
                break;
            case 809010015:
                if (className.equals(decode((char) (13084 - (ViewConfiguration.getScrollBarSize() >> 8)), TextUtils.getCapsMode("", 0, 0) + 23, 637 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    c = 20;
                }
                break;
            case 986039922: {
                char key = (char) (57383 - Color.green(0));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (className.equals(decode(key, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 21, 618 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                    c = 19;
                }
                break;
            }
            case 996606931: {
                char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                int length = 14 - TextUtils.indexOf("", '0', 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decode(key, length, 410 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                    c = 10;
                }
                break;
            }
            case 1840053850: {
                char key = (char) (ImageFormat.getBitsPerPixel(0) + 9228);
                int length = (ViewConfiguration.getScrollBarSize() >> 8) + 71;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (className.equals(decode(key, length, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 35).intern())) {
                    branchState = (branchIndex + 117) % 128;
                    c = 1;
                }
                break;
            }
            case 1945237502: {
                char key = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (className.equals(decode(key, 44 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 204 - TextUtils.getTrimmedLength("")).intern())) {
                    c = 4;
                }
                break;
            }
            case 1956883725: {
                char key = (char) (-16777216 - Color.rgb(0, 0, 0));
                float minVolume = AudioTrack.getMinVolume();
                if (className.equals(decode(key, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14, TextUtils.getOffsetBefore("", 0) + 523).intern())) {
                    c = 15;
                }
                break;
            }
            case 2019288557: {
                char key = (char) (TextUtils.lastIndexOf("", '0') + 29248);
                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 68;
                float pointLength = PointF.length(0.0F, 0.0F);
                if (className.equals(decode(key, length, 136 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern())) {
                    branchState = (branchIndex + 43) % 128;
                    c = 3;
                }
                break;
            }
            case 2082429859: {
                char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 34520);
                int length = TextUtils.lastIndexOf("", '0') + 22;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decode(key, length, 909 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                    c = 32;
                }
                break;
            }
            case 2110184418: {
                char key = (char) (57554 - (ViewConfiguration.getTapTimeout() >> 16));
                long uptimeMillis = SystemClock.uptimeMillis();
                if (className.equals(decode(key, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20, 364 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                    c = 8;
                }
                break;
            }
            default:
                break;
        }
        // Several case numbers share a class. Cases 0 and 1 both give
        // InneractiveInternalBrowserActivity, 2 and 3 give InneractiveFullscreenAdActivity, and 4
        // and 5 give InneractiveRichMediaVideoPlayerActivityCore, so two distinct names resolve to
        // each of these activities.
        switch (c) {
            case 0:
            case 1:
                return InneractiveInternalBrowserActivity.class;
            case 2:
            case 3:
                return InneractiveFullscreenAdActivity.class;
            case 4:
            case 5:
                return InneractiveRichMediaVideoPlayerActivityCore.class;
            case 6:
                return InneractiveAdSpot.class;
            case 7:
                return InneractiveAdRequest.class;
            case 8:
                return InneractiveAdRenderer.class;
            case 9:
                return InneractiveMediationName.class;
            case 10:
                return IAConfigManager.class;
            case 11:
                return InneractiveContentController.class;
            case 12:
                branchIndex = (branchState + 81) % 128;
                if (branchIndex % 2 == 0) {
                    return InneractiveUnitController.class;
                }
                ((InneractiveAdapter) null).hashCode();
                return InneractiveUnitController.class;
            case 13:
                return InneractiveAdViewUnitController.class;
            case 14:
                // Returns the enum class whose constants parseUnitDisplayType produces, so a
                // caller can obtain both the type and its values from names.
                return UnitDisplayType.class;
            case 15:
                // Nested types such as this listener interface are returned as their own Class
                // objects, separate from their enclosing controller class.
                return InneractiveUnitController.EventsListener.class;
            case 16:
                // Returns the SDK's R resource class. getMraidViewId reads an id constant from it
                // directly instead of going through this lookup.
                return R.class;
            case 17:
                return InneractiveFullscreenVideoContentController.class;
            case 18:
                return InneractiveFullscreenAdEventsListener.class;
            case 19:
                return VideoContentListener.class;
            case 20:
                return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
            case 21:
                return Tap.class;
            case 22:
                return InneractiveFullscreenAdEventsListenerAdapter.class;
            case 23:
                return InneractiveFullscreenUnitController.class;
            case 24:
                return InneractiveAdViewVideoContentController.class;
            case 25:
                return InneractiveUnitController.EventsListenerAdapter.class;
            case 26:
                return VideoContentListenerAdapter.class;
            case 27:
                return IAMraidKit.class;
            case 28:
                return IAmraidWebViewController.class;
            case 29:
                return IAVideoKit.class;
            case 30:
                return ImpressionData.class;
            case 31:
                return IArichMediaVideoView.class;
            case 32:
                return IArichMediaVideoView.BaseVideoViewListener.class;
            // Any c without a case here, including the -1 no-match marker, returns null, so
            // callers must check for null before using the class.
            default:
                return null;
        }
    }

    /**
     * Builds a fresh HashMap on every call, so a caller may modify the returned map without
     * affecting later calls. Keys are decoded method names and values are anonymous MethodHandler
     * instances.
     */
    @Override
    final Map<String, AdapterBase.MethodHandler> getHandlers() {
        Map<String, AdapterBase.MethodHandler> methodHandlers = new HashMap<>();
        // Every handler follows the same pattern: it reads positional arguments from args, casts
        // them to the expected SDK type and calls one static helper. A wrong type throws
        // ClassCastException and a list that is too short throws IndexOutOfBoundsException. None
        // of these handlers uses the ActionCallback.
        methodHandlers.put(decode((char) (41096 - TextUtils.getCapsMode("", 0, 0)), KeyEvent.getDeadChar(0, 0) + 26, 928 - TextUtils.lastIndexOf("", '0')).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                // args.get(0) must be an InneractiveAdSpot. The result is the request that spot is
                // currently processing, which can then be passed to the spot-id handler below.
                return InneractiveAdapter.getCurrentRequest((InneractiveAdSpot) args.get(0));
            }
        });
        methodHandlers.put(decode((char) (TextUtils.getCapsMode("", 0, 0) + 33643), (byte) KeyEvent.getModifierMetaStateMask() + 10, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 955).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return InneractiveAdapter.getSpotId((InneractiveAdRequest) args.get(0));
            }
        });
        methodHandlers.put(decode((char) (View.MeasureSpec.getMode(0) + 19742), Drawable.resolveOpacity(0, 0) + 12, (android.os.Process.myTid() >> 22) + 964).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return InneractiveAdapter.getAdContent((InneractiveAdSpot) args.get(0));
            }
        });
        // Some keys are built from local values computed before the put. The decode call that
        // results still has the same key, length and offset shape as the inline ones.
        char fullscreenKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 27297);
        float length = PointF.length(0.0F, 0.0F);
        float maxVolume = AudioTrack.getMaxVolume();
        methodHandlers.put(decode(fullscreenKey, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 14, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 975).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return InneractiveAdapter.isFullscreenSpot((InneractiveAdSpot) args.get(0));
            }
        });
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        methodHandlers.put(decode((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 19840), 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (ViewConfiguration.getLongPressTimeout() >> 16) + 990).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return InneractiveAdapter.isVideoSpot((InneractiveAdSpot) args.get(0));
            }
        });
        methodHandlers.put(decode((char) (ExpandableListView.getPackedPositionChild(0L) + 11086), TextUtils.indexOf("", '0', 0) + 19, 999 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return InneractiveAdapter.getClickThroughUrl2((InneractiveAdSpot) args.get(0));
            }
        });
        char layoutKey = (char) Color.argb(0, 0, 0, 0);
        float length1 = PointF.length(0.0F, 0.0F);
        methodHandlers.put(decode(layoutKey, 9 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), 1017 - TextUtils.getOffsetAfter("", 0)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                // This handler takes the fullscreen activity itself, not a spot, and returns its
                // root layout.
                return InneractiveAdapter.getLayout((InneractiveFullscreenAdActivity) args.get(0));
            }
        });
        methodHandlers.put(decode((char) (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.getOffsetBefore("", 0) + 25, Gravity.getAbsoluteGravity(0, 0) + 1026).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return InneractiveAdapter.getSelectedUnitController((InneractiveAdSpot) args.get(0));
            }
        });
        methodHandlers.put(decode((char) (-1 - TextUtils.indexOf("", '0')), TextUtils.lastIndexOf("", '0') + 29, android.os.Process.getGidForName("") + 1052).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                // Expects the unit controller that the getSelectedUnitController handler returns.
                // This completes the path spot, then unit controller, then content controller.
                return InneractiveAdapter.getSelectedContentController((InneractiveUnitController) args.get(0));
            }
        });
        char eventsListenerKey = (char) (54003 - android.os.Process.getGidForName(""));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        methodHandlers.put(decode(eventsListenerKey, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16, 1078 - MotionEvent.axisFromString("")).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return InneractiveAdapter.getEventsListener((InneractiveFullscreenVideoContentController) args.get(0));
            }
        });
        methodHandlers.put(decode((char) (Color.red(0) + 55973), 17 - KeyEvent.normalizeMetaState(0), 1096 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                // This is the only handler that reads two arguments and the only one that returns
                // null, because the helper it calls is void. args.get(1) is cast to
                // VideoContentListener and passed where an
                // InneractiveContentController.EventsListener is expected.
                InneractiveAdapter.setEventsListener((InneractiveContentController) args.get(0), (VideoContentListener) args.get(1));
                return null;
            }
        });
        char adSpotKey = (char) (6418 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        long uptimeMillis = SystemClock.uptimeMillis();
        methodHandlers.put(decode(adSpotKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1113).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return InneractiveAdapter.getAdSpot((InneractiveAdViewUnitController) args.get(0));
            }
        });
        float complexToFloat = TypedValue.complexToFloat(0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        methodHandlers.put(decode((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 21, (ViewConfiguration.getWindowTouchSlop() >> 8) + 1122).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                // Returns the matching UnitDisplayType constant as an Enum, or null when the
                // string names none of the known types.
                return InneractiveAdapter.parseUnitDisplayType((String) args.get(0));
            }
        });
        char mraidViewKey = (char) (View.resolveSizeAndState(0, 0, 0) + 51266);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        methodHandlers.put(decode(mraidViewKey, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20, 1144 - TextUtils.indexOf("", "", 0)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                // Ignores args entirely, so callers may pass an empty list.
                return InneractiveAdapter.getMraidViewId();
            }
        });
        methodHandlers.put(decode((char) (TextUtils.lastIndexOf("", '0') + 24111), KeyEvent.normalizeMetaState(0) + 23, TextUtils.indexOf("", '0') + 1165).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return InneractiveAdapter.getAdvertiserDomain((ImpressionData) args.get(0));
            }
        });
        branchState = (branchIndex + 121) % 128;
        if (branchState % 2 != 0) {
            return methodHandlers;
        }
        ((InneractiveAdapter) null).hashCode();
        return methodHandlers;
    }

    /**
     * Forwards to spot.getCurrentProcessedRequest(). A null spot throws NullPointerException
     * before any result is produced.
     */
    private static InneractiveAdRequest getCurrentRequest(InneractiveAdSpot spot) {
        branchState = (branchIndex + 31) % 128;
        boolean def = branchState % 2 == 0;
        InneractiveAdRequest result = spot.getCurrentProcessedRequest();
        if (def) {
            ((InneractiveAdapter) null).hashCode();
        }
        return result;
    }

    /**
     * Reads the spot id carried by the request. A caller can chain this after the
     * getCurrentRequest handler to go from a spot to its spot id.
     */
    private static String getSpotId(InneractiveAdRequest request) {
        branchState = (branchIndex + 37) % 128;
        String spotId = request.getSpotId();
        branchState = (branchIndex + 87) % 128;
        return spotId;
    }

    /**
     * Returns the spot's ad content typed as Object, so callers treat it as opaque.
     * isFullscreenSpot, isVideoSpot and getClickThroughUrl2 each fetch the content from the spot
     * again rather than taking this object.
     */
    private static Object getAdContent(InneractiveAdSpot spot) {
        branchState = (branchIndex + 35) % 128;
        boolean def = branchState % 2 == 0;
        com.fyber.inneractive.sdk.c.f adContent = spot.getAdContent();
        if (def) {
            int zero = 65 / 0;
        }
        return adContent;
    }

    private static boolean isFullscreenSpot(InneractiveAdSpot spot) {
        branchIndex = (branchState + 11) % 128;
        boolean def = branchIndex % 2 != 0;
        // Chains through getAdContent(). If that returns null, the call throws
        // NullPointerException instead of reporting false.
        boolean fullscreen = spot.getAdContent().isFullscreenAd();
        if (def) {
            int zero = 38 / 0;
        }
        return fullscreen;
    }

    /**
     * Uses the same chain as isFullscreenSpot but reads isVideoAd(). The two flags come from
     * independent calls on the content object.
     */
    private static boolean isVideoSpot(InneractiveAdSpot spot) {
        branchState = (branchIndex + 27) % 128;
        boolean video = spot.getAdContent().isVideoAd();
        branchState = (branchIndex + 69) % 128;
        return video;
    }

    /**
     * Returns the click-through URL string from the spot's ad content unchanged. It throws
     * NullPointerException if getAdContent() returns null.
     */
    private static String getClickThroughUrl2(InneractiveAdSpot spot) {
        branchIndex = (branchState + 53) % 128;
        String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
        branchIndex = (branchState + 29) % 128;
        return clickThroughUrl;
    }

    /**
     * Returns the activity's root ViewGroup as Object, so callers need no compile-time view type.
     */
    private static Object getLayout(InneractiveFullscreenAdActivity controller) {
        branchState = (branchIndex + 37) % 128;
        boolean def = branchState % 2 == 0;
        ViewGroup layout = controller.getLayout();
        if (def) {
            ((InneractiveAdapter) null).hashCode();
        }
        return layout;
    }

    /**
     * Returns whichever unit controller the spot has selected. The result feeds
     * getSelectedContentController, which requires an InneractiveUnitController.
     */
    private static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
        branchIndex = (branchState + 39) % 128;
        InneractiveUnitController selectedUnitController = spot.getSelectedUnitController();
        branchIndex = (branchState + 51) % 128;
        if (branchIndex % 2 == 0) {
            return selectedUnitController;
        }
        int length = ((Object[]) null).length;
        return selectedUnitController;
    }

    /**
     * Is the second step from a unit controller down to its content controller, which is returned
     * typed as Object.
     */
    private static Object getSelectedContentController(InneractiveUnitController controller) {
        branchState = (branchIndex + 19) % 128;
        boolean def = branchState % 2 == 0;
        InneractiveContentController selectedContentController = controller.getSelectedContentController();
        if (def) {
            int length = ((Object[]) null).length;
        }
        return selectedContentController;
    }

    /**
     * Requires the fullscreen video subtype of content controller, because its handler casts to
     * InneractiveFullscreenVideoContentController before calling.
     */
    private static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
        branchState = (branchIndex + 119) % 128;
        boolean def = branchState % 2 == 0;
        InneractiveContentController.EventsListener eventsListener = controller.getEventsListener();
        if (def) {
            int zero = 37 / 0;
        }
        return eventsListener;
    }

    /**
     * Hands the supplied listener to the controller's own setEventsListener. Whether it replaces
     * or adds to an existing listener is up to the controller.
     */
    private static void setEventsListener(InneractiveContentController controller, InneractiveContentController.EventsListener listener) {
        branchIndex = (branchState + 7) % 128;
        controller.setEventsListener(listener);
        branchIndex = (branchState + 113) % 128;
        if (branchIndex % 2 == 0) {
            return;
        }
        int zero = 11 / 0;
    }

    /**
     * Walks the opposite way from getSelectedUnitController: it starts from an ad-view unit
     * controller and returns the spot that controller belongs to.
     */
    private static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
        branchIndex = (branchState + 121) % 128;
        InneractiveAdSpot adSpot = controller.getAdSpot();
        branchState = (branchIndex + 59) % 128;
        if (branchState % 2 != 0) {
            return adSpot;
        }
        int zero = 63 / 0;
        return adSpot;
    }

    /**
     * Uses the same two-stage match as resolveClass: a hash switch, then a full equals against a
     * decoded name. Eight names map one-to-one onto UnitDisplayType constants. An unknown string
     * returns null, and a null string throws NullPointerException from hashCode().
     */
    private static Enum parseUnitDisplayType(String stringValue) {
        int c = -1;
        switch (stringValue.hashCode()) {
            case -2032180703:
                if (stringValue.equals(decode((char) TextUtils.getOffsetBefore("", 0), (KeyEvent.getMaxKeyCode() >> 16) + 7, 1241 - TextUtils.indexOf("", "", 0)).intern())) {
                    c = 7;
                }
                break;
            case -1841345251:
                if (stringValue.equals(decode((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 49109), 6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), View.resolveSizeAndState(0, 0, 0) + 1227).intern())) {
                    branchState = (branchIndex + 77) % 128;
                    c = 5;
                }
                break;
            case -1372958932:
                if (stringValue.equals(decode((char) Drawable.resolveOpacity(0, 0), 12 - (ViewConfiguration.getScrollBarSize() >> 8), View.getDefaultSize(0, 0) + 1187).intern())) {
                    c = 0;
                }
                break;
            case -1201514634:
                if (stringValue.equals(decode((char) (12919 - (android.os.Process.myTid() >> 22)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8, 1232 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    c = 6;
                }
                break;
            case -77725029:
                if (stringValue.equals(decode((char) (32389 - TextUtils.getOffsetAfter("", 0)), KeyEvent.normalizeMetaState(0) + 9, 1199 - KeyEvent.keyCodeFromString("")).intern())) {
                    c = 1;
                }
                break;
            case 73622449:
                if (stringValue.equals(decode((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), 4 - TextUtils.indexOf("", '0', 0), TextUtils.lastIndexOf("", '0', 0, 0) + 1209).intern())) {
                    c = 2;
                }
                break;
            case 543046670:
                if (stringValue.equals(decode((char) ((ViewConfiguration.getTouchSlop() >> 8) + 52188), 7 - (byte) KeyEvent.getModifierMetaStateMask(), 1219 - ((android.os.Process.getThreadPriority(0) + 20) >> 6)).intern())) {
                    branchState = (branchIndex + 71) % 128;
                    c = 4;
                }
                break;
            case 1951953708: {
                char key = (char) (android.os.Process.myTid() >> 22);
                int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 6;
                float maxVolume = AudioTrack.getMaxVolume();
                if (stringValue.equals(decode(key, length, 1214 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                    c = 3;
                }
                break;
            }
            default:
                break;
        }
        // c receives a value from 0 to 7 only inside a confirmed equals branch above, so a
        // constant is returned only for an exact text match.
        switch (c) {
            case 0:
                return UnitDisplayType.INTERSTITIAL;
            case 1:
                return UnitDisplayType.LANDSCAPE;
            case 2:
                return UnitDisplayType.MRECT;
            case 3: {
                UnitDisplayType type = UnitDisplayType.BANNER;
                branchIndex = (branchState + 109) % 128;
                return type;
            }
            case 4:
                return UnitDisplayType.REWARDED;
            case 5:
                return UnitDisplayType.SQUARE;
            case 6:
                return UnitDisplayType.VERTICAL;
            case 7:
                return UnitDisplayType.DEFAULT;
            // Reached with c still at -1 whenever no name matched, giving a null result rather
            // than an exception.
            default:
                return null;
        }
    }

    /**
     * Returns the SDK's resource id for its MRAID web view, an int that can be used to find that
     * view in a view hierarchy by id.
     */
    private static int getMraidViewId() {
        branchState = (branchIndex + 33) % 128;
        int i = R.id.inneractive_webview_mraid;
        branchIndex = (branchState + 1) % 128;
        if (branchIndex % 2 != 0) {
            int length = ((Object[]) null).length;
            return i;
        }
        return i;
    }

    /**
     * Reads the advertiser domain reported in the impression data. A null impressionData throws
     * NullPointerException.
     */
    private static String getAdvertiserDomain(ImpressionData impressionData) {
        branchIndex = (branchState + 121) % 128;
        boolean def = branchIndex % 2 != 0;
        String advertiserDomain = impressionData.getAdvertiserDomain();
        if (def) {
            ((InneractiveAdapter) null).hashCode();
        }
        branchIndex = (branchState + 105) % 128;
        return advertiserDomain;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to T is erased to
     * Throwable at run time, so it performs no check, and the compiler infers T as
     * RuntimeException at the call site. The RuntimeException return type lets callers write throw
     * sneakyThrow(t), so the compiler knows control ends there. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Holds the packed source of every decoded string. decode reads the slice from offset up to
     * offset plus length, and a slice that extends past index 1247 would throw
     * ArrayIndexOutOfBoundsException. The static initializer fills all 1248 entries once, and
     * later code only reads them.
     */
    private static char[] encodedChars = new char[1248];
    /**
     * Is the multiplier for the mask at each position. The char at position i is masked with the
     * low 16 bits of i * decodeKey, so each position gets its own mask, while position 0 is masked
     * by the key alone.
     */
    private static long decodeKey = -8894686638329192789L;

    // Rebuilds a string from a slice of the packed character table.
    private static String decode(final char key, final int length, final int offset) {
        // DecoderState.index is a shared static loop counter. The lock stops two threads decoding
        // at once from advancing each other's index and reading or writing the wrong slots.
        synchronized (DecoderState.lock) {
            // Sizes the result buffer to length. A length of zero yields an empty string, and a
            // negative length throws NegativeArraySizeException.
            final char[] array = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                // Computes each output char as table[offset + i] XOR (i * decodeKey) XOR key, cut
                // to 16 bits by the cast. For example, at i = 0 the middle term is 0, so the first
                // char is table[offset] ^ key. At i = 2 the mask is the i = 1 mask shifted left by
                // one bit within 16 bits.
                array[DecoderState.index] = (char)(InneractiveAdapter.encodedChars[DecoderState.index + offset] ^ DecoderState.index * InneractiveAdapter.decodeKey ^ key);
                ++DecoderState.index;
            }
            // Builds a new String on every call. The callers then intern() it, which returns one
            // canonical instance for each distinct name.
            return new String(array);
        }
    }

    static {
        // Fills encodedChars by reading the bytes of a string literal as 16-bit chars in
        // ByteBuffer's default big-endian order, two bytes per table entry, with ISO-8859-1
        // mapping each literal char to one byte. This block must stay below the encodedChars
        // declaration, because static initializers run in textual order and the array must exist
        // before it is filled.
        try {
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(InneractiveAdapter.encodedChars, 0, 1248);
        }
        catch (Throwable t) {
            // Rethrows any failure unwrapped through sneakyThrow, which makes class initialization
            // fail. The first use then reports ExceptionInInitializerError, and later uses of the
            // class throw NoClassDefFoundError.
            throw sneakyThrow(t);
        }
    }
}
