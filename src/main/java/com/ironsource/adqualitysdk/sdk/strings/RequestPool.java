/*
 * Holds twelve string fields that are set and read through one name-keyed entry point, `invoke`,
 * and can also be exported as a JSON snapshot. `invoke` works in two steps. First it turns the
 * incoming name into an index: a switch on `hashCode` picks a candidate, and `equals` then
 * confirms it against a string rebuilt at run time by one of two private decoders. A second switch
 * then turns that index into a setter call, a getter call or a call to `toJson`. Each decoder
 * reads static tables and static scratch fields and runs under its own lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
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
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The twelve fields start null and change only through `invoke`. Even indexes from 0 to 22 set a
 * field, and the odd index that follows reads the same field back.
 */
public class RequestPool extends ArgumentBase implements FunctionInvoker {
    /**
     * Each field stays null until its setter runs, and `toJson` leaves out any field that is still
     * null.
     */
    private String sessionId;
    private String deviceId;
    private String appVersion;
    private String osVersion;
    private String locale;
    private String carrier;
    private String countryCode;
    private String connectionType;
    private String userAgent;
    private String timezone;
    private String platform;
    private String screenSize;

    // Resolves the requested function by the hash of its name, then confirms it against the decoded name.
    @Override
    public final Object invoke(String name, List<Object> inputs, ActionCallback callback) {
        // -1 means no match. It reaches the default of the second switch, so an unknown name
        // returns null.
        int index = -1;
        // The hash only narrows the choice. Each case still compares the full name with a decoded
        // string, so another name with the same hash leaves `index` at -1.
        switch (name.hashCode()) {
            case -2118395364: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The nested ternary reduces the timeout to its sign (-1, 0 or 1), which is added
                // to a base. A positive timeout gives a size of 15, so 15 of the 16 chars decoded
                // from 8 ints are kept.
                if (name.equals(decodeIntArrayString(new int[]{-1718714071, -1419461387, 1587888964, -1146364677,
                        -1603611685, 1078120066, -1324883760, 431998160},
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14).intern())) {
                    index = 7;
                }
                break;
            }
            case -2061646392:
                // Six ints decode to 12 chars; the size asked for is 12 minus
                // `resolveSizeAndState(0, 0, 0)`.
                if (name.equals(decodeIntArrayString(new int[]{-832571814, 1032912670, -1147831295, 1212627604,
                        1435652581, 1028078219}, 12 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    index = 12;
                }
                break;
            case -1670022962: {
                // `decodeString` arguments are built from platform calls added to large constants.
                // For instance, a touch slop below 256 shifts to 0, which makes `shift` 62.
                short shift = (short) (62 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                int size = TextUtils.indexOf("", "", 0) - 848809501;
                int seed = 685921665 - View.MeasureSpec.makeMeasureSpec(0, 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float maxVolume = AudioTrack.getMaxVolume();
                // `keyWord` is 1 minus the sign of elapsed realtime. `offset` is the sign of the
                // maximum volume minus 9, so with `stepSize` 19 a positive volume gives 1 - 9 + 19
                // = 11 characters.
                if (name.equals(decodeString(shift, size, seed,
                        (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 9).intern())) {
                    index = 20;
                }
                break;
            }
            case -1616003519: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (name.equals(decodeIntArrayString(new int[]{1548279467, -1188616276, 1005731443, 1956208241,
                        553166103, 1685147923, -1412878747, 184465279},
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13).intern())) {
                    index = 3;
                }
                break;
            }
            case -1585083924:
                if (name.equals(decodeIntArrayString(new int[]{-987752375, -476625068, 1005731443, 1956208241,
                        419027933, 1757114852, 868977345, 1078562408},
                        (android.os.Process.myTid() >> 22) + 15).intern())) {
                    index = 4;
                }
                break;
            case -1581443134: {
                short shift = (short) (ExpandableListView.getPackedPositionGroup(0L) + 102);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // Here `size` comes from the sign of a packed group position, and `seed` is a base
                // minus `normalizeMetaState(0)`.
                if (name.equals(decodeString(shift,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 848809513,
                        685921675 - KeyEvent.normalizeMetaState(0), (byte) View.resolveSizeAndState(0, 0, 0),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 8).intern())) {
                    index = 21;
                }
                break;
            }
            case -1448564938:
                if (name.equals(decodeString((short) (Gravity.getAbsoluteGravity(0, 0) - 128),
                        TextUtils.lastIndexOf("", '0', 0, 0) - 848809512, TextUtils.indexOf("", "", 0) + 685921650,
                        (byte) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) - 3).intern())) {
                    index = 19;
                }
                break;
            case -1295434132: {
                short shift = (short) ((android.os.Process.myPid() >> 22) + 56);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // `size` adds the sign of elapsed CPU time to its base. `seed` compares thread
                // time against -1 rather than 0.
                int size = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 848809502;
                int seed = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 685921684;
                // The top byte of the maximum drawing cache size becomes the XOR key for every
                // character after the first.
                byte keyWord = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long secondElapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (name.equals(decodeString(shift, size, seed, keyWord,
                        (secondElapsedCpuTime < 0L ? -1 : secondElapsedCpuTime == 0L ? 0 : 1) - 6).intern())) {
                    index = 22;
                }
                break;
            }
            case -1207642840: {
                short shift = (short) (29 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                int size = -848809502 - MotionEvent.axisFromString("");
                long uptimeMillis = SystemClock.uptimeMillis();
                if (name.equals(decodeString(shift, size, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 685921603,
                        (byte) (android.os.Process.getGidForName("") + 1), -4 - View.MeasureSpec.getMode(0))
                        .intern())) {
                    index = 6;
                }
                break;
            }
            case -1027873480: {
                short shift = (short) (View.getDefaultSize(0, 0) + 101);
                int size = -848809502 - (byte) KeyEvent.getModifierMetaStateMask();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (name.equals(decodeString(shift, size,
                        685921631 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        -9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    index = 10;
                }
                break;
            }
            case -869156349: {
                // `Color.rgb(0, 0, 0)` is the opaque black int -16777216, so adding 16777337 gives
                // a shift of 121.
                short shift = (short) (Color.rgb(0, 0, 0) + 16777337);
                int size = TextUtils.lastIndexOf("", '0', 0, 0) - 848809499;
                long uptimeMillis = SystemClock.uptimeMillis();
                float maxVolume = AudioTrack.getMaxVolume();
                if (name.equals(decodeString(shift, size, 685921699 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                        Gravity.getAbsoluteGravity(0, 0) - 13).intern())) {
                    index = 24;
                }
                break;
            }
            case -841872307:
                if (name.equals(decodeIntArrayString(new int[]{-987752375, -476625068, 1005731443, 1956208241,
                        553166103, 1685147923, -1412878747, 184465279},
                        13 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    index = 2;
                }
                break;
            case -587837303:
                if (name.equals(decodeIntArrayString(new int[]{1757618847, -342511887, 206485094, 128934920,
                        -1119856109, 570017126, -169834637, -1827032343}, 15 - ImageFormat.getBitsPerPixel(0)).intern())) {
                    index = 16;
                }
                break;
            case -75693804:
                // Four ints decode to 8 chars. `Color.red(0)` is 0, so size is 7 and the last char
                // is dropped.
                if (name.equals(decodeIntArrayString(new int[]{-1718714071, -1419461387, 845276644, -1117983674},
                        Color.red(0) + 7).intern())) {
                    index = 1;
                }
                break;
            case 476302072:
                if (name.equals(decodeIntArrayString(new int[]{1601589819, 2125140430, -1890549700, -1754900870,
                        1903792591, 797894862, -123444148, 1038023664},
                        14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    index = 23;
                }
                break;
            case 684328276:
                if (name.equals(decodeString((short) (TextUtils.indexOf("", '0') - 92),
                        -848809513 - TextUtils.indexOf("", "", 0),
                        685921639 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (byte) (ViewConfiguration.getScrollBarSize() >> 8), -7 - TextUtils.getOffsetBefore("", 0))
                        .intern())) {
                    index = 13;
                }
                break;
            case 1014959530:
                if (name.equals(decodeIntArrayString(new int[]{1757618847, -342511887, -1014870069, -2134681818,
                        -505712616, 1753362439, -2022718112, 723891052}, 16 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    index = 18;
                }
                break;
            case 1076166944: {
                short shift = (short) (-84 - (byte) KeyEvent.getModifierMetaStateMask());
                int size = -848809513 - (ViewConfiguration.getTapTimeout() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                if (name.equals(decodeString(shift, size, 685921619 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (byte) (TextUtils.indexOf("", '0', 0) + 1),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) - 6).intern())) {
                    index = 9;
                }
                break;
            }
            case 1243605525: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (name.equals(decodeIntArrayString(new int[]{84937797, 205296335, 206485094, 128934920,
                        -1119856109, 570017126, -169834637, -1827032343},
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16).intern())) {
                    index = 17;
                }
                break;
            }
            case 1330288580:
                if (name.equals(decodeIntArrayString(new int[]{-1576302494, 968134917, 336760665, 408478218,
                        -448928550, -2097469674}, (ViewConfiguration.getTapTimeout() >> 16) + 10).intern())) {
                    index = 11;
                }
                break;
            case 1390601082:
                if (name.equals(decodeIntArrayString(new int[]{1757618847, -342511887, 1680570023, 1945134768},
                        TextUtils.lastIndexOf("", '0', 0) + 9).intern())) {
                    index = 14;
                }
                break;
            case 1799130848: {
                short shift = (short) (-5 - TextUtils.indexOf("", "", 0));
                int size = -848809514 - TextUtils.lastIndexOf("", '0');
                int seed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 685921590;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long uptimeMillis = SystemClock.uptimeMillis();
                if (name.equals(decodeString(shift, size, seed,
                        (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 5).intern())) {
                    index = 5;
                }
                break;
            }
            case 1850298156:
                if (name.equals(decodeIntArrayString(new int[]{-987752375, -476625068, 318171661, -2047227315,
                        824935898, 362390326, -1412878747, 184465279}, 13 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    index = 8;
                }
                break;
            case 1951713542:
                if (name.equals(decodeIntArrayString(new int[]{84937797, 205296335, 1680570023, 1945134768},
                        View.resolveSizeAndState(0, 0, 0) + 8).intern())) {
                    index = 15;
                }
                break;
            case 1984415776: {
                float complexToFloat = TypedValue.complexToFloat(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (name.equals(decodeString((short) (6 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        -848809500 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        685921584 - TextUtils.indexOf("", "", 0, 0), (byte) Drawable.resolveOpacity(0, 0),
                        (android.os.Process.myTid() >> 22) - 12).intern())) {
                    index = 0;
                }
                break;
            }
            default:
                break;
        }
        // Setter indexes break to the shared null return, getter indexes return their field
        // directly, and index 24 returns a JSON snapshot.
        switch (index) {
            case 0:
                // Input 0 is requested from `getArg` as a String, and whatever it returns, null
                // included, replaces the field.
                setSessionId(getArg(inputs, 0, String.class));
                break;
            case 1:
                return getSessionId();
            case 2:
                setAppVersion(getArg(inputs, 0, String.class));
                break;
            case 3:
                return getAppVersion();
            case 4:
                setOsVersion(getArg(inputs, 0, String.class));
                break;
            case 5:
                return getOsVersion();
            case 6:
                setDeviceId(getArg(inputs, 0, String.class));
                break;
            case 7:
                return getDeviceId();
            case 8:
                setLocale(getArg(inputs, 0, String.class));
                break;
            case 9:
                return getLocale();
            case 10:
                setCarrier(getArg(inputs, 0, String.class));
                break;
            case 11:
                return getCarrier();
            case 12:
                setCountryCode(getArg(inputs, 0, String.class));
                break;
            case 13:
                return getCountryCode();
            case 14:
                setConnectionType(getArg(inputs, 0, String.class));
                break;
            case 15:
                return getConnectionType();
            case 16:
                setUserAgent(getArg(inputs, 0, String.class));
                break;
            case 17:
                return getUserAgent();
            case 18:
                setTimezone(getArg(inputs, 0, String.class));
                break;
            case 19:
                return getTimezone();
            case 20:
                setPlatform(getArg(inputs, 0, String.class));
                break;
            case 21:
                return getPlatform();
            case 22:
                setScreenSize(getArg(inputs, 0, String.class));
                break;
            case 23:
                return getScreenSize();
            case 24:
                // The JSONObject itself is returned, not its string form.
                return toJson();
            default:
                break;
        }
        // Setters and unmatched names both end here, so a null result does not tell a completed
        // set apart from an unknown name.
        return null;
    }

    private void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    final private String getSessionId() {
        return sessionId;
    }

    private void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    final private String getDeviceId() {
        return deviceId;
    }

    private void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    final private String getAppVersion() {
        return appVersion;
    }

    private void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * Typed as Object, unlike most getters; since `invoke` returns Object, callers see the same
     * value either way.
     */
    final private Object getOsVersion() {
        return osVersion;
    }

    private void setLocale(String locale) {
        this.locale = locale;
    }

    final private String getLocale() {
        return locale;
    }

    private void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    final private String getCarrier() {
        return carrier;
    }

    private void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    final private String getCountryCode() {
        return countryCode;
    }

    private void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    final private String getConnectionType() {
        return connectionType;
    }

    private void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    final private String getUserAgent() {
        return userAgent;
    }

    private void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    final private String getTimezone() {
        return timezone;
    }

    private void setPlatform(String value) {
        this.platform = value;
    }

    final private Object getPlatform() {
        return platform;
    }

    private void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    final private Object getScreenSize() {
        return screenSize;
    }

    // Platform and screen size are not part of the serialized form.
    private JSONObject toJson() {
        // A fresh object on each call, so later setter calls do not alter a snapshot already
        // handed out.
        JSONObject out = new JSONObject();

        try {
            // `putOpt` skips null values, so fields never set are omitted instead of being written
            // as JSON null.
            out.putOpt(JsonKeys.SESSION_ID, sessionId);
            out.putOpt(JsonKeys.DEVICE_ID, deviceId);
            out.putOpt(JsonKeys.APP_VERSION, appVersion);
            out.putOpt(JsonKeys.OS_VERSION, osVersion);
            out.putOpt(JsonKeys.LOCALE, locale);
            out.putOpt(JsonKeys.CARRIER, carrier);
            out.putOpt(JsonKeys.COUNTRY_CODE, countryCode);
            out.putOpt(JsonKeys.CONNECTION_TYPE, connectionType);
            out.putOpt(JsonKeys.USER_AGENT, userAgent);
            out.putOpt(JsonKeys.TIMEZONE, timezone);
        } catch (JSONException ignored) {
        }
        // The object is returned even if a put threw, holding whatever keys were added before the
        // exception.
        return out;
    }

    /**
     * Read only when `byteTable` is null; `decodeString` then takes its count and character steps
     * from it as shorts.
     */
    private static short[] shortTable;

    /**
     * `decodeString` indexes this at `seedOffset + seed` and walks it backwards, one entry per
     * character after the first.
     */
    private static byte[] byteTable = {21, -33, 29, -57, 9, -20, -6, -4, 42, -21, 12, 3, 13, -10, 8, 17, 35, -44, 20, 3, -2, -70, -16, -43, -19, -40, -27, -16, -46, -11, 6, -80, -14, -43, 110, 55, 66, 96, 72, 102, 79, 70, -126, 34, 98, 81, -74, 116, -106, -95, -104, -58, 110, -86, -115, 120, 50, 94, 107, 77, 97, 105, 112, 59, 108, 91, -101, 91, -121, 126, -120, 113, -125, -116, -98, 83, 125, -81, 80, -113, 126, -60, -68, -71, -28, -82, -67, -23, -112, -47, -76, -100, -108, -111, -68, -122, -107, -63, 104, -87, -104, -34, -67, -47, -69, -56, -59, -6, -89, -61, -17, -106, -41, -70, -122, -125, -80, 98, -126, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Eighteen words. `decodeIntArrayString` uses entries 0 to 15 one per round, and entries 16
     * and 17 in the final step.
     */
    private static int[] keyTable = {-2022033367, -1649745563, 1055771301, -1170801131, 1956587409, -1276722084,
        -1194839107, -1447610799, -596612140, 893002213, -689769055, 200632761,
        832278597, -335195912, -1160536165, -500190964, -1535326549, 1705093606};

    /**
     * Added to `offset` to form the character count. An offset of -20 yields -1, which makes the
     * count come from the table instead.
     */
    private static int stepSize = 19;
    /**
     * Cancels the large seed values so that `seed + seedOffset` is a table index; a seed of
     * 685921600 points at index 16.
     */
    private static int seedOffset = -685921584;

    /**
     * Added to `size` to form the first character, bringing the large negative size constants into
     * char range.
     */
    private static int charBase = 848809616;

    // Rebuilds a string from the byte (or short) table, each character derived from the previous one.
    private static String decodeString(short shift, int size, int seed, byte keyWord, int offset) {
        String result;
        // The `ScratchState` fields are static and shared between calls, so the lock keeps two
        // decodes from interleaving their cursors and values.
        synchronized (ScratchState.lock) {
            StringBuilder out = new StringBuilder();
            // For example, an offset of -9 gives 10 characters. A result of 0 or less yields an
            // empty string.
            int length = offset + stepSize;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (byteTable != null) {
                    // The table entry plus 19 is cast back to byte, so the count can wrap to zero
                    // or a negative value and produce an empty string.
                    length = (byte) (byteTable[seedOffset + seed] + stepSize);
                } else {
                    length = (short) (shortTable[seedOffset + seed] + stepSize);
                }
            }

            if (length > 0) {
                // The cursor starts at the far end of this string's steps and moves down one per
                // character. When the count came from the table, the start moves up by one.
                ScratchState.intCursor = seed + length - 2 + seedOffset + (lengthFromTable ? 1 : 0);
                ScratchState.byteValue = keyWord;
                // The first character is not read from a table; it is `size + charBase` cast to
                // char.
                ScratchState.charValue = (char) (size + charBase);
                out.append(ScratchState.charValue);
                ScratchState.charCursor = ScratchState.charValue;
                ScratchState.offset = 1;
                // Runs `length - 1` times, since the first character is already appended.
                while (ScratchState.offset < length) {
                    if (byteTable != null) {
                        byte value = byteTable[ScratchState.intCursor--];
                        // Each step adds `shift` to the table byte and truncates to a byte, then
                        // XORs it with `keyWord`. The signed result is added to the previous
                        // character, so each character depends on all before it.
                        ScratchState.charValue = (char) (ScratchState.charCursor + ((byte) (value + shift) ^ ScratchState.byteValue));
                    } else {
                        short value = shortTable[ScratchState.intCursor--];
                        ScratchState.charValue = (char) (ScratchState.charCursor + ((short) (value + shift) ^ ScratchState.byteValue));
                    }
                    out.append(ScratchState.charValue);
                    ScratchState.charCursor = ScratchState.charValue;
                    ScratchState.offset++;
                }
            }

            result = out.toString();
        }
        return result;
    }

    // Block-decodes pairs of ints with the key table and keeps the first size characters.
    private static String decodeIntArrayString(int[] data, int size) {
        synchronized (DecodeState.LOCK) {
            // Holds one block as four 16-bit halves.
            char[] chars = new char[4];
            // Two chars per input int. `size` must not exceed this length, or the String
            // constructor throws.
            char[] out = new char[data.length << 1];

            // The work happens on a copy, so the static key table keeps its order for later calls.
            int[] keyTableClone = ((int[]) keyTable.clone());
            // Steps two ints per block. The cursor is a shared static field, which is why the lock
            // is held.
            for (DecodeState.cursorChar = 0; DecodeState.cursorChar < data.length; DecodeState.cursorChar += 2) {
                chars[0] = (char) (data[DecodeState.cursorChar] >> 16);
                chars[1] = (char) data[DecodeState.cursorChar];
                chars[2] = (char) (data[DecodeState.cursorChar + 1] >> 16);
                chars[3] = (char) data[DecodeState.cursorChar + 1];

                // Joining the two halves back gives the original 32-bit value of each word, the
                // left one here and the right one next.
                DecodeState.maskChar = (chars[0] << 16) + chars[1];
                DecodeState.currentChar = (chars[2] << 16) + chars[3];

                DecodeState.reverseArray(keyTableClone);

                // Sixteen Feistel-style rounds. The left word is XORed with the next key, the
                // right word with `lookupTable` of the left, and then the words swap.
                for (int i = 0; i < 16; ++i) {
                    DecodeState.maskChar ^= keyTableClone[i];
                    DecodeState.currentChar ^= DecodeState.lookupTable(DecodeState.maskChar);
                    int tmp = DecodeState.maskChar;
                    DecodeState.maskChar = DecodeState.currentChar;
                    DecodeState.currentChar = tmp;
                }

                // Undoes the swap from the last round before keys 16 and 17 are applied.
                int tmp = DecodeState.maskChar;
                DecodeState.maskChar = DecodeState.currentChar;
                DecodeState.currentChar = tmp;

                DecodeState.currentChar ^= keyTableClone[16];
                DecodeState.maskChar ^= keyTableClone[17];

                // Unsigned shifts split the two words back into four output chars.
                chars[0] = (char) (DecodeState.maskChar >>> 16);
                chars[1] = (char) DecodeState.maskChar;
                chars[2] = (char) (DecodeState.currentChar >>> 16);
                chars[3] = (char) DecodeState.currentChar;

                DecodeState.reverseArray(keyTableClone);

                // Block n, starting at int `2n`, fills chars `4n` to `4n+3`.
                out[DecodeState.cursorChar << 1] = chars[0];
                out[(DecodeState.cursorChar << 1) + 1] = chars[1];
                out[(DecodeState.cursorChar << 1) + 2] = chars[2];
                out[(DecodeState.cursorChar << 1) + 3] = chars[3];
            }

            // Only the first `size` chars are kept; for example 8 ints give 16 chars, and a size
            // of 15 drops the last one.
            return new String(out, 0, size);
        }
    }
}
