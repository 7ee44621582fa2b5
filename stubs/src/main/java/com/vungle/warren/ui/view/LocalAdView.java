// Stand-in for Vungle's LocalAdView (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.vungle.warren.ui.view;

public class LocalAdView {
}
