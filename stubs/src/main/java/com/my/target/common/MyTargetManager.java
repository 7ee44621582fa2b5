// Stand-in for myTarget's MyTargetManager (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.my.target.common;

public class MyTargetManager {
}
