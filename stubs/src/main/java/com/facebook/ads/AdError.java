// Stand-in for Facebook Audience Network's AdError (ad network SDK, not on Maven Central as these classes): only the members the ad-quality code calls.
package com.facebook.ads;

/**
 * Empty in this stub, while Audience Network's AdError carries an error code and message.
 */
public class AdError {
}
