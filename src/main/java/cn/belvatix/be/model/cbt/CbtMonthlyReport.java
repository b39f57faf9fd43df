/*
 * Carries one user's monthly CBT report as plain mutable fields: check-in totals, mood series,
 * positive and negative emotion lists and top cognitive distortions. The class computes nothing.
 * Each setter stores the given value or list reference as is, and each getter hands it back, so a
 * caller that mutates a returned list changes the report.
 */
package cn.belvatix.be.model.cbt;

import java.util.List;

public class CbtMonthlyReport {
    private int userId;
    private int timestamp;
    /**
     * checkInCount and checkInDays have independent setters; nothing here keeps one no greater
     * than the other.
     */
    private int checkInCount;
    private int checkInDays;
    /**
     * The three Integer lists have no length or range enforced here and stay null until set.
     */
    private List<Integer> moods;
    private List<Integer> moodByDay;
    private List<Integer> moodByTime;
    /**
     * Positive and negative emotions share the CbtWeeklyEmotions type and differ only by the field
     * that holds them.
     */
    private List<CbtWeeklyEmotions> positiveEmotions;
    private List<CbtWeeklyEmotions> negativeEmotions;
    private List<TopCognitiveDistortion> topCognitiveDistortions;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getCheckInCount() {
        return checkInCount;
    }

    public void setCheckInCount(int checkInCount) {
        this.checkInCount = checkInCount;
    }

    public int getCheckInDays() {
        return checkInDays;
    }

    public void setCheckInDays(int checkInDays) {
        this.checkInDays = checkInDays;
    }

    public List<Integer> getMoods() {
        return moods;
    }

    public void setMoods(List<Integer> moods) {
        this.moods = moods;
    }

    public List<Integer> getMoodByDay() {
        return moodByDay;
    }

    public void setMoodByDay(List<Integer> moodByDay) {
        this.moodByDay = moodByDay;
    }

    public List<Integer> getMoodByTime() {
        return moodByTime;
    }

    public void setMoodByTime(List<Integer> moodByTime) {
        this.moodByTime = moodByTime;
    }

    public List<CbtWeeklyEmotions> getPositiveEmotions() {
        return positiveEmotions;
    }

    public void setPositiveEmotions(List<CbtWeeklyEmotions> positiveEmotions) {
        this.positiveEmotions = positiveEmotions;
    }

    public List<CbtWeeklyEmotions> getNegativeEmotions() {
        return negativeEmotions;
    }

    public void setNegativeEmotions(List<CbtWeeklyEmotions> negativeEmotions) {
        this.negativeEmotions = negativeEmotions;
    }

    public List<TopCognitiveDistortion> getTopCognitiveDistortions() {
        return topCognitiveDistortions;
    }

    public void setTopCognitiveDistortions(List<TopCognitiveDistortion> topCognitiveDistortions) {
        this.topCognitiveDistortions = topCognitiveDistortions;
    }
}
