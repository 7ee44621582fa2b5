/*
 * Mutable pair filled by ISHttpService, which never leaves data null, though it may be empty.
 */
package com.ironsource.analyticssdknetworking;

/**
 * The status code and body of one HTTP answer.
 */
public class Response {
    public int responseCode;
    public byte[] data;
}
