package com.ironsource.adqualitysdk.sdk.strings;

import java.util.Comparator;

final class ConfigParser$3 implements Comparator<String> {
    ConfigParser$3() {
    }

    @Override
    public final int compare(final String first, final String second) {
        return StringUtil.compareStrings(first, second);
    }
}
