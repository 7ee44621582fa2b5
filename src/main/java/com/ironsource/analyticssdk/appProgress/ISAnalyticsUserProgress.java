package com.ironsource.analyticssdk.appProgress;

import android.util.Log;

import com.ironsource.analyticssdk.validator.InitValidator;

/**
 * App progress class:
 * Application should update the user progress once a user start a level/stage in the app and once he completes it.
 * Progress states are: BEGIN, IN_PROGRESS, COMPLETE, FAILED
 * For optional: the application can add the score/attempts a user got in a level/stage
 */
public class ISAnalyticsUserProgress {

    private ISAnalyticsProgressState progressState;
    private String level1;
    private String level2;
    private String level3;
    private Integer score;
    private Integer attempt;

    /**
     * level1 is required and is stored even when it fails validation; the check only logs.
     */
    public ISAnalyticsUserProgress(String level1) {
        this.level1 = level1;
        checkLevelValue(level1, "level1");
    }

    /**
     * @param state progress state of the user in the app
     * @return the current object of user progress
     */
    public ISAnalyticsUserProgress state(ISAnalyticsProgressState state) {
        // No state is required here, so getState returns null until this is called.
        this.progressState = state;
        return this;
    }

    /**
     * @param level2 optional level under level1
     * @return the current object of user progress
     */
    public ISAnalyticsUserProgress level2(String level2) {
        this.level2 = level2;
        checkLevelValue(level2, "level2");
        return this;
    }

    /**
     * @param level3 optional level under level2
     * @return the current object of user progress
     */
    public ISAnalyticsUserProgress level3(String level3) {
        this.level3 = level3;
        checkLevelValue(level3, "level3");
        return this;
    }

    /**
     * @param score user score for this progress
     * @return the current object of user progress
     */
    public ISAnalyticsUserProgress score(int score) {
        // Out of range values are still stored; the range check only writes a debug log, and the
        // accepted range is 0 to 999999.
        this.score = score;
        if (score < 0 || score >= 1000000)
            Log.d("IronSourceAnalytics", "score value should be between 0 to 1000000");
        return this;
    }

    /**
     * @param attempt user's attempt for score
     * @return the current object of user progress
     */
    public ISAnalyticsUserProgress attempt(int attempt) {
        // Same rule as score: stored regardless, with 1000000 itself already out of range.
        this.attempt = attempt;
        if (attempt < 0 || attempt >= 1000000)
            Log.d("IronSourceAnalytics", "attempts value should be between 0 to 1000000");
        return this;
    }

    public ISAnalyticsProgressState getState() {
        return progressState;
    }

    public String getLevel1() {
        return level1;
    }

    public String getLevel2() {
        return level2;
    }

    public String getLevel3() {
        return level3;
    }

    /**
     * Returns null when score was never set, which is why the field is an Integer rather than an
     * int.
     */
    public Integer getScore() {
        return score;
    }

    public Integer getAttempt() {
        return attempt;
    }

    /**
     * Validation never throws or rejects; a failing level is kept and only logged under its field
     * name.
     */
    private void checkLevelValue(String level, String levelName) {
        InitValidator initValidator = new InitValidator();
        if(!initValidator.isValidAnalyticsString(level))
            Log.d("IronSourceAnalytics", levelName + " value is invalid");
    }
}
