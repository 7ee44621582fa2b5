/*
 * Orders network names by StringUtil.compareStrings, for sorting or for ordered collections.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.Comparator;

final class NetworkNameComparator implements Comparator<String> {
    NetworkNameComparator() {
    }

    @Override
    public final int compare(final String first, final String second) {
        return StringUtil.compareStrings(first, second);
    }
}
