/*
 * Runs a Feistel-style transform on two 32-bit halves, using four byte-indexed S-box tables and a
 * round-key array, and writes the swapped halves into plainOut.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Feistel block function for 64-bit blocks using four S-boxes and a round-key array.
 */
public final class BlockCipher {
    public static void decryptBlock(int sum, int i, boolean reversed, int iterationCount, int[] round1, int[][] SBoxes, int[] plainOut) {
        // When reversed is false, the key array is reversed in place for the rounds and the final
        // two reads, then restored, so it is mutated only during the call.
        if (!reversed) {
            reverseWords(round1);
        }
        int round = 0;
        while (round < iterationCount) {
            int mixed = sum ^ round1[round];
            // Each round splits the mixed word into four bytes, indexes one S-box per byte, and
            // combines them as ((S0+S1)^S2)+S3 before the XOR with the other half.
            int sboxSum = SBoxes[0][mixed >>> 24] + SBoxes[1][mixed >>> 16 & 0xff];
            sum = i ^ (SBoxes[2][mixed >>> 8 & 0xff] ^ sboxSum) + SBoxes[3][mixed & 0xff];
            round++;
            i = mixed;
        }
        int outLeft = sum ^ round1[round1.length - 2];
        int outRight = i ^ round1[round1.length - 1];
        if (!reversed) {
            reverseWords(round1);
        }
        plainOut[0] = outRight;
        plainOut[1] = outLeft;
    }

    private static void reverseWords(int[] round) {
        for (int i = 0; i < round.length / 2; i++) {
            int swap = round[i];
            round[i] = round[round.length - i - 1];
            round[round.length - i - 1] = swap;
        }
    }
}
