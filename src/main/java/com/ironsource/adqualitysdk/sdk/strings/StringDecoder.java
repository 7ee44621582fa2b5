package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class StringDecoder {

    private static int index = 1;
    private static int counter = 0;

    public static String decodedText01;
    public static String decodedText02;
    public static String decodedText03;
    public static String decodedText04;
    public static String decodedText05;
    public static String decodedText06;
    public static String decodedText07;
    public static String decodedText08;
    public static String decodedText09;
    public static String decodedText10;
    public static String decodedText11;
    public static String decodedText12;
    public static String decodedText13;
    public static String decodedText14;
    public static String decodedText15;
    public static String decodedText16;
    public static String decodedText17;
    public static String decodedText18;
    public static String decodedText19;
    public static String decodedText20;
    public static String decodedText21;
    public static String decodedText22;
    public static String decodedText23;
    public static String decodedText24;
    public static String decodedText25;
    public static String decodedText26;
    public static String decodedText27;
    public static String decodedText28;
    public static String decodedText29;
    public static String decodedText30;
    public static String decodedText31;
    public static String decodedText32;
    public static String decodedText33;
    public static String decodedText34;
    public static String decodedText35;
    public static String decodedText36;
    public static String decodedText37;
    public static String decodedText38;
    public static String decodedText39;
    public static String decodedText40;
    public static String decodedText41;
    public static String decodedText42;
    public static String decodedText43;
    public static String decodedText44;
    public static String decodedText45;
    public static String decodedText46;
    public static String decodedText47;
    public static String decodedText48;
    public static String decodedText49;
    public static String decodedText50;
    public static String decodedText51;
    public static String decodedText52;
    public static String decodedText53;
    public static String decodedText54;
    public static String decodedText55;
    public static String KEY_PRIMARY;
    public static String KEY_SECONDARY;
    public static String KEY_TERTIARY;
    public static String KEY_QUATERNARY;
    public static String KEY_EXTRA;
    public static String KEY_IDENTIFIER;
    public static String KEY_DATA;
    public static String KEY_PRIMARY_ITEM;
    public static String KEY_SECONDARY_ITEM;
    public static String payloadKey;
    public static String pageUrlKey;
    public static String eventTypeKey;
    // The config's address (ConfigProvider): hidden in this code, as the names above are.
    public static String configUrl;

    private static long seedLong;
    private static int seedInt;
    private static char seedChar;
    private static int[] keyTable;

    // Decodes all string constants once, when the class is loaded.
    static {
        StringDecoder.initKeys();

        decodedText01 = decodeChars((char) (ViewConfiguration.getWindowTouchSlop() >> 8), "", "",
                -1582147846 - (ViewConfiguration.getTapTimeout() >> 16), "").intern();
        decodedText02 = decodeInts(new int[]{}, 4 - Color.green(0)).intern();
        decodedText03 = decodeInts(new int[]{}, 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
        decodedText04 = decodeInts(new int[]{}, 5 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
        decodedText05 = decodeChars((char) (Color.rgb(0, 0, 0) + 16781845), "", "",
                KeyEvent.normalizeMetaState(0), "").intern();
        decodedText06 = decodeChars((char) (55411 - TextUtils.getTrimmedLength("")), "", "",
                AndroidCharacter.getMirror('0') - 48, "").intern();
        decodedText07 = decodeInts(new int[]{}, 6 - (android.os.Process.myTid() >> 22)).intern();

        char key08 = (char) KeyEvent.normalizeMetaState(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodedText08 = decodeChars(key08, "", "",
                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1, "").intern();

        decodedText09 = decodeInts(new int[]{}, 9 - TextUtils.getCapsMode("", 0, 0)).intern();

        float complexToFloat = TypedValue.complexToFloat(0);
        decodedText10 = decodeChars((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "", "",
                451197229 - Drawable.resolveOpacity(0, 0), "").intern();

        int[] encoded11 = {};
        float minVolume = AudioTrack.getMinVolume();
        decodedText11 = decodeInts(encoded11, 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern();

        decodedText12 = decodeChars((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), "", "",
                ViewConfiguration.getKeyRepeatTimeout() >> 16, "").intern();
        decodedText13 = decodeInts(new int[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 5).intern();
        decodedText14 = decodeChars((char) (9160 - View.MeasureSpec.getSize(0)), "", "",
                1243379811 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern();

        int[] encoded15 = {};
        float maxVolume = AudioTrack.getMaxVolume();
        decodedText15 = decodeInts(encoded15, 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();

        decodedText16 = decodeInts(new int[]{}, 7 - ExpandableListView.getPackedPositionGroup(0L)).intern();
        decodedText17 = decodeInts(new int[]{}, 8 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();

        int[] encoded18 = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        decodedText18 = decodeInts(encoded18,
                9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern();

        decodedText19 = decodeInts(new int[]{}, 5 - ImageFormat.getBitsPerPixel(0)).intern();
        decodedText20 = decodeChars((char) (KeyEvent.getMaxKeyCode() >> 16), "", "",
                -400286237 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern();
        decodedText21 = decodeInts(new int[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 7).intern();

        long elapsedRealtime = SystemClock.elapsedRealtime();
        decodedText22 = decodeChars((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), "", "",
                -1441854374 - (ViewConfiguration.getTouchSlop() >> 8), "").intern();

        int[] encoded23 = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        decodedText23 = decodeInts(encoded23,
                7 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern();

        decodedText24 = decodeChars((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), "", "",
                -1215055274 - TextUtils.getOffsetAfter("", 0), "").intern();

        float maxVolume1 = AudioTrack.getMaxVolume();
        decodedText25 = decodeChars((char) ((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) - 1), "", "",
                -722996991 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern();

        decodedText26 = decodeChars((char) (android.os.Process.myPid() >> 22), "", "",
                80340623 - (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern();
        decodedText27 = decodeInts(new int[]{}, 6 - Color.green(0)).intern();
        decodedText28 = decodeChars((char) (2961 - TextUtils.getTrimmedLength("")), "", "",
                -988893047 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "").intern();
        decodedText29 = decodeChars((char) (32469 - View.MeasureSpec.getMode(0)), "", "",
                Color.red(0) - 1916516781, "").intern();

        float maxVolume2 = AudioTrack.getMaxVolume();
        decodedText30 = decodeChars((char) (14436 - (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1)), "", "",
                1352531301 - AndroidCharacter.getMirror('0'), "").intern();

        decodedText31 = decodeChars((char) ((KeyEvent.getMaxKeyCode() >> 16) + 8496), "", "",
                Color.argb(0, 0, 0, 0) - 1014342132, "").intern();
        decodedText32 = decodeInts(new int[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 4).intern();
        decodedText33 = decodeInts(new int[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 5).intern();
        decodedText34 = decodeChars((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 24383), "", "",
                Color.green(0), "").intern();

        int[] encoded35 = {};
        float length = PointF.length(0.0F, 0.0F);
        decodedText35 = decodeInts(encoded35, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 8).intern();

        decodedText36 = decodeInts(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 8).intern();
        decodedText37 = decodeInts(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 9).intern();
        decodedText38 = decodeChars((char) (KeyEvent.getDeadChar(0, 0) + 56532), "", "",
                741982886 - ExpandableListView.getPackedPositionChild(0L), "").intern();

        int[] encoded39 = {};
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        decodedText39 = decodeInts(encoded39,
                (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 10).intern();

        decodedText40 = decodeInts(new int[]{}, TextUtils.indexOf("", "", 0) + 11).intern();

        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        decodedText41 = decodeChars((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), "", "",
                TextUtils.getCapsMode("", 0, 0) + 490064263, "").intern();

        decodedText42 = decodeChars((char) (ViewConfiguration.getPressedStateDuration() >> 16), "", "",
                android.os.Process.getGidForName("") - 1127153370, "").intern();
        decodedText43 = decodeInts(new int[]{}, 11 - Color.argb(0, 0, 0, 0)).intern();

        long uptimeMillis = SystemClock.uptimeMillis();
        decodedText44 = decodeChars((char) (65112 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), "", "",
                -1965040757 - (KeyEvent.getMaxKeyCode() >> 16), "").intern();

        decodedText45 = decodeInts(new int[]{}, 14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
        decodedText46 = decodeChars((char) View.getDefaultSize(0, 0), "", "",
                ViewConfiguration.getScrollBarFadeDuration() >> 16, "").intern();
        decodedText47 = decodeInts(new int[]{}, Color.rgb(0, 0, 0) + 16777226).intern();
        decodedText48 = decodeInts(new int[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2).intern();
        decodedText49 = decodeInts(new int[]{}, 3 - KeyEvent.normalizeMetaState(0)).intern();
        decodedText50 = decodeChars((char) (25049 - TextUtils.getCapsMode("", 0, 0)), "", "",
                Drawable.resolveOpacity(0, 0) - 988577042, "").intern();
        decodedText51 = decodeChars((char) (48935 - (ViewConfiguration.getTouchSlop() >> 8)), "", "",
                ViewConfiguration.getDoubleTapTimeout() >> 16, "").intern();

        char key52 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        decodedText52 = decodeChars(key52, "", "",
                1 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1), "").intern();

        decodedText53 = decodeChars((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 12636), "", "",
                375208982 - (android.os.Process.myPid() >> 22), "").intern();

        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decodedText54 = decodeChars((char) (702 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), "", "",
                (KeyEvent.getMaxKeyCode() >> 16) + 1648823021, "").intern();

        decodedText55 = decodeChars((char) (22767 - TextUtils.indexOf("", '0')), "", "",
                View.MeasureSpec.getSize(0), "").intern();

        int next = index + 101;
        counter = next % 128;
        int parity = next % 2;
    }

    // Stream-style decoder driven by a 4-char state and the seed values.
    private static String decodeChars(char c, String s2, String s3, int i, String s4) {
        String str;
        char[] chars = s4 != null ? s4.toCharArray() : null;
        char[] chars2 = s3 != null ? s3.toCharArray() : null;
        char[] charArray = s2 != null ? s2.toCharArray() : null;
        synchronized (CharCipherState.lock) {
            char[] cArr = (char[]) chars.clone();
            char[] cArr2 = (char[]) charArray.clone();
            cArr[0] = (char) (cArr[0] ^ c);
            cArr2[2] = (char) (i + cArr2[2]);
            int length = chars2.length;
            int i2 = 0;
            char[] cArr3 = new char[length];
            CharCipherState.currentIndex = i2;
            while (CharCipherState.currentIndex < length) {
                int currentIndex2 = (CharCipherState.currentIndex + 2) % 4;
                int currentIndex3 = (CharCipherState.currentIndex + 3) % 4;
                CharCipherState.currentChar = (char) (((cArr[CharCipherState.currentIndex % 4] * 32718) + cArr2[currentIndex2]) % 65535);
                int i3 = CharCipherState.currentChar;
                cArr2[currentIndex3] = (char) ((cArr2[currentIndex2] + (cArr[currentIndex3] * 32718)) / 65535);
                cArr[currentIndex3] = (char) i3;
                cArr3[CharCipherState.currentIndex] =
                        (char) (chars2[CharCipherState.currentIndex] ^ cArr[currentIndex3] ^ seedLong ^ seedInt ^ seedChar);
                CharCipherState.currentIndex++;
            }
            str = new String(cArr3);
        }
        return str;
    }

    // Block decoder: 16 Feistel rounds over 64-bit blocks with an 18-entry key table.
    private static String decodeInts(int[] src, int length) {
        String str;
        synchronized (BlockCipherState.LOCK) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[(src.length << 1)];
            int[] iArr = (int[]) keyTable.clone();
            BlockCipherState.cursorChar = 0;
            while (BlockCipherState.cursorChar < src.length) {
                cArr[0] = (char) (src[BlockCipherState.cursorChar] >> 16);
                cArr[1] = (char) src[BlockCipherState.cursorChar];
                cArr[2] = (char) (src[BlockCipherState.cursorChar + 1] >> 16);
                cArr[3] = (char) src[BlockCipherState.cursorChar + 1];
                BlockCipherState.maskChar = (cArr[0] << 16) + cArr[1];
                BlockCipherState.currentChar = (cArr[2] << 16) + cArr[3];
                BlockCipherState.reverseArray(iArr);
                for (int i = 0; i < 16; i++) {
                    int e = BlockCipherState.maskChar ^ iArr[i];
                    BlockCipherState.maskChar = e;
                    BlockCipherState.currentChar = BlockCipherState.lookupTable(e) ^ BlockCipherState.currentChar;
                    int currentChar2 = BlockCipherState.currentChar;
                    BlockCipherState.currentChar = BlockCipherState.maskChar;
                    BlockCipherState.maskChar = currentChar2;
                }
                int currentChar3 = BlockCipherState.maskChar;
                BlockCipherState.maskChar = BlockCipherState.currentChar;
                BlockCipherState.currentChar = currentChar3;
                BlockCipherState.currentChar = BlockCipherState.currentChar ^ iArr[16];
                BlockCipherState.maskChar = BlockCipherState.maskChar ^ iArr[17];
                int currentChar4 = BlockCipherState.maskChar;
                int currentChar5 = BlockCipherState.currentChar;
                cArr[0] = (char) (BlockCipherState.maskChar >>> 16);
                cArr[1] = (char) BlockCipherState.maskChar;
                cArr[2] = (char) (BlockCipherState.currentChar >>> 16);
                cArr[3] = (char) BlockCipherState.currentChar;
                BlockCipherState.reverseArray(iArr);
                cArr2[BlockCipherState.cursorChar << 1] = cArr[0];
                cArr2[(BlockCipherState.cursorChar << 1) + 1] = cArr[1];
                cArr2[(BlockCipherState.cursorChar << 1) + 2] = cArr[2];
                cArr2[(BlockCipherState.cursorChar << 1) + 3] = cArr[3];
                BlockCipherState.cursorChar = BlockCipherState.cursorChar + 2;
            }
            str = new String(cArr2, 0, length);
        }
        return str;
    }

    static void initKeys() {
        seedLong = 0L;
        seedInt = 0;
        seedChar = 1117;
        keyTable = new int[]{};
    }
}
