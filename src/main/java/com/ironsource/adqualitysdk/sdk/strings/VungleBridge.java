/*
 * Resolves string names to Vungle SDK classes, exposes named handlers that read placement and
 * advertisement data through positional argument lists, and finds a version string among the
 * static String fields of VungleApiClient. resolveKey computes its value once through
 * findConstantPrefix, caches it in cachedValue and passes it to storeKey; getSdkVersion then
 * splits that cached value. Every name, prefix and separator is built at runtime by decryptWithKey
 * or decryptWithParams, which each hold a shared static lock while they work. Nearly every method
 * rewrites the static sequenceCounter and sequenceState with (other + constant) % 128, so both
 * stay in 0..127, and the parity of the result picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.vungle.warren.AdActivity;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.contract.WebAdContract;
import com.vungle.warren.ui.presenter.LocalAdPresenter;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.ui.view.LocalAdView;
import com.vungle.warren.ui.view.MRAIDAdView;
import com.vungle.warren.ui.view.VungleBannerView;
import com.vungle.warren.ui.view.VungleNativeView;
import com.vungle.warren.ui.view.VungleWebClient;
import com.vungle.warren.ui.view.WebViewAPI;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VungleBridge extends AdapterBase {

    /**
     * Used twice in decryptWithKey: it is passed to CharShuffler.shuffle, and each decoded char is
     * XORed with the low 16 bits of (position - 4) * cipherKey.
     */
    private static long cipherKey = 1164697821831919472L;
    /**
     * decryptWithParams copies its slice from this array, so params[0] + params[1] must lie within
     * its length or System.arraycopy throws IndexOutOfBoundsException.
     */
    private static char[] encodedChars = {};

    /**
     * Set per instance by resolveKey and stays null until a search succeeds, so a failed search is
     * tried again on the next call.
     */
    private String cachedValue;
    /**
     * Shared by all instances and threads without locking; each update reads one of the pair and
     * writes the other, e.g. with sequenceCounter at 1, getSdkVersion sets sequenceState to (1 +
     * 81) % 128 = 82.
     */
    private static int sequenceCounter = 1;
    private static int sequenceState = 0;

    /**
     * The name goes unchanged to AdapterBase.
     */
    public VungleBridge(String vungleClassName) {
        super(vungleClassName);
    }

    @Override
    public final String getSdkVersion() {
        int sequenceSlot = (sequenceCounter + 81) % 128;
        sequenceState = sequenceSlot;
        int sequenceStep = sequenceSlot % 2;
        String vungleClassName = resolveKey();
        // A null key maps to char 16, which differs from 'E', so the method returns null; any
        // non-null key maps to 'E' and falls through to the split.
        if ((vungleClassName == null ? (char) 16 : (char) 'E') != 'E') {
            return null;
        }
        // The resolved value holds two parts; the second one is returned here
        String str2 = vungleClassName.split(decryptWithKey("", TextUtils.indexOf("", "")).intern())[1];
        int sequenceSlot2 = (sequenceCounter + 25) % 128;
        sequenceState = sequenceSlot2;
        int sequenceStep2 = sequenceSlot2 % 2;
        return str2;
    }

    @Override
    public final String resolveKey() {
        int keySequenceSlot = (sequenceCounter + 95) % 128;
        sequenceState = keySequenceSlot;
        int keySequenceStep = keySequenceSlot % 2;
        // A null cache yields char 1, which differs from 0, so the search runs; a cached value
        // yields 0 and skips it.
        if ((cachedValue == null ? (char) 1 : (char) 0) != 0) {
            int sequenceSlot = (sequenceState + 55) % 128;
            sequenceCounter = sequenceSlot;
            int keySequenceStep2 = sequenceSlot % 2;
            // Both branches assign and store the prefix in the same way; the parity of the updated
            // counter only selects which one runs.
            if ((keySequenceStep2 == 0 ? (char) 31 : 18) != 18) {
                storeKey(cachedValue = findConstantPrefix());
                try {
                    int trap = 78 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                storeKey(cachedValue = findConstantPrefix());
            }
        }
        return this.cachedValue;
    }

    /**
     * Reads the static String fields of the class from getApiClientClass and returns, for the
     * first field whose value starts with either of two decoded prefixes, the text before the
     * decoded separator. Returns null when no field matches.
     */
    private static String findConstantPrefix() {
        int prefixSequenceSlot = (sequenceCounter + 1) % 128;
        sequenceState = prefixSequenceSlot;
        int prefixSequenceStep = prefixSequenceSlot % 2;
        Class cls = getApiClientClass();
        ReflectionRegistry.getInstance().getMethodRegistry();
        // 8 and 16 are the java.lang.reflect.Modifier bit values for STATIC and FINAL, passed as
        // the include and exclude masks, together with String as the target type.
        FieldFilter fieldFilterByType = FieldFinder.newFilterBuilder().withTargetType(String.class).withIncludeModifiers(8).withExcludeModifiers(16).build();
        List<Field> allFields = ReflectionRegistry.getInstance().getMethodRegistry().findAllFields(cls, fieldFilterByType);
        try {
            for (Field field : allFields) {
                int keySequenceSlot = (sequenceState + 21) % 128;
                sequenceCounter = keySequenceSlot;
                int keySequenceStep = keySequenceSlot % 2;
                // get(null) reads a static field; a null value or a field that cannot be read
                // throws, and the catch below then stops the whole loop, not only that field.
                String str2 = (String) field.get(null);
                // For each field the prefix decoded with reversal is checked before the one
                // without, so a value matching both returns through this first check.
                if (str2.startsWith(decryptWithParams("", true, new int[]{}).intern())) {
                    // split(...)[0] is the text before the first separator, or the whole value
                    // when the separator is absent; e.g. a value "ab|cd" split on "|" gives "ab".
                    return str2.split(decryptWithKey("", Color.green(0)).intern())[0];
                }
                int keySequenceSlot2 = (sequenceState + 49) % 128;
                sequenceCounter = keySequenceSlot2;
                int keySequenceStep2 = keySequenceSlot2 % 2;
                if (str2.startsWith(decryptWithParams("", false, new int[]{}).intern())) {
                    return str2.split(decryptWithKey("", Color.green(0)).intern())[0];
                }
            }
        } catch (Exception e) {
            // A field that cannot be read ends the search
        }
        // Reached when no field matched or a read failed; the even-slot path returns null to the
        // caller.
        int keySequenceSlot3 = (sequenceCounter + 47) % 128;
        sequenceState = keySequenceSlot3;
        if (keySequenceSlot3 % 2 == 0) {
            return null;
        }
        try {
            int trap = 40 / 0;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    final Class resolveClass(String vungleClassName) {
        // 65535 matches no case of the second switch, so it acts as the not-found marker.
        char classIndex = 65535;
        switch (vungleClassName.hashCode()) {
            case -2075872274:
                if (vungleClassName.equals(decryptWithParams("", false, new int[]{}).intern())) {
                    classIndex = 17;
                    break;
                }
                break;
            case -2012803321:
                if (vungleClassName.equals(decryptWithParams("", true, new int[]{}).intern())) {
                    // ' ' is char 32, which the second switch maps to VungleNativeView, like index
                    // 31.
                    classIndex = ' ';
                    break;
                }
                break;
            case -1853707364:
                if (vungleClassName.equals(decryptWithKey("", ViewConfiguration.getTouchSlop() >> 8).intern())) {
                    classIndex = 30;
                    break;
                }
                break;
            case -1850654380:
                if (vungleClassName.equals(decryptWithParams("", false, new int[]{}).intern())) {
                    int vungleSequenceSlot = (sequenceState + 89) % 128;
                    sequenceCounter = vungleSequenceSlot;
                    int vungleSequenceStep = vungleSequenceSlot % 2;
                    classIndex = 8;
                    break;
                }
                break;
            case -1836618638:
                if (vungleClassName.equals(decryptWithKey("", ViewConfiguration.getEdgeSlop() >> 16).intern())) {
                    classIndex = 26;
                    break;
                }
                break;
            case -1740904301:
                if (vungleClassName.equals(decryptWithKey("", ViewConfiguration.getScrollDefaultDelay() >> 16).intern())) {
                    // '\r' is 13, which selects LocalAdView below.
                    classIndex = '\r';
                    break;
                }
                break;
            case -1721428911:
                if (vungleClassName.equals(decryptWithKey("", View.resolveSizeAndState(0, 0, 0)).intern())) {
                    classIndex = 0;
                    break;
                }
                break;
            case -1057659822:
                if (vungleClassName.equals(decryptWithKey("", Long.signum(SystemClock.elapsedRealtime()) - 1).intern())) {
                    classIndex = 25;
                    break;
                }
                break;
            case -965507231:
                if (vungleClassName.equals(decryptWithParams("", false, new int[]{}).intern())) {
                    classIndex = 22;
                    break;
                }
                break;
            case -899612152:
                if (vungleClassName.equals(decryptWithParams("", true, new int[]{}).intern())) {
                    classIndex = 4;
                    break;
                }
                break;
            case -828205665:
                if (vungleClassName.equals(decryptWithParams("", false, new int[]{}).intern())) {
                    int vungleSequenceSlot2 = (sequenceState + 57) % 128;
                    sequenceCounter = vungleSequenceSlot2;
                    int vungleSequenceStep2 = vungleSequenceSlot2 % 2;
                    classIndex = 23;
                    break;
                }
                break;
            case -747599243:
                if (vungleClassName.equals(decryptWithParams("", false, new int[]{}).intern())) {
                    int vungleSequenceSlot3 = (sequenceState + 49) % 128;
                    sequenceCounter = vungleSequenceSlot3;
                    // Parity picks the class: with sequenceState at 0 the slot is (0 + 49) % 128 =
                    // 49, which is odd and yields 'N', so classIndex becomes 11 (AdContract); an
                    // even slot gives 18 (AdvertisementPresenter).
                    if ((vungleSequenceSlot3 % 2 == 0 ? (char) 27 : 'N') != 'N') {
                        classIndex = 18;
                        break;
                    } else {
                        classIndex = 11;
                        break;
                    }
                }
                break;
            case -498060603:
                if (vungleClassName.equals(decryptWithKey("", Long.signum(SystemClock.elapsedRealtime()) - 1).intern())) {
                    int vungleSequenceSlot4 = (sequenceState + 13) % 128;
                    sequenceCounter = vungleSequenceSlot4;
                    if (vungleSequenceSlot4 % 2 == 0) {
                        // 'F' is 70, which has no case below, so an even slot returns null for
                        // this name; e.g. sequenceState 0 gives slot 13, which is odd, so
                        // classIndex becomes 6 and Placement is returned.
                        classIndex = 'F';
                        break;
                    } else {
                        classIndex = 6;
                        break;
                    }
                }
                break;
            case -350701718:
                if (vungleClassName.equals(decryptWithKey("", TextUtils.indexOf("", "")).intern())) {
                    classIndex = '\n';
                    break;
                }
                break;
            case -92732536:
                if (vungleClassName.equals(decryptWithKey("", View.getDefaultSize(0, 0)).intern())) {
                    classIndex = 28;
                    break;
                }
                break;
            case 156342925:
                if (vungleClassName.equals(decryptWithParams("", false, new int[]{}).intern())) {
                    int vungleSequenceSlot8 = (sequenceState + 81) % 128;
                    sequenceCounter = vungleSequenceSlot8;
                    // Both outcomes, 31 and 32, map to VungleNativeView, so the parity here only
                    // changes the stored counter.
                    if (vungleSequenceSlot8 % 2 != 0) {
                        classIndex = 31;
                        break;
                    } else {
                        classIndex = 32;
                        break;
                    }
                }
                break;
            case 315438882:
                if (vungleClassName.equals(decryptWithParams("", true, new int[]{}).intern())) {
                    classIndex = 29;
                    break;
                }
                break;
            case 332396988:
                if (vungleClassName.equals(decryptWithKey("", View.resolveSizeAndState(0, 0, 0)).intern())) {
                    classIndex = 20;
                    break;
                }
                break;
            case 505165239:
                if (vungleClassName.equals(decryptWithKey("", Color.argb(0, 0, 0, 0)).intern())) {
                    classIndex = 3;
                    break;
                }
                break;
            case 670892517:
                if (vungleClassName.equals(decryptWithKey("", -1 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    classIndex = 5;
                    break;
                }
                break;
            case 746354589: {
                float minVolume = AudioTrack.getMinVolume();
                // The nested conditional turns the minimum volume into its sign, -1, 0 or 1, which
                // is then used as the seed.
                if (vungleClassName.equals(decryptWithKey("", minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1).intern())) {
                    classIndex = 15;
                    break;
                }
                break;
            }
            case 798818448:
                if (vungleClassName.equals(decryptWithKey("", android.os.Process.myTid() >> 22).intern())) {
                    classIndex = 14;
                    break;
                }
                break;
            case 1033471823:
                if (vungleClassName.equals(decryptWithKey("", 48 - AndroidCharacter.getMirror('0')).intern())) {
                    classIndex = 2;
                    break;
                }
                break;
            case 1110462460:
                if (vungleClassName.equals(decryptWithKey("", ViewConfiguration.getEdgeSlop() >> 16).intern())) {
                    int vungleSequenceSlot5 = (sequenceState + 11) % 128;
                    sequenceCounter = vungleSequenceSlot5;
                    int vungleSequenceStep5 = vungleSequenceSlot5 % 2;
                    classIndex = 24;
                    break;
                }
                break;
            case 1205766784:
                // A null input makes decryptWithParams skip its bit-unpacking step and decode the
                // slice through rotation, reversal and shift alone.
                if (vungleClassName.equals(decryptWithParams(null, true, new int[]{}).intern())) {
                    classIndex = 1;
                    break;
                }
                break;
            case 1208038126:
                if (vungleClassName.equals(decryptWithKey("", ViewConfiguration.getFadingEdgeLength() >> 16).intern())) {
                    classIndex = 7;
                    break;
                }
                break;
            case 1230133745:
                if (vungleClassName.equals(decryptWithParams("", false, new int[]{}).intern())) {
                    classIndex = 21;
                    break;
                }
                break;
            case 1461477995:
                if (vungleClassName.equals(decryptWithParams("", false, new int[]{}).intern())) {
                    int vungleSequenceSlot6 = (sequenceCounter + 83) % 128;
                    sequenceState = vungleSequenceSlot6;
                    if (vungleSequenceSlot6 % 2 != 0) {
                        // '}' is 125, which has no case below, so an odd slot returns null for
                        // this name and only an even slot reaches index 19.
                        classIndex = '}';
                        break;
                    } else {
                        classIndex = 19;
                        break;
                    }
                }
                break;
            case 1611471226:
                if (vungleClassName.equals(decryptWithParams("", false, new int[]{}).intern())) {
                    classIndex = 16;
                    break;
                }
                break;
            case 1731532800:
                if (vungleClassName.equals(decryptWithParams("", true, new int[]{}).intern())) {
                    classIndex = '\f';
                    break;
                }
                break;
            case 1766407901:
                if (vungleClassName.equals(decryptWithParams("", true, new int[]{}).intern())) {
                    classIndex = 27;
                    break;
                }
                break;
            case 1777696764:
                if (vungleClassName.equals(decryptWithParams("", true, new int[]{}).intern())) {
                    classIndex = '\t';
                    break;
                }
                break;
            case 1861686093:
                if (vungleClassName.equals(decryptWithParams("", false, new int[]{}).intern())) {
                    classIndex = 18;
                    break;
                }
                break;
            default:
                classIndex = 65535;
                break;
        }
        // Several indices share one class (1 and 2, 3 and 4, 27 and 28, 29 and 30, 31 and 32), so
        // two different names can resolve to the same class.
        switch (classIndex) {
            case 0:
                return Vungle.class;
            case 1:
            case 2:
                return VungleActivity.class;
            case 3:
            case 4:
                return VungleWebViewActivity.class;
            case 5:
                return Advertisement.class;
            case 6:
                return Placement.class;
            case 7:
                return VungleWebClient.class;
            case 8:
                return Report.class;
            case '\t':
                return PlayAdCallback.class;
            case '\n':
                return Repository.class;
            case 11:
                return AdContract.class;
            case '\f':
                return LocalAdContract.class;
            case '\r':
                int localViewSequenceSlot = (sequenceState + 15) % 128;
                sequenceCounter = localViewSequenceSlot;
                int localViewSequenceStep = localViewSequenceSlot % 2;
                return LocalAdView.class;
            case 14:
                return LocalAdContract.LocalView.class;
            case 15:
                return LocalAdContract.LocalPresenter.class;
            case 16:
                return LocalAdPresenter.class;
            case 17:
                return MRAIDAdPresenter.class;
            case 18:
                int apiClientSequenceSlot = (sequenceState + 55) % 128;
                sequenceCounter = apiClientSequenceSlot;
                if ((apiClientSequenceSlot % 2 == 0 ? 'N' : 7) != 'N') {
                    return AdContract.AdvertisementPresenter.class;
                }
                try {
                    int length = ((Object[]) null).length;
                    return AdContract.AdvertisementPresenter.class;
                } catch (Throwable clazz) {
                    throw clazz;
                }
            case 19:
                return AdvertisementPresentationFactory.class;
            case 20:
                return WebAdContract.WebAdView.class;
            case 21:
                return WebAdContract.WebAdPresenter.class;
            case 22:
                return WebViewAPI.class;
            case 23:
                return MRAIDAdView.class;
            case 24:
                return WebViewAPI.MRAIDDelegate.class;
            case 25:
                return AdContract.AdvertisementPresenter.EventListener.class;
            case 26:
                return AdActivity.class;
            case 27:
            // Indices 27 and 28 both come here and return VungleBanner; the counter update is the
            // only thing the parity affects.
            case 28:
                int vungleSequenceSlot7 = (sequenceState + 41) % 128;
                sequenceCounter = vungleSequenceSlot7;
                if (vungleSequenceSlot7 % 2 == 0) {
                    try {
                        int length2 = ((Object[]) null).length;
                        return VungleBanner.class;
                    } catch (Throwable bannerFault) {
                        throw bannerFault;
                    }
                }
                return VungleBanner.class;
            case 29:
            case 30:
                return VungleBannerView.class;
            case 31:
            case 32:
                return VungleNativeView.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, AdapterBase.MethodHandler> getHandlers() {
        Map<String, AdapterBase.MethodHandler> hashMap = new HashMap<>();
        hashMap.put(decryptWithParams("", false, new int[]{}).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback cb) {
                // Expects a Repository at index 0 and a placement id String at index 1, and
                // returns the Placement that loadPlacement reads from that repository.
                Repository repository = (Repository) list.get(0);
                String str = (String) list.get(1);
                int loadPlacementSequenceSlot = (sequenceCounter + 41) % 128;
                sequenceState = loadPlacementSequenceSlot;
                int loadPlacementSequenceStep = loadPlacementSequenceSlot % 2;
                Placement placement = loadPlacement(repository, str);
                int loadPlacementSequenceSlot2 = (sequenceState + 105) % 128;
                sequenceCounter = loadPlacementSequenceSlot2;
                int loadPlacementSequenceStep2 = loadPlacementSequenceSlot2 % 2;
                return placement;
            }
        });
        hashMap.put(decryptWithKey("", android.os.Process.myPid() >> 22).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback cb) {
                // Expects a Placement at index 0; the boolean result is autoboxed to Boolean
                // because invoke returns Object.
                Placement placement = (Placement) list.get(0);
                int isIncentivizedSequenceSlot = (sequenceCounter + 45) % 128;
                sequenceState = isIncentivizedSequenceSlot;
                boolean oddSlot = isIncentivizedSequenceSlot % 2 != 0;
                boolean incentivized = isIncentivized(placement);
                if (oddSlot) {
                    try {
                        int trap = 50 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int isIncentivizedSequenceSlot2 = (sequenceState + 99) % 128;
                sequenceCounter = isIncentivizedSequenceSlot2;
                if (isIncentivizedSequenceSlot2 % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return incentivized;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return incentivized;
            }
        });
        hashMap.put(decryptWithParams("", false, new int[]{}).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback cb) {
                // Expects an Advertisement at index 0 and returns its market id as given by
                // getMarketId.
                Advertisement advertisement = (Advertisement) list.get(0);
                int marketIdSequenceSlot = (sequenceCounter + 97) % 128;
                sequenceState = marketIdSequenceSlot;
                int marketIdSequenceStep = marketIdSequenceSlot % 2;
                String marketId = getMarketId(advertisement);
                int marketIdSequenceSlot2 = (sequenceCounter + 105) % 128;
                sequenceState = marketIdSequenceSlot2;
                if (marketIdSequenceSlot2 % 2 != 0) {
                    try {
                        int trap = 24 / 0;
                        return marketId;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return marketId;
            }
        });
        hashMap.put(decryptWithKey("", View.resolveSizeAndState(0, 0, 0)).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback cb) {
                // Expects an Advertisement at index 0; the campaign string is read before either
                // parity check is made.
                Advertisement advertisement = (Advertisement) list.get(0);
                int campaignSequenceSlot = (sequenceState + 93) % 128;
                sequenceCounter = campaignSequenceSlot;
                boolean evenSlot = campaignSequenceSlot % 2 == 0;
                String campaign = getCampaign(advertisement);
                if (evenSlot) {
                    try {
                        int trap = 97 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int campaignSequenceSlot2 = (sequenceState + 9) % 128;
                sequenceCounter = campaignSequenceSlot2;
                if (campaignSequenceSlot2 % 2 != 0) {
                    return campaign;
                }
                try {
                    int trap = 85 / 0;
                    return campaign;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        hashMap.put(decryptWithKey("", KeyEvent.getMaxKeyCode() >> 16).intern(), new AdapterBase.MethodHandler() {
            @Override
            public final Object invoke(List<Object> list, ActionCallback cb) {
                // Expects an Advertisement at index 0 and returns the same Map that
                // advertisement.getDownloadableUrls() returns.
                Advertisement advertisement = (Advertisement) list.get(0);
                int getDownloadableUrlsSequenceSlot = (sequenceCounter + 39) % 128;
                sequenceState = getDownloadableUrlsSequenceSlot;
                int getDownloadableUrlsSequenceStep = getDownloadableUrlsSequenceSlot % 2;
                Map<String, String> downloadableUrls = getDownloadableUrls(advertisement);
                int getDownloadableUrlsSequenceSlot2 = (sequenceCounter + 25) % 128;
                sequenceState = getDownloadableUrlsSequenceSlot2;
                int getDownloadableUrlsSequenceStep2 = getDownloadableUrlsSequenceSlot2 % 2;
                return downloadableUrls;
            }
        });
        int handlersSequenceSlot = (sequenceState + 95) % 128;
        sequenceCounter = handlersSequenceSlot;
        if (handlersSequenceSlot % 2 == 0) {
            try {
                Object obj = null;
                obj.hashCode();
                return hashMap;
            } catch (Throwable th) {
                throw th;
            }
        }
        return hashMap;
    }

    /**
     * Returns placement.isIncentivized(); a null placement throws NullPointerException.
     */
    private static boolean isIncentivized(Placement placement) {
        int isIncentivizedSequenceSlot = (sequenceCounter + 71) % 128;
        sequenceState = isIncentivizedSequenceSlot;
        int isIncentivizedSequenceStep = isIncentivizedSequenceSlot % 2;
        boolean isIncentivized = placement.isIncentivized();
        int isIncentivizedSequenceSlot2 = (sequenceState + 41) % 128;
        sequenceCounter = isIncentivizedSequenceSlot2;
        if ((isIncentivizedSequenceSlot2 % 2 == 0 ? 'Y' : ':') != ':') {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable isIncentivizedSequenceStep2) {
                throw isIncentivizedSequenceStep2;
            }
        }
        return isIncentivized;
    }

    /**
     * Returns the advertisement's ad market id; the value is read before the parity test, and a
     * null advertisement throws NullPointerException.
     */
    private static String getMarketId(Advertisement advertisement) {
        int marketIdSequenceSlot = (sequenceCounter + 109) % 128;
        sequenceState = marketIdSequenceSlot;
        boolean oddSlot = marketIdSequenceSlot % 2 != 0;
        String adMarketId = advertisement.getAdMarketId();
        if (oddSlot) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable marketIdSequenceStep) {
                throw marketIdSequenceStep;
            }
        }
        return adMarketId;
    }

    /**
     * Returns advertisement.getCampaign(); both counter updates read sequenceCounter, so only the
     * second write to sequenceState lasts.
     */
    private static String getCampaign(Advertisement advertisement) {
        int campaignSequenceSlot = (sequenceCounter + 41) % 128;
        sequenceState = campaignSequenceSlot;
        int campaignSequenceStep = campaignSequenceSlot % 2;
        String campaign = advertisement.getCampaign();
        int campaignSequenceSlot2 = (sequenceCounter + 93) % 128;
        sequenceState = campaignSequenceSlot2;
        int campaignSequenceStep2 = campaignSequenceSlot2 % 2;
        return campaign;
    }

    /**
     * Returns the advertisement's downloadable URL map as the SDK reports it, with nothing added
     * or removed.
     */
    private static Map<String, String> getDownloadableUrls(Advertisement advertisement) {
        int downloadableUrlsSequenceSlot = (sequenceState + 77) % 128;
        sequenceCounter = downloadableUrlsSequenceSlot;
        int downloadableUrlsSequenceStep = downloadableUrlsSequenceSlot % 2;
        Map<String, String> downloadableUrls = advertisement.getDownloadableUrls();
        int downloadableUrlsSequenceSlot2 = (sequenceCounter + 85) % 128;
        sequenceState = downloadableUrlsSequenceSlot2;
        int downloadableUrlsSequenceStep2 = downloadableUrlsSequenceSlot2 % 2;
        return downloadableUrls;
    }

    /**
     * Always returns VungleApiClient.class. Both updates read the same sequenceState, so the
     * second overwrites the first; e.g. state 82 leaves sequenceCounter at (82 + 27) % 128 = 109.
     */
    private static Class getApiClientClass() {
        int apiClientSequenceSlot = (sequenceState + 121) % 128;
        sequenceCounter = apiClientSequenceSlot;
        int apiClientSequenceStep = apiClientSequenceSlot % 2;
        int apiClientSequenceSlot2 = (sequenceState + 27) % 128;
        sequenceCounter = apiClientSequenceSlot2;
        int apiClientSequenceStep2 = apiClientSequenceSlot2 % 2;
        return VungleApiClient.class;
    }

    /**
     * Loads the Placement stored under placementKey by calling get() on the result of
     * repository.load; both branches perform the same load.
     */
    private static Placement loadPlacement(Repository repository, String placementKey) {
        int placementSequenceSlot = (sequenceCounter + 79) % 128;
        sequenceState = placementSequenceSlot;
        Placement placement = null;
        if (placementSequenceSlot % 2 != 0) {
            placement = repository.load(placementKey, Placement.class).get();
            try {
                int trap = 37 / 0;
            } catch (Throwable loadPlacementSequenceStep) {
                throw loadPlacementSequenceStep;
            }
        } else {
            placement = repository.load(placementKey, Placement.class).get();
        }
        int placementSequenceSlot2 = (sequenceState + 83) % 128;
        sequenceCounter = placementSequenceSlot2;
        int placementSequenceStep2 = placementSequenceSlot2 % 2;
        return placement;
    }

    // Decodes a string with the XOR key stream derived from cipherKey
    private static String decryptWithKey(String input, int seed) {
        // A null input passes a null array on to CharShuffler.shuffle.
        char[] chars = input == null ? null : input.toCharArray();
        // readCount and pendingCount are static fields of CharShuffler, so the lock keeps
        // concurrent decodes from overwriting each other's loop position.
        synchronized (CharShuffler.lock) {
            char[] tempChars = CharShuffler.shuffle(cipherKey, chars, seed);
            // The first four chars act as the key and are not decoded: each later char at index i
            // is XORed with char i % 4 and with (i - 4) * cipherKey, e.g. index 5 uses char 1 and
            // 1 * cipherKey, and index 9 uses char 1 and 5 * cipherKey.
            CharShuffler.readCount = 4;
            while (CharShuffler.readCount < tempChars.length) {
                CharShuffler.pendingCount = CharShuffler.readCount - 4;
                tempChars[CharShuffler.readCount] = (char) (((long) tempChars[CharShuffler.readCount] ^ (long) tempChars[CharShuffler.readCount % 4]) ^ (((long) CharShuffler.pendingCount) * cipherKey));
                CharShuffler.readCount++;
            }
            // The four key chars are dropped from the result, so the shuffled array must hold at
            // least four chars or the String constructor throws.
            return new String(tempChars, 4, tempChars.length - 4);
        }
    }

    // Decodes a slice of encodedChars selected and transformed by params (offset, length, shift, rotation)
    private static String decryptWithParams(String input, boolean applyShuffle, int[] params) {
        try {
            String result;
            byte[] bytes = input == null ? null : input.getBytes("");
            synchronized (ArrayLocks.lock) {
                // params needs at least four entries, read as offset, length, shift and rotation;
                // a shorter array throws, and the catch below rethrows the exception as it is.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int shuffle = params[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, offset, chars, 0, length);
                // Unpacks bits: each output char is (input << 1) + bit - previous output. E.g.
                // inputs {3, 5} with bytes {1, 0} give 6 + 1 - 0 = 7, then 10 - 0 - 7 = 3. bytes
                // must hold at least length entries.
                if (bytes != null) {
                    char[] charArray = new char[length];
                    char charValue = 0;
                    ArrayLocks.index = 0;
                    while (ArrayLocks.index < length) {
                        if (bytes[ArrayLocks.index] == 1) {
                            charArray[ArrayLocks.index] = (char) ((chars[ArrayLocks.index] << 1) + 1 - charValue);
                        } else {
                            charArray[ArrayLocks.index] = (char) ((chars[ArrayLocks.index] << 1) - charValue);
                        }
                        charValue = charArray[ArrayLocks.index];
                        ArrayLocks.index++;
                    }
                    chars = charArray;
                }
                // Rotates left by shuffle positions: with length 5 and shuffle 2, "abcde" becomes
                // "cdeab", because the first two chars move to the end and the rest move to the
                // front.
                if (shuffle > 0) {
                    char[] charArray2 = new char[length];
                    System.arraycopy(chars, 0, charArray2, 0, length);
                    System.arraycopy(charArray2, 0, chars, length - shuffle, shuffle);
                    System.arraycopy(charArray2, shuffle, chars, 0, length - shuffle);
                }
                // Reverses the chars; this happens after the rotation, so swapping the two steps
                // would change the result.
                if (applyShuffle) {
                    char[] charArray3 = new char[length];
                    ArrayLocks.index = 0;
                    while (ArrayLocks.index < length) {
                        charArray3[ArrayLocks.index] = chars[(length - ArrayLocks.index) + -1];
                        ArrayLocks.index++;
                    }
                    chars = charArray3;
                }
                // Subtracts the shift from every char; char arithmetic wraps modulo 65536, so a
                // char below the shift wraps to a high value.
                if (shift > 0) {
                    for (ArrayLocks.index = 0; ArrayLocks.index < length; ArrayLocks.index++) {
                        chars[ArrayLocks.index] = (char) (chars[ArrayLocks.index] - params[2]);
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions such as UnsupportedEncodingException from getBytes reach the
            // caller unchanged, without being wrapped.
            throw VungleBridge.<RuntimeException>rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
