/*
 * Records one skincare entry as an int routine code with an int timestamp. It is filled either
 * through the no-argument constructor and setters or through the two-argument constructor.
 */
package cn.belvatix.be.model.faceyoga.weeklyReport;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.model.bodystatus.FaceYogaSkinCondition;

public class Skincare {
    @EnumField(FaceYogaSkinCondition.SkinCareRoutine.class)
    private int skincare;
    private int timestamp;

    public Skincare() {}

    public Skincare(int skincare, int timestamp) {
        this.skincare = skincare;
        this.timestamp = timestamp;
    }

    public int getSkincare() {
        return skincare;
    }

    public void setSkincare(int skincare) {
        this.skincare = skincare;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "Skincare{" +
                "skincare=" + skincare +
                ", timestamp=" + timestamp +
                '}';
    }
}
