/*
 * Holds one user's streak counters as a plain mutable bean with no logic: current and longest
 * consecutive days and a make-up count, keyed by user id.
 */
package cn.belvatix.be.model.sa;

/**
 * The field and accessor names use the faceyoga prefix while the field comments use a different
 * one, so tools that go by bean property names see faceyogaStreakCurrentConsecutiveDays and so on.
 */
public class FacejoyUserAttribute {

    /**
     * 用户id user_id
     */
    private int userId;

    /**
     * facejoy连胜（当前）天数 facejoy_streak_current_consecutive_days
     */
    private int faceyogaStreakCurrentConsecutiveDays;

    /**
     * facejoy连胜（最长）天数 facejoy_streak_longest_consecutive_days
     */
    private int faceyogaStreakLongestConsecutiveDays;

    /**
     * facejoy补签次数
     */
    private int faceyogaMakeUpStreakTimes;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getFaceyogaStreakCurrentConsecutiveDays() {
        return faceyogaStreakCurrentConsecutiveDays;
    }

    public void setFaceyogaStreakCurrentConsecutiveDays(int faceyogaStreakCurrentConsecutiveDays) {
        this.faceyogaStreakCurrentConsecutiveDays = faceyogaStreakCurrentConsecutiveDays;
    }

    public int getFaceyogaStreakLongestConsecutiveDays() {
        return faceyogaStreakLongestConsecutiveDays;
    }

    public void setFaceyogaStreakLongestConsecutiveDays(int faceyogaStreakLongestConsecutiveDays) {
        this.faceyogaStreakLongestConsecutiveDays = faceyogaStreakLongestConsecutiveDays;
    }

    /**
     * Like the other counters, the make-up count is a primitive int and reads 0 until it is set.
     */
    public int getFaceyogaMakeUpStreakTimes() {
        return faceyogaMakeUpStreakTimes;
    }

    public void setFaceyogaMakeUpStreakTimes(int faceyogaMakeUpStreakTimes) {
        this.faceyogaMakeUpStreakTimes = faceyogaMakeUpStreakTimes;
    }
}
