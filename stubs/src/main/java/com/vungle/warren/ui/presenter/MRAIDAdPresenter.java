// Stand-in for Vungle's MRAIDAdPresenter (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.vungle.warren.ui.presenter;

public class MRAIDAdPresenter {
}
