/*
 * Holds a streak day count together with a list of weekly sign-in entries; nothing here derives
 * one from the other.
 */
package cn.belvatix.be.model.cbt;

import java.util.List;

public class CbtSignInData {
    private int continuityDay; //  连续打卡天数int
    private List<CbtWeeklySignIn> cbtWeeklySignIns; //  列表每周打卡情况

    public List<CbtWeeklySignIn> getCbtWeeklySignIns() {
        return cbtWeeklySignIns;
    }

    public void setCbtWeeklySignIns(List<CbtWeeklySignIn> cbtWeeklySignIns) {
        this.cbtWeeklySignIns = cbtWeeklySignIns;
    }

    public int getContinuityDay() {
        return continuityDay;
    }

    public void setContinuityDay(int continuityDay) {
        this.continuityDay = continuityDay;
    }

    @Override
    public String toString() {
        // Prints the weekly list before the streak count, the reverse of field order.
        return "CbtSignInData{" +
                "cbtWeeklySignIns=" + cbtWeeklySignIns +
                ", continuityDay=" + continuityDay +
                '}';
    }
}
