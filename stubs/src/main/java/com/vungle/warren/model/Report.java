// Stand-in for Vungle's Report (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.vungle.warren.model;

public class Report {
}
