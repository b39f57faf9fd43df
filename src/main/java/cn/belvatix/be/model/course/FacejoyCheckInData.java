/*
 * Combines a FacejoyStreak, a list of FacejoyCheckIn entries and three int summary values into one
 * response. Each value is set on its own, so missingCheckIn is not computed from the list here and
 * may disagree with it. firstCheckInTime and recentSupplementTimestamp are plain ints with no unit
 * conversion.
 */
package cn.belvatix.be.model.course;

import java.util.List;

public class FacejoyCheckInData {
    //连续记录
    private FacejoyStreak facejoyStreak;
    //签到记录
    private List<FacejoyCheckIn> facejoyCheckIns;
    //空缺签到
    private int missingCheckIn;
    //第一次签到时间
    private int firstCheckInTime;
    //最新补签时间戳
    private int recentSupplementTimestamp;

    public FacejoyStreak getFacejoyStreak() {
        return facejoyStreak;
    }

    public void setFacejoyStreak(FacejoyStreak facejoyStreak) {
        this.facejoyStreak = facejoyStreak;
    }

    /**
     * Returns the list reference held in the field, so changes made through it show up in this
     * object and in toString.
     */
    public List<FacejoyCheckIn> getFacejoyCheckIns() {
        return facejoyCheckIns;
    }

    public void setFacejoyCheckIns(List<FacejoyCheckIn> facejoyCheckIns) {
        this.facejoyCheckIns = facejoyCheckIns;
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

    public int getRecentSupplementTimestamp() {
        return recentSupplementTimestamp;
    }

    public void setRecentSupplementTimestamp(int recentSupplementTimestamp) {
        this.recentSupplementTimestamp = recentSupplementTimestamp;
    }

    /**
     * Prints the nested streak and every check-in entry, so the output grows with the list.
     */
    @Override
    public String toString() {
        return "FacejoyCheckInData{" +
                "facejoyStreak=" + facejoyStreak +
                ", facejoyCheckIns=" + facejoyCheckIns +
                ", missingCheckIn=" + missingCheckIn +
                ", firstCheckInTime=" + firstCheckInTime +
                ", recentSupplementTimestamp=" + recentSupplementTimestamp +
                '}';
    }
}
