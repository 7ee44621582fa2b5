// Stand-in for AdColony's m (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.adcolony.sdk;

public class m {
}
