/*
 * Bundles one user's check-in view: the challenge statistics, a list of daily check-ins, a
 * missing-check-in count, the first check-in time, and the latest streak badge. The setters store
 * the given references as they are. toString relies on nested toString calls: the statistics print
 * their fields, but AdhdCheckIn and AdhdBadge do not override toString, so list items and the
 * badge print in Object's class-and-hash form.
 */
package cn.belvatix.be.model.adhd;

import java.util.List;

public class AdhdCheckInData {

    private AdhdChallengeStatistics adhdChallengeStatistics;
    private List<AdhdCheckIn> adhdCheckIns;
    private int missingCheckIn;//补签天数
    private int firstCheckInTime;//第一次checkin时间
    /**
     * Stays null until set, and toString then prints latestStreakBadge=null.
     */
    private AdhdBadge latestStreakBadge;

    public AdhdChallengeStatistics getAdhdChallengeStatistics() {
        return adhdChallengeStatistics;
    }

    public void setAdhdChallengeStatistics(AdhdChallengeStatistics adhdChallengeStatistics) {
        this.adhdChallengeStatistics = adhdChallengeStatistics;
    }

    public List<AdhdCheckIn> getAdhdCheckIns() {
        return adhdCheckIns;
    }

    public void setAdhdCheckIns(List<AdhdCheckIn> adhdCheckIns) {
        this.adhdCheckIns = adhdCheckIns;
    }

    public int getMissingCheckIn() {
        return missingCheckIn;
    }

    public void setMissingCheckIn(int missingCheckIn) {
        this.missingCheckIn = missingCheckIn;
    }

    public int getFirstCheckInTime() {
        return firstCheckInTime;
    }

    public void setFirstCheckInTime(int firstCheckInTime) {
        this.firstCheckInTime = firstCheckInTime;
    }

    public AdhdBadge getLatestStreakBadge() {
        return latestStreakBadge;
    }

    public void setLatestStreakBadge(AdhdBadge latestStreakBadge) {
        this.latestStreakBadge = latestStreakBadge;
    }

    @Override
    public String toString() {
        return "AdhdCheckInData{" +
                "adhdChallengeStatistics=" + adhdChallengeStatistics +
                ", adhdCheckIns=" + adhdCheckIns +
                ", missingCheckIn=" + missingCheckIn +
                ", firstCheckInTime=" + firstCheckInTime +
                ", latestStreakBadge=" + latestStreakBadge +
                '}';
    }
}
