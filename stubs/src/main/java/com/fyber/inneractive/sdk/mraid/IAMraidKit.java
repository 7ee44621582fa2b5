// Stand-in for Fyber Marketplace (Inneractive)'s IAMraidKit (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}
