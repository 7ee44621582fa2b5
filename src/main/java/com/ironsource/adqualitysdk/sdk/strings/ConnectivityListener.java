/*
 * One callback contract for anything that waits until Store reports a network.
 */
package com.ironsource.adqualitysdk.sdk.strings;

// Waits on Store for the network: run() once Store sees it is there (InitCallback, ActionRetryCallback).
interface ConnectivityListener {
    void run();
}
