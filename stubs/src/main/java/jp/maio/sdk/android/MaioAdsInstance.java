// Stand-in for maio's MaioAdsInstance (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
