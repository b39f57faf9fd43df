/*
 * Holds running challenge totals for one user: cumulative days, current consecutive days, longest
 * run, supplement count, and a last time. Each value is a plain int set from outside. The class
 * does not keep longestContinuityDay at or above continuityDay, and does not advance lastTime when
 * other fields change. toString prints all seven fields.
 */
package cn.belvatix.be.model.adhd;

public class AdhdChallengeStatistics {
    private int id;
    private int userId;
    private int totalDay;//累计
    private int continuityDay;//连续天数
    /**
     * An int time with no unit given here; keep it in the same form as the other int times in this
     * package.
     */
    private int lastTime;
    private int  longestContinuityDay;//最长连续天数
    private int totalSupplement;//总补签数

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

    public int getTotalDay() {
        return totalDay;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public int getContinuityDay() {
        return continuityDay;
    }

    public void setContinuityDay(int continuityDay) {
        this.continuityDay = continuityDay;
    }

    public int getLastTime() {
        return lastTime;
    }

    public void setLastTime(int lastTime) {
        this.lastTime = lastTime;
    }

    public int getLongestContinuityDay() {
        return longestContinuityDay;
    }

    public void setLongestContinuityDay(int longestContinuityDay) {
        this.longestContinuityDay = longestContinuityDay;
    }

    public int getTotalSupplement() {
        return totalSupplement;
    }

    public void setTotalSupplement(int totalSupplement) {
        this.totalSupplement = totalSupplement;
    }

    /**
     * Used when an AdhdCheckInData is printed, since that class nests this one's output.
     */
    @Override
    public String toString() {
        return "AdhdChallengeStatistics{" +
                "id=" + id +
                ", userId=" + userId +
                ", totalDay=" + totalDay +
                ", continuityDay=" + continuityDay +
                ", lastTime=" + lastTime +
                ", longestContinuityDay=" + longestContinuityDay +
                ", totalSupplement=" + totalSupplement +
                '}';
    }
}
