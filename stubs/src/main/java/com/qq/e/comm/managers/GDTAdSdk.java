// Stand-in for Tencent GDT's GDTAdSdk (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.qq.e.comm.managers;

public class GDTAdSdk {
}
