/*
 * Holds one user's streak counters as a plain mutable bean: a user id, the current and longest
 * runs of consecutive days, and a count of make-up check-ins. Nothing here computes or checks the
 * numbers; callers fill each field through its setter and read it back through its getter.
 */
package cn.belvatix.be.model.sa;

/**
 * Every field is a primitive int, so an unset counter reads as 0 rather than null, and no setter
 * compares the current streak with the longest one.
 */
public class AdhdUserAttribute {

    /**
     * 用户id user_id
     */
    private int userId;

    /**
     * adhd连胜（当前）天数 adhd_streak_current_consecutive_days
     */
    private int adhdStreakCurrentConsecutiveDays;

    /**
     * adhd连胜（最长）天数 adhd_streak_longest_consecutive_days
     */
    private int adhdStreakLongestConsecutiveDays;

    /**
     * adhd补签次数 adhd_make_up_streak_times
     */
    private int adhdMakeUpStreakTimes;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAdhdStreakCurrentConsecutiveDays() {
        return adhdStreakCurrentConsecutiveDays;
    }

    public void setAdhdStreakCurrentConsecutiveDays(int adhdStreakCurrentConsecutiveDays) {
        this.adhdStreakCurrentConsecutiveDays = adhdStreakCurrentConsecutiveDays;
    }

    public int getAdhdStreakLongestConsecutiveDays() {
        return adhdStreakLongestConsecutiveDays;
    }

    public void setAdhdStreakLongestConsecutiveDays(int adhdStreakLongestConsecutiveDays) {
        this.adhdStreakLongestConsecutiveDays = adhdStreakLongestConsecutiveDays;
    }

    public int getAdhdMakeUpStreakTimes() {
        return adhdMakeUpStreakTimes;
    }

    public void setAdhdMakeUpStreakTimes(int adhdMakeUpStreakTimes) {
        this.adhdMakeUpStreakTimes = adhdMakeUpStreakTimes;
    }
}
