/*
 * Checks that FeatureFlags' log level, read with no initialize call first, lets ERROR and INFO
 * messages through and holds DEBUG and VERBOSE ones back.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import org.junit.Test;

public class LogLevelTest {

    @Test
    public void theLevelLoggerReadsBeforeInitPrintsInfoAndErrorsOnly() {
        ISAdQualityLogLevel level = FeatureFlags.getInstance().getLogLevel();
        assertTrue(level.shouldPrintLog(ISAdQualityLogLevel.ERROR));
        assertTrue(level.shouldPrintLog(ISAdQualityLogLevel.INFO));
        assertFalse(level.shouldPrintLog(ISAdQualityLogLevel.DEBUG));
        assertFalse(level.shouldPrintLog(ISAdQualityLogLevel.VERBOSE));
    }
}
