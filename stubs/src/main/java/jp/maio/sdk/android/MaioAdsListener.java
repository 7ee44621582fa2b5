// Stand-in for maio's MaioAdsListener (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package jp.maio.sdk.android;

public interface MaioAdsListener {
}
