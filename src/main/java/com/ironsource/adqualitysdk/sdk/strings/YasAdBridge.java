/*
 * Lets code that holds only names reach an ad library's classes, getters and listener setter.
 * resolveClass turns a class name into a Class object. getHandlers returns a map from method names
 * to handlers, each of which unpacks an argument list and calls a matching static accessor. Every
 * name that resolveClass compares or getHandlers stores is rebuilt at run time by decryptString
 * from one static char table, so the static initializer must have filled that table and its key
 * first. Each accessor reaches the library through a second private static getter, and most
 * methods advance the two shared static counters modulo 128 as they run.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.yahoo.ads.AdContent;
import com.yahoo.ads.AdSession;
import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.DataStore;
import com.yahoo.ads.SDKInfo;
import com.yahoo.ads.Waterfall;
import com.yahoo.ads.WaterfallResult;
import com.yahoo.ads.YASAds;
import com.yahoo.ads.inlineplacement.InlineAdAdapter;
import com.yahoo.ads.inlineplacement.InlineAdView;
import com.yahoo.ads.interstitialplacement.InterstitialAd;
import com.yahoo.ads.interstitialplacement.InterstitialAdAdapter;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.yahoo.ads.interstitialvastadapter.VASTActivity;
import com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.yahoo.ads.interstitialwebadapter.WebViewActivity;
import com.yahoo.ads.support.YASActivity;
import com.yahoo.ads.support.YASPlacement;
import com.yahoo.ads.vastcontroller.VASTController;
import com.yahoo.ads.vastcontroller.VASTVideoView;
import com.yahoo.ads.webcontroller.WebController;
import com.yahoo.ads.webview.MRAIDExpandedActivity;
import com.yahoo.ads.webview.YASAdsMRAIDWebView;
import com.yahoo.ads.webview.YASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class YasAdBridge extends AdapterBase {
    /**
     * Shared step counter kept in 0..127, because every update adds a non-negative amount and
     * takes the result modulo 128. Most methods read and rewrite it together with stateIndex, so
     * its value depends on the order of all earlier calls across every instance.
     */
    private static int callCounter;
    /**
     * Second shared counter, starting at 1. Methods derive one counter from the other: getSdkInfo,
     * for example, sets stateIndex to callCounter plus 49 and then sets callCounter to that
     * stateIndex plus 103.
     */
    private static int stateIndex = 1;
    /**
     * Char table that decryptString indexes by offset plus position; every lookup name in
     * resolveClass and every handler key in getHandlers is cut from it.
     */
    private static char[] encodedChars;
    /**
     * Per-position multiplier used by decryptString. Position i is XOR-ed with i times this value,
     * so position 0 is changed only by the char key.
     */
    private static long xorKey;

    static {
        try {
            // Every decryptString call in this class reads encodedChars from offset to offset plus
            // length minus one, so those ranges must lie inside these 1004 slots or the read
            // throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[1004];
            // Reads the literal's ISO-8859-1 bytes through a big-endian char view, where two
            // consecutive bytes form each char, and copies 1004 chars into the table.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1004);
            encodedChars = chars;
            xorKey = -7794787046331903415L;
        } catch (Throwable thrown) {
            // Any failure here is thrown unchanged through rethrow, not wrapped, so class
            // initialization fails with the original throwable as its cause.
            throw rethrow(thrown);
        }
    }


    /**
     * Thin wrapper over the VAST adapter's getAdContent, reached only through
     * accessVastAdapterContent. Starting from callCounter 0, it sets stateIndex to 27, then sets
     * callCounter to (27 + 121) % 128 = 20.
     */
    private static AdContent getVastAdapterContent(InterstitialVASTAdapter adapter) {
        int counter = callCounter + 27;
        stateIndex = counter % 128;
        int parity = counter % 2;
        int zero = 0;
        int branch = parity == 0 ? 0 : 1;
        // The adapter is queried once, before the second counter step, whichever parity the first
        // step produced.
        AdContent adContent = adapter.getAdContent();
        if (branch == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The second step reads the stateIndex that was just written, so the two counters advance
        // as a chain rather than independently.
        int nextCounter = stateIndex + 121;
        callCounter = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 1 : zero) != 0) {
            return adContent;
        }
        try {
            int length = ((Object[]) null).length;
            return adContent;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Wrapper over the web adapter's getAdContent for accessWebAdapterContent. With stateIndex 1,
     * it sets callCounter to 48, then sets stateIndex to (48 + 53) % 128 = 101, and returns the
     * content untouched.
     */
    private static AdContent getWebAdapterContent(InterstitialWebAdapter adapter) {
        int counter = stateIndex + 47;
        callCounter = counter % 128;
        int parity = counter % 2;
        AdContent adContent = adapter.getAdContent();
        int nextCounter = callCounter + 53;
        stateIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return adContent;
    }

    /**
     * Returns the placement's CreativeInfo for accessPlacementCreativeInfo. With stateIndex 1,
     * callCounter becomes 42 and stateIndex becomes (42 + 111) % 128 = 25; 25 is odd, so the first
     * return is taken.
     */
    private static CreativeInfo getPlacementCreativeInfo(YASPlacement placement) {
        int counter = stateIndex + 41;
        callCounter = counter % 128;
        int parity = counter % 2;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int nextCounter = callCounter + 111;
        stateIndex = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 1 : 0) != 1) {
            return creativeInfo;
        }
        try {
            int trap = 89 / 0;
            return creativeInfo;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the text from AdContent.getContent for accessContentText. Both counter steps start
     * from stateIndex (plus 39, then plus 31), so only callCounter changes, and it ends at
     * stateIndex plus 31 modulo 128.
     */
    private static String getContentText(AdContent adContent) {
        int counter = stateIndex + 39;
        callCounter = counter % 128;
        int parity = counter % 2;
        String text = adContent.getContent();
        int nextCounter = stateIndex + 31;
        callCounter = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 1 : 0) != 1) {
            return text;
        }
        try {
            int length = ((Object[]) null).length;
            return text;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the inline view's placement id for accessInlineAdPlacementId. With stateIndex 1,
     * callCounter becomes 108 and stateIndex becomes (108 + 91) % 128 = 71.
     */
    private static String getInlineAdPlacementId(InlineAdView inlineAd) {
        int counter = stateIndex + 107;
        callCounter = counter % 128;
        int parity = counter % 2;
        String text = inlineAd.getPlacementId();
        int nextCounter = callCounter + 91;
        stateIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return text;
    }

    /**
     * Returns the inline view's AdSession for accessInlineAdSession. As in getContentText, both
     * steps read stateIndex, so only callCounter is rewritten: first to stateIndex plus 119, then
     * to stateIndex plus 47, each modulo 128.
     */
    private static AdSession getInlineAdSession(InlineAdView inlineAd) {
        int counter = stateIndex + 119;
        callCounter = counter % 128;
        int parity = counter % 2;
        AdSession session = inlineAd.getAdSession();
        int nextCounter = stateIndex + 47;
        callCounter = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 11 : 1) != 11) {
            return session;
        }
        try {
            int length = ((Object[]) null).length;
            return session;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the interstitial's placement id for accessInterstitialPlacementId. Only stateIndex
     * changes, to callCounter plus 7 modulo 128.
     */
    private static String getInterstitialPlacementId(InterstitialAd interstitialAd) {
        int counter = callCounter + 7;
        stateIndex = counter % 128;
        int branch = counter % 2 == 0 ? 45 : 7;
        String text = interstitialAd.getPlacementId();
        if (branch == 45) {
            try {
                int trap = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Returns the interstitial's AdSession for accessInterstitialSession. Both steps read
     * callCounter, so only stateIndex changes, and it ends at callCounter plus 21 modulo 128.
     */
    private static AdSession getInterstitialSession(InterstitialAd interstitialAd) {
        int counter = callCounter + 79;
        stateIndex = counter % 128;
        int parity = counter % 2;
        AdSession session = interstitialAd.getAdSession();
        int nextCounter = callCounter + 21;
        stateIndex = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 44 / 0;
                return session;
            } catch (Throwable e) {
                throw e;
            }
        }
        return session;
    }

    /**
     * Returns CreativeInfo.getCreativeId for accessCreativeId. It sets callCounter to stateIndex
     * plus 99, then sets stateIndex to that value plus 93, each modulo 128.
     */
    private static String getCreativeId(CreativeInfo creativeInfo) {
        int counter = stateIndex + 99;
        callCounter = counter % 128;
        int branch = counter % 2 != 0 ? 0 : 1;
        String creativeId = creativeInfo.getCreativeId();
        if (branch == 0) {
            try {
                ((YasAdBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextCounter = callCounter + 93;
        stateIndex = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 36 : 26) != 36) {
            return creativeId;
        }
        try {
            int trap = 85 / 0;
            return creativeId;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the creative's demand source for accessDemandSource. Both steps read callCounter, so
     * stateIndex ends at callCounter plus 113 modulo 128 and callCounter itself is left as it was.
     */
    private static String getDemandSource(CreativeInfo creativeInfo) {
        int counter = callCounter + 121;
        stateIndex = counter % 128;
        int branch = counter % 2 == 0 ? 68 : 71;
        String demandSource = creativeInfo.getDemandSource();
        if (branch == 68) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextCounter = callCounter + 113;
        stateIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return demandSource;
    }

    /**
     * Returns AdContent.getMetadata for accessContentMetadata. The raw Map is passed on as
     * Map<String, Object> through an unchecked conversion, so the key and value types are not
     * checked here.
     */
    private static Map<String, Object> getContentMetadata(AdContent adContent) {
        int counter = stateIndex + 105;
        callCounter = counter % 128;
        int branch = counter % 2 != 0 ? 1 : 0;
        Map metadata = adContent.getMetadata();
        if (branch != 0) {
            try {
                int trap = 45 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return metadata;
    }

    /**
     * Registers the listener on the VAST controller for accessSetVastListener. Both steps read
     * stateIndex, so only callCounter changes, ending at stateIndex plus 113 modulo 128.
     */
    private static void setVastListener(VASTController vastController, VASTController.VASTControllerListener vastControllerListener) {
        int counter = stateIndex + 107;
        callCounter = counter % 128;
        int parity = counter % 2;
        vastController.setListener(vastControllerListener);
        int nextCounter = stateIndex + 113;
        callCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * Fetches the library-wide SDKInfo through the static YASAds.getSDKInfo for accessSdkInfo.
     * From callCounter 0, stateIndex becomes 49 and callCounter becomes (49 + 103) % 128 = 24.
     */
    private static SDKInfo getSdkInfo() {
        int counter = callCounter + 49;
        stateIndex = counter % 128;
        int parity = counter % 2;
        SDKInfo value = YASAds.getSDKInfo();
        int nextCounter = stateIndex + 103;
        callCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return value;
    }

    /**
     * Reads the site id from the static YASAds.getSiteId for accessSiteId. The branch is chosen by
     * the parity of callCounter plus 13, and both branches call the same getter.
     */
    private static String getSiteId() {
        int counter = callCounter + 13;
        stateIndex = counter % 128;
        String value;
        if ((counter % 2 == 0 ? 51 : 69) != 69) {
            value = YASAds.getSiteId();
            try {
                int trap = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = YASAds.getSiteId();
        }
        return value;
    }

    /**
     * Package-visible entry behind the VAST content handler in getHandlers. It steps the counters,
     * then delegates to getVastAdapterContent and returns its AdContent.
     */
    static AdContent accessVastAdapterContent(InterstitialVASTAdapter adapter) {
        int counter = callCounter + 55;
        stateIndex = counter % 128;
        int branch = counter % 2 == 0 ? 30 : 87;
        // The getter rewrites both counters itself, so the callCounter read further down is the
        // value it left, not the one this method started with.
        AdContent content = getVastAdapterContent(adapter);
        if (branch != 87) {
            try {
                int trap = 21 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Worked run from callCounter 0 and stateIndex 1: stateIndex becomes 55, the getter moves
        // stateIndex to 27 and callCounter to 20, and here stateIndex becomes 20 + 25 = 45. Since
        // 45 is odd, the final return is reached.
        int nextCounter = callCounter + 25;
        stateIndex = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 61 : 41) != 41) {
            try {
                int length = ((Object[]) null).length;
                return content;
            } catch (Throwable e) {
                throw e;
            }
        }
        return content;
    }

    /**
     * Entry behind the web adapter content handler; it delegates to getWebAdapterContent. With
     * stateIndex 1, callCounter is 16 before the getter runs.
     */
    static AdContent accessWebAdapterContent(InterstitialWebAdapter adapter) {
        int counter = stateIndex + 15;
        callCounter = counter % 128;
        int parity = counter % 2;
        AdContent content = getWebAdapterContent(adapter);
        int nextCounter = callCounter + 91;
        stateIndex = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 5 : 77) != 77) {
            try {
                int trap = 52 / 0;
                return content;
            } catch (Throwable e) {
                throw e;
            }
        }
        return content;
    }

    /**
     * Entry behind the placement handler. The CreativeInfo it returns is the argument type that
     * the creative-id and demand-source handlers expect.
     */
    static CreativeInfo accessPlacementCreativeInfo(YASPlacement placement) {
        int counter = callCounter + 59;
        stateIndex = counter % 128;
        int parity = counter % 2;
        CreativeInfo info = getPlacementCreativeInfo(placement);
        int nextCounter = callCounter + 9;
        stateIndex = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 61 : 64) != 61) {
            return info;
        }
        try {
            int trap = 55 / 0;
            return info;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Entry behind the content-text handler. It takes an AdContent, the type returned by the web
     * and VAST content accessors.
     */
    static String accessContentText(AdContent content) {
        int counter = stateIndex + 87;
        callCounter = counter % 128;
        int parity = counter % 2;
        String text = getContentText(content);
        int nextCounter = callCounter + 73;
        stateIndex = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 42 : 12) != 12) {
            try {
                int length = ((Object[]) null).length;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Entry behind the creative-id handler. It sets callCounter from stateIndex plus 79 before
     * getCreativeId runs, and getCreativeId then steps both counters again.
     */
    static String accessCreativeId(CreativeInfo info) {
        int counter = stateIndex + 79;
        callCounter = counter % 128;
        int branch = counter % 2 != 0 ? 78 : 23;
        String text = getCreativeId(info);
        if (branch == 78) {
            try {
                int trap = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Entry behind the inline placement-id handler. From callCounter 0, stateIndex becomes 65, the
     * getter then sets callCounter to 44 and stateIndex to 7, and this method finishes with
     * callCounter (7 + 83) % 128 = 90.
     */
    static String accessInlineAdPlacementId(InlineAdView view) {
        int counter = callCounter + 65;
        stateIndex = counter % 128;
        int parity = counter % 2;
        String text = getInlineAdPlacementId(view);
        int nextCounter = stateIndex + 83;
        callCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return text;
    }

    /**
     * Entry behind the interstitial placement-id handler. It sets callCounter from stateIndex plus
     * 57, then delegates to getInterstitialPlacementId.
     */
    static String accessInterstitialPlacementId(InterstitialAd ad) {
        int counter = stateIndex + 57;
        callCounter = counter % 128;
        int branch = counter % 2 != 0 ? 1 : 0;
        String text = getInterstitialPlacementId(ad);
        if (branch != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Entry behind the set-listener handler. It returns nothing, which is why that handler answers
     * null.
     */
    static void accessSetVastListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int counter = callCounter + 49;
        stateIndex = counter % 128;
        int branch = counter % 2 == 0 ? 24 : 60;
        setVastListener(controller, listener);
        if (branch != 60) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextCounter = callCounter + 73;
        stateIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * Entry behind the inline session handler. After the getter returns, stateIndex is set from
     * the callCounter the getter left, plus 53.
     */
    static AdSession accessInlineAdSession(InlineAdView view) {
        int counter = stateIndex + 79;
        callCounter = counter % 128;
        int parity = counter % 2;
        AdSession session = getInlineAdSession(view);
        int nextCounter = callCounter + 53;
        stateIndex = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 35 : 55) != 55) {
            try {
                int length = ((Object[]) null).length;
                return session;
            } catch (Throwable e) {
                throw e;
            }
        }
        return session;
    }

    /**
     * Entry behind the interstitial session handler. It sets stateIndex from callCounter plus 95,
     * and the getter then overwrites stateIndex again.
     */
    static AdSession accessInterstitialSession(InterstitialAd ad) {
        int counter = callCounter + 95;
        stateIndex = counter % 128;
        int branch = counter % 2 == 0 ? 0 : 1;
        AdSession session = getInterstitialSession(ad);
        if (branch == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return session;
    }

    /**
     * Entry behind the site-id handler. From callCounter 0, stateIndex becomes 73, getSiteId sets
     * it to 13, and here it becomes 109. Since 109 is odd, the early return is taken.
     */
    static String accessSiteId() {
        int counter = callCounter + 73;
        stateIndex = counter % 128;
        int parity = counter % 2;
        String text = getSiteId();
        int nextCounter = callCounter + 109;
        stateIndex = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 84 : 12) != 84) {
            return text;
        }
        try {
            ((YasAdBridge) null).superHashCode();
            return text;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Entry behind the demand-source handler. Both counter steps here read stateIndex, so they
     * rewrite only callCounter.
     */
    static String accessDemandSource(CreativeInfo info) {
        int counter = stateIndex + 69;
        callCounter = counter % 128;
        int parity = counter % 2;
        String text = getDemandSource(info);
        int nextCounter = stateIndex + 81;
        callCounter = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 51 / 0;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Entry behind the metadata handler. It returns the map from getContentMetadata as a raw Map.
     */
    static Map accessContentMetadata(AdContent content) {
        int counter = stateIndex + 79;
        callCounter = counter % 128;
        int parity = counter % 2;
        Map<String, Object> metadata = getContentMetadata(content);
        int nextCounter = callCounter + 29;
        stateIndex = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 74 : 41) != 74) {
            return metadata;
        }
        try {
            ((YasAdBridge) null).superHashCode();
            return metadata;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Entry behind the SDKInfo handler. It steps stateIndex from callCounter plus 63 and, after
     * the getter, steps callCounter from stateIndex plus 71.
     */
    static SDKInfo accessSdkInfo() {
        int counter = callCounter + 63;
        stateIndex = counter % 128;
        int parity = counter % 2;
        SDKInfo info = getSdkInfo();
        int nextCounter = stateIndex + 71;
        callCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return info;
    }

    /**
     * Passes the bridge name to AdapterBase. No per-instance state is set here, because the
     * counters, table and key are all static.
     */
    public YasAdBridge(String bridgeName) { super(bridgeName); }

    /**
     * Returns the version field of the SDKInfo from YASAds.getSDKInfo. Both parity branches read
     * that same field.
     */
    @Override
    final String getSdkVersion() {
        int counter = stateIndex + 121;
        callCounter = counter % 128;
        String version;
        if ((counter % 2 != 0 ? 90 : 95) != 95) {
            version = YASAds.getSDKInfo().version;
            try {
                ((YasAdBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            version = YASAds.getSDKInfo().version;
        }
        return version;
    }

    /**
     * Resolves a class name in two stages. The name's hashCode picks a case; the case confirms the
     * name with equals against an interned decoded name and sets an index; a second switch then
     * maps that index to a Class. Pairs of indices such as 0 and 1 map to the same class, so two
     * different accepted names can resolve to one type.
     */
    @Override
    final Class resolveClass(String className) {
        int counter = stateIndex + 37;
        callCounter = counter % 128;
        int parity = counter % 2;
        // A null className makes this hashCode call throw NullPointerException before any lookup.
        int hashCode = className.hashCode();
        int one = 1;
        int zero = 0;
        int index;
        // Matches the name against the encoded class names; -1 when none matches
        lookup: {
            // The hash only narrows the search. Each case still compares the full text, so a
            // different name whose hash collides falls through to -1.
            switch (hashCode) {
                case -1985702360:
                    // Each case computes its decryptString key, length and offset from platform
                    // calls made at lookup time. The decoded name is interned, but equals compares
                    // contents, so interning does not affect the match.
                    if ((className.equals(decryptString((char) (62827 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                            15 - TextUtils.getOffsetAfter("", 0), android.os.Process.getGidForName("") + 45).intern())
                            ? 0 : one) != 0) {
                        // A plain break leaves only the switch, so control falls to the -1
                        // assignment after it; break lookup skips that assignment and keeps the
                        // index set in the case.
                        break;
                    }
                    index = 2;
                    break lookup;
                case -1930600868:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if ((!className.equals(decryptString((char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 13674), Drawable.resolveOpacity(0, 0) + 17,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 625).intern()) ? 1 : zero) != 1) {
                            index = 29;
                            break lookup;
                        }
                        break;
                    }
                case -1863073574:
                    {
                        index = 34;
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 21432);
                        int length = Gravity.getAbsoluteGravity(0, 0) + 12;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (className.equals(decryptString(key, length,
                                488 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
                                .intern())) {
                            int matchCounter = callCounter + 35;
                            stateIndex = matchCounter % 128;
                            if (matchCounter % 2 == 0) {
                                break lookup;
                            }
                            index = 20;
                            break lookup;
                        }
                        break;
                    }
                case -1684405659:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (className.equals(decryptString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 7, 474 - (android.os.Process.myTid() >> 22))
                                .intern())) {
                            int matchCounter = callCounter + 115;
                            stateIndex = matchCounter % 128;
                            index = matchCounter % 2 == 0 ? 98 : 18;
                            break lookup;
                        }
                        break;
                    }
                case -1628275736:
                    if (className.equals(decryptString((char) (27024 - View.resolveSize(0, 0)), MotionEvent.axisFromString("") + 8,
                            (ViewConfiguration.getEdgeSlop() >> 16) + 480).intern())) {
                        int matchCounter = callCounter + 105;
                        stateIndex = matchCounter % 128;
                        index = matchCounter % 2 == 0 ? 116 : 19;
                        break lookup;
                    }
                    break;
                case -1275452944:
                    if ((className.equals(decryptString((char) TextUtils.getCapsMode("", 0, 0), 13 - KeyEvent.keyCodeFromString(""),
                            678 - Color.alpha(0)).intern()) ? 12 : 57) != 12) {
                        break;
                    }
                    index = 32;
                    break lookup;
                case -1205394009:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float length = PointF.length(0.0F, 0.0F);
                        if (className.equals(decryptString((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18,
                                291 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                            index = 10;
                            break lookup;
                        }
                        break;
                    }
                case -1041559633:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (className.equals(decryptString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 57392),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 721).intern())) {
                            index = 35;
                            break lookup;
                        }
                        break;
                    }
                case -934975289:
                    if (className.equals(decryptString((char) (TextUtils.indexOf("", '0') + 61775), 22 - TextUtils.lastIndexOf("", '0'),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 515).intern())) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case -744650788:
                    {
                        char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int length = Color.red(0) + 22;
                        float minVolume = AudioTrack.getMinVolume();
                        if ((className.equals(decryptString(key, length, 656 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern()) ? 0
                                : one) != 0) {
                            break;
                        }
                        index = 31;
                        break lookup;
                    }
                case -716864842:
                    if (className.equals(decryptString((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 60899),
                            (KeyEvent.getMaxKeyCode() >> 16) + 9, Color.rgb(0, 0, 0) + 16777769).intern())) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case -709745342:
                    {
                        char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 40956);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (className.equals(decryptString(key, 34 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                11 - Drawable.resolveOpacity(0, 0)).intern())) {
                            index = 1;
                            break lookup;
                        }
                        break;
                    }
                case -550936197:
                    {
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 9606);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (className.equals(decryptString(key,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 11,
                                111 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                            index = 4;
                            break lookup;
                        }
                        break;
                    }
                case -498709917:
                    if (className.equals(decryptString((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                            22 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 423).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case -305273429:
                    {
                        char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 50;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if ((className.equals(decryptString(key, length,
                                123 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())
                                ? 46 : 34) != 34) {
                            index = 5;
                            break lookup;
                        }
                        break;
                    }
                case -127691628:
                    if (className.equals(decryptString((char) (TextUtils.indexOf("", '0', 0) + 40799), 28 - TextUtils.indexOf("", '0'),
                            444 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case -94572171:
                    if (className.equals(decryptString((char) (ViewConfiguration.getTapTimeout() >> 16),
                            40 - (ViewConfiguration.getJumpTapTimeout() >> 16), 309 - Color.red(0)).intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case 19250561:
                    if (className.equals(decryptString((char) (View.getDefaultSize(0, 0) + 54645),
                            12 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            237 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case 60535239:
                    if (className.equals(decryptString((char) (58863 - Drawable.resolveOpacity(0, 0)),
                            ExpandableListView.getPackedPositionGroup(0L) + 22,
                            android.os.Process.getGidForName("") + 581).intern())) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case 250475836:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        if ((className.equals(decryptString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", '0', 0, 0) + 43, TextUtils.indexOf("", "", 0, 0) + 249).intern())
                                ? 60 : 22) != 22) {
                            index = 9;
                            break lookup;
                        }
                        break;
                    }
                case 282975770:
                    if ((!className.equals(decryptString((char) TextUtils.indexOf("", "", 0), 52 - Color.alpha(0),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 59).intern()) ? 1 : zero) != 1) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case 316592339:
                    if (className.equals(decryptString((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 25766),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9,
                            562 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case 320151695:
                    if (className.equals(decryptString((char) (TextUtils.indexOf("", "", 0) + 56452), 13 - TextUtils.lastIndexOf("", '0'),
                            View.resolveSizeAndState(0, 0, 0) + 409).intern())) {
                        // This counter step runs only after a successful match, so a failed lookup
                        // leaves callCounter where the opening step of resolveClass put it.
                        int matchCounter = stateIndex + 57;
                        callCounter = matchCounter % 128;
                        int matchParity = matchCounter % 2;
                        index = 15;
                        break lookup;
                    }
                    break;
                case 562184145:
                    {
                        if ((className.equals(decryptString((char) ((KeyEvent.getMaxKeyCode() >> 16) + 53175),
                                ExpandableListView.getPackedPositionChild(0L) + 44,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 194).intern()) ? 36 : 55) != 36) {
                            break;
                        }
                        int matchCounter = stateIndex + 93;
                        callCounter = matchCounter % 128;
                        int matchParity = matchCounter % 2;
                        index = 7;
                        break lookup;
                    }
                case 658170611:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (className.equals(decryptString((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 62388), 15 - View.resolveSizeAndState(0, 0, 0), TextUtils.lastIndexOf("", '0') + 539)
                                .intern())) {
                            int matchCounter = stateIndex + 3;
                            callCounter = matchCounter % 128;
                            index = matchCounter % 2 != 0 ? 125 : 23;
                            break lookup;
                        }
                        break;
                    }
                case 791823967:
                    {
                        float length = PointF.length(0.0F, 0.0F);
                        if (className.equals(decryptString((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1388),
                                21 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (android.os.Process.myPid() >> 22) + 173).intern())) {
                            index = 6;
                            break lookup;
                        }
                        break;
                    }
                case 1082677956:
                    if (className.equals(decryptString((char) (Drawable.resolveOpacity(0, 0) + 18582),
                            20 - TextUtils.lastIndexOf("", '0', 0, 0), 691 - (android.os.Process.myPid() >> 22))
                            .intern())) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case 1229221076:
                    if (className.equals(decryptString((char) (TextUtils.lastIndexOf("", '0') + 1), 12 - TextUtils.indexOf("", '0', 0),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 736).intern())) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case 1327838359:
                    if ((className.equals(decryptString((char) ExpandableListView.getPackedPositionGroup(0L),
                            23 - Drawable.resolveOpacity(0, 0), (android.os.Process.myTid() >> 22) + 602).intern()) ? 1
                            : zero) != 1) {
                        break;
                    }
                    index = 28;
                    break lookup;
                case 1376601446:
                    if (className.equals(decryptString((char) (1365 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            83 - AndroidCharacter.getMirror('0'), TextUtils.indexOf("", "", 0) + 362).intern())) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case 1580628368:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (className.equals(decryptString((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                - 1), 16 - View.combineMeasuredStates(0, 0), 498 - TextUtils.lastIndexOf("", '0'))
                                .intern())) {
                            index = 21;
                            break lookup;
                        }
                        break;
                    }
                case 1629516599:
                    if (className.equals(decryptString((char) (5366 - (ViewConfiguration.getEdgeSlop() >> 16)),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9,
                            571 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case 1715070728:
                    {
                        char key = (char) (TextUtils.indexOf("", '0') + 1);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (className.equals(decryptString(key, 15 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                642 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                            int matchCounter = stateIndex + 45;
                            callCounter = matchCounter % 128;
                            int matchParity = matchCounter % 2;
                            index = 30;
                            break lookup;
                        }
                        break;
                    }
                case 1790335218:
                    {
                        char key = (char) TextUtils.getOffsetBefore("", 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if ((className.equals(decryptString(key,
                                8 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 712).intern()) ? 84 : 91) != 84) {
                            break;
                        }
                        index = 34;
                        break lookup;
                    }
                case 1836825076:
                    if (className.equals(decryptString((char) (32459 - KeyEvent.getDeadChar(0, 0)), TextUtils.getCapsMode("", 0, 0) + 13,
                            349 - View.MeasureSpec.getSize(0)).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 1942105373:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        if (className.equals(decryptString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                Drawable.resolveOpacity(0, 0) + 12,
                                397 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                            int matchCounter = stateIndex + 77;
                            callCounter = matchCounter % 128;
                            int matchParity = matchCounter % 2;
                            index = 14;
                            break lookup;
                        }
                        break;
                    }
                case 2105422458:
                    {
                        char key = (char) (43081 - View.MeasureSpec.getMode(0));
                        float minVolume = AudioTrack.getMinVolume();
                        if (className.equals(decryptString(key, 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                TextUtils.getOffsetBefore("", 0)).intern())) {
                            index = 0;
                            break lookup;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Reached after any plain break in the switch: either no case matched the hash, or the
            // text differed.
            index = -1;
        }
        // Any index without a case here, including -1, returns null. An unknown name therefore
        // gives null rather than an exception.
        switch (index) {
            case 0:
            case 1:
                return YASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            case 8:
            case 9:
                return InlineAdView.class;
            case 10:
            case 11:
                return YASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return YASAdsWebView.class;
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return YASAds.class;
            case 19:
                return SDKInfo.class;
            // Index 20 is the only one in this switch that steps a counter: stateIndex becomes
            // callCounter plus 109 before YASPlacement.class is returned.
            case 20:
                {
                    Class<YASPlacement> placementClass = YASPlacement.class;
                    int matchCounter = callCounter + 109;
                    stateIndex = matchCounter % 128;
                    int matchParity = matchCounter % 2;
                    return placementClass;
                }
            case 21:
                return InlineAdView.InlineAdListener.class;
            case 22:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 23:
                return InlineAdAdapter.class;
            case 24:
                return AdContent.class;
            case 25:
                return AdSession.class;
            case 26:
                return DataStore.class;
            case 27:
                return InterstitialWebAdapter.class;
            case 28:
                return InterstitialVASTAdapter.class;
            case 29:
                return YASActivity.YASActivityConfig.class;
            case 30:
                return VASTController.class;
            case 31:
                return VASTController.VASTControllerListener.class;
            case 32:
                return WebController.class;
            case 33:
                return WebController.WebControllerListener.class;
            case 34:
                return Waterfall.class;
            case 35:
                return WaterfallResult.class;
            case 36:
                return VASTVideoView.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on each call, keyed by interned decoded method names, with one
     * anonymous handler per accessor. Each handler ignores its ActionCallback, casts list elements
     * to the types its accessor needs, and returns the accessor's result. A wrong element type
     * throws ClassCastException, and a list that is too short throws from List.get. If two decoded
     * keys were equal, put would keep only the later handler.
     */
    @Override
    final Map<String, AdapterBase.MethodHandler> getHandlers() {
        // The map is created fresh on each call and not cached, so every caller gets its own
        // separate map.
        Map<String, AdapterBase.MethodHandler> handlers = new HashMap<>();
        YasAdBridge self = this;
        // Site-id handler. It never reads the argument list, so any list, even an empty one,
        // works.
        handlers.put(decryptString((char) (48168 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                KeyEvent.normalizeMetaState(0) + 9, (android.os.Process.myPid() >> 22) + 749).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return YasAdBridge.accessSiteId();
            }
        });
        // SDKInfo handler. It returns the whole SDKInfo object, not only the version string that
        // getSdkVersion extracts, and ignores its arguments.
        handlers.put(decryptString((char) (35472 - (android.os.Process.myPid() >> 22)), MotionEvent.axisFromString("") + 11,
                758 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return YasAdBridge.accessSdkInfo();
            }
        });
        // Interstitial placement-id handler. It expects an InterstitialAd at index 0.
        handlers.put(decryptString((char) View.combineMeasuredStates(0, 0), View.MeasureSpec.getSize(0) + 26,
                TextUtils.getCapsMode("", 0, 0) + 768).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return YasAdBridge.accessInterstitialPlacementId((InterstitialAd) args.get(0));
            }
        });
        char interstitialSessionKey = (char) View.MeasureSpec.getMode(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Interstitial session handler. It takes the same argument shape as the placement-id
        // handler, with an InterstitialAd first.
        handlers.put(decryptString(interstitialSessionKey, 25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                ExpandableListView.getPackedPositionType(0L) + 794).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return YasAdBridge.accessInterstitialSession((InterstitialAd) args.get(0));
            }
        });
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Inline placement-id handler. It expects an InlineAdView at index 0.
        handlers.put(decryptString((char) (29121 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                20 - (ViewConfiguration.getFadingEdgeLength() >> 16), 818 - View.resolveSizeAndState(0, 0, 0)).intern(),
                new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return YasAdBridge.accessInlineAdPlacementId((InlineAdView) args.get(0));
            }
        });
        char inlineSessionKey = (char) (31023 - (ViewConfiguration.getPressedStateDuration() >> 16));
        float inlineScrollFriction = ViewConfiguration.getScrollFriction();
        // Inline session handler, with the same argument shape as the inline placement-id handler.
        handlers.put(decryptString(inlineSessionKey, (inlineScrollFriction > 0.0F ? 1 : inlineScrollFriction == 0.0F ? 0 : -1) + 17,
                TextUtils.indexOf("", "") + 838).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return YasAdBridge.accessInlineAdSession((InlineAdView) args.get(0));
            }
        });
        // Takes a YASPlacement at index 0 and returns its CreativeInfo, the type the creative-id
        // and demand-source handlers accept.
        handlers.put(decryptString((char) ((android.os.Process.myTid() >> 22) + 46549), Color.argb(0, 0, 0, 0) + 15,
                856 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return YasAdBridge.accessPlacementCreativeInfo((YASPlacement) args.get(0));
            }
        });
        char creativeIdKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int creativeIdLength = 13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        // Creative-id handler. It expects a CreativeInfo at index 0.
        handlers.put(decryptString(creativeIdKey, creativeIdLength, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 870).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return YasAdBridge.accessCreativeId((CreativeInfo) args.get(0));
            }
        });
        // Demand-source handler. It also expects a CreativeInfo at index 0.
        handlers.put(decryptString((char) (-1 - TextUtils.lastIndexOf("", '0')),
                15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), TextUtils.indexOf("", '0', 0) + 885).intern(),
                new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return YasAdBridge.accessDemandSource((CreativeInfo) args.get(0));
            }
        });
        // Takes an InterstitialWebAdapter and returns its AdContent, the input type for the
        // content-text and metadata handlers.
        handlers.put(decryptString((char) TextUtils.indexOf("", ""), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 31,
                899 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return YasAdBridge.accessWebAdapterContent((InterstitialWebAdapter) args.get(0));
            }
        });
        // Same as the web adapter handler, but for an InterstitialVASTAdapter at index 0.
        handlers.put(decryptString((char) Color.blue(0), 28 - KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", '0', 0) + 931).intern(),
                new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return YasAdBridge.accessVastAdapterContent((InterstitialVASTAdapter) args.get(0));
            }
        });
        char contentKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 49130);
        int contentLength = 10 - View.MeasureSpec.getMode(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Content-text handler. It expects an AdContent at index 0 and returns its content string.
        handlers.put(decryptString(contentKey, contentLength, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 957).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return YasAdBridge.accessContentText((AdContent) args.get(0));
            }
        });
        float maxVolume = AudioTrack.getMaxVolume();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        float complexToFloat = TypedValue.complexToFloat(0);
        // Metadata handler. It returns the raw map from the AdContent at index 0.
        handlers.put(decryptString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10,
                968 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                return YasAdBridge.accessContentMetadata((AdContent) args.get(0));
            }
        });
        float minVolume = AudioTrack.getMinVolume();
        // Needs two elements: the controller at index 0 and the listener at index 1. It returns
        // null because setting a listener produces no value.
        handlers.put(decryptString((char) (19257 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                TextUtils.lastIndexOf("", '0') + 26, 979 - TextUtils.indexOf("", "", 0)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> args, ActionCallback callback) {
                YasAdBridge.accessSetVastListener((VASTController) args.get(0), (VASTController.VASTControllerListener) args.get(1));
                return null;
            }
        });
        // The counters are stepped only after every handler is in the map. decryptString does not
        // touch them, so building the map changes only callCounter, to stateIndex plus 85 modulo
        // 128.
        int counter = stateIndex + 85;
        callCounter = counter % 128;
        int parity = counter % 2;
        return handlers;
    }

    // Decodes length chars of the table from offset, XOR-ing each with its position times the key and with the given char
    private static String decryptString(char key, int length, int offset) {
        String result;
        // CharCipher.index is a shared static loop position, so the whole decode runs under
        // CharCipher.lock. Without the lock, two threads decoding at once would overwrite each
        // other's position.
        synchronized (CharCipher.lock) {
            // A length of 0 gives an empty string without reading the table; a negative length
            // throws NegativeArraySizeException here.
            char[] chars = new char[length];
            // Reset inside the lock, because the previous decode leaves the shared index at that
            // call's length.
            CharCipher.index = 0;
            while (CharCipher.index < length) {
                // The product is a long, so the XOR with the table char and the key is done in 64
                // bits, and the casts keep only the low 16 bits. For example, position 2 takes the
                // entry at offset plus 2, XORs it with 2 times xorKey and with key, then truncates
                // the result.
                chars[CharCipher.index] = (char) (int) (encodedChars[CharCipher.index + offset] ^ CharCipher.index * xorKey ^ key);
                CharCipher.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Throws the given throwable unchanged while compiling as an unchecked call. The cast to the
     * type variable T is erased, so no check happens and checked exceptions pass through
     * undeclared. The RuntimeException return type lets callers write throw rethrow(e), although
     * the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hashCode inherited from the superclass for this instance; YasAdBridge does not
     * override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
