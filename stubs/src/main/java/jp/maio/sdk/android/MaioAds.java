// Stand-in for maio's MaioAds (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package jp.maio.sdk.android;

/**
 * getSdkVersion returns null and setMaioAdsListener ignores its listener here, unlike the SDK,
 * which reports its version and registers the listener.
 */
public class MaioAds {
    public static String getSdkVersion() {
        return null;
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface listener) {
    }
}
