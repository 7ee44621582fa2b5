/*
 * One shared instance holding four 256-entry int tables, allocated once.
 */
package com.ironsource.adqualitysdk.sdk.strings;

// The four tables of DecodeState.feistel. Their content is hidden in this code, so they stay zero-filled.
public final class LookupTables {
    public static final LookupTables instance = new LookupTables();
    public final int[][] table = new int[4][256];
}
