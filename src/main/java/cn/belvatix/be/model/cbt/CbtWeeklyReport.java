/*
 * Bundles one user's weekly report: scalar counters for the week and nested objects for emotion
 * tallies, today-feeling tallies, the positive and negative life cards and task content. It holds
 * no logic beyond getters, setters and toString, so whatever builds it must set each part; int
 * fields stay 0, flag stays false and the list and card fields stay null until set.
 */
package cn.belvatix.be.model.cbt;

import java.util.List;

public class CbtWeeklyReport {

    private int id;

    private int userId;

    /**
     * startTime and endTime are plain ints; nothing here checks that the start is not after the
     * end.
     */
    private int startTime;

    private int endTime;

    /**
     * The counts and their matching day totals are set independently; the class does not keep them
     * consistent with each other or with the nested lists.
     */
    private int positiveCount;

    private int positiveDays;

    private int negativeCount;

    private int negativeDays;

    private int checkInCount;

    private boolean flag;

    private int remainDays;

    /**
     * Each element pairs one EmotionsType code with its count; the order is whatever list the
     * setter receives.
     */
    private List<CbtWeeklyEmotions> cbtWeeklyEmotions;

    /**
     * Each element pairs a TodayFeeling code with its count; TodayFeeling numbering differs from
     * CbtWeeklySignIn.EmojiType, for example 3 is GOOD here but OKAY there.
     */
    private List<CbtWeeklyTodayFeeling> cbtWeeklyTodayFeeling;

    private CbtWeeklyPositiveLifeCard cbtWeeklyPositiveLifeCard;

    private CbtWeeklyNegativeLifeCard cbtWeeklyNegativeLifeCard;

    private CbtWeeklyTaskContent cbtWeeklyTaskContent;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getPositiveCount() {
        return positiveCount;
    }

    public void setPositiveCount(int positiveCount) {
        this.positiveCount = positiveCount;
    }

    public int getPositiveDays() {
        return positiveDays;
    }

    public void setPositiveDays(int positiveDays) {
        this.positiveDays = positiveDays;
    }

    public int getNegativeCount() {
        return negativeCount;
    }

    public void setNegativeCount(int negativeCount) {
        this.negativeCount = negativeCount;
    }

    public int getNegativeDays() {
        return negativeDays;
    }

    public void setNegativeDays(int negativeDays) {
        this.negativeDays = negativeDays;
    }

    public int getCheckInCount() {
        return checkInCount;
    }

    public void setCheckInCount(int checkInCount) {
        this.checkInCount = checkInCount;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(int remainDays) {
        this.remainDays = remainDays;
    }

    /**
     * Getters return the stored references, so a caller that changes a returned list or card
     * changes this report.
     */
    public List<CbtWeeklyEmotions> getCbtWeeklyEmotions() {
        return cbtWeeklyEmotions;
    }

    public void setCbtWeeklyEmotions(List<CbtWeeklyEmotions> cbtWeeklyEmotions) {
        this.cbtWeeklyEmotions = cbtWeeklyEmotions;
    }

    public List<CbtWeeklyTodayFeeling> getCbtWeeklyTodayFeeling() {
        return cbtWeeklyTodayFeeling;
    }

    public void setCbtWeeklyTodayFeeling(List<CbtWeeklyTodayFeeling> cbtWeeklyTodayFeeling) {
        this.cbtWeeklyTodayFeeling = cbtWeeklyTodayFeeling;
    }

    public CbtWeeklyPositiveLifeCard getCbtWeeklyPositiveLifeCard() {
        return cbtWeeklyPositiveLifeCard;
    }

    public void setCbtWeeklyPositiveLifeCard(CbtWeeklyPositiveLifeCard cbtWeeklyPositiveLifeCard) {
        this.cbtWeeklyPositiveLifeCard = cbtWeeklyPositiveLifeCard;
    }

    public CbtWeeklyNegativeLifeCard getCbtWeeklyNegativeLifeCard() {
        return cbtWeeklyNegativeLifeCard;
    }

    public void setCbtWeeklyNegativeLifeCard(CbtWeeklyNegativeLifeCard cbtWeeklyNegativeLifeCard) {
        this.cbtWeeklyNegativeLifeCard = cbtWeeklyNegativeLifeCard;
    }

    public CbtWeeklyTaskContent getCbtWeeklyTaskContent() {
        return cbtWeeklyTaskContent;
    }

    public void setCbtWeeklyTaskContent(CbtWeeklyTaskContent cbtWeeklyTaskContent) {
        this.cbtWeeklyTaskContent = cbtWeeklyTaskContent;
    }

    @Override
    public String toString() {
        // The nested lists and cards print through their own toString overrides, and any nested
        // field never set prints as "null".
        return "CbtWeeklyReport{" +
                "id=" + id +
                ", userId=" + userId +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", positiveCount=" + positiveCount +
                ", positiveDays=" + positiveDays +
                ", negativeCount=" + negativeCount +
                ", negativeDays=" + negativeDays +
                ", checkInCount=" + checkInCount +
                ", flag=" + flag +
                ", remainDays=" + remainDays +
                ", cbtWeeklyEmotions=" + cbtWeeklyEmotions +
                ", cbtWeeklyTodayFeeling=" + cbtWeeklyTodayFeeling +
                ", cbtWeeklyPositiveLifeCard=" + cbtWeeklyPositiveLifeCard +
                ", cbtWeeklyNegativeLifeCard=" + cbtWeeklyNegativeLifeCard +
                ", cbtWeeklyTaskContent=" + cbtWeeklyTaskContent +
                '}';
    }
}
