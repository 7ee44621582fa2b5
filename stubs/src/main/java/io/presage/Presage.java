// Stand-in for Ogury Presage's Presage (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package io.presage;

public class Presage {
}
