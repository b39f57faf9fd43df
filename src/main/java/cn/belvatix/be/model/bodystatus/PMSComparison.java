/*
 * Pure data holder that pairs an int yours with a double others, so the others side can hold
 * fractional values. type holds a BodyStatus.StatusType code and status is a plain int. It does
 * not override equals or hashCode, so instances compare by identity.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;

public class PMSComparison {
    private double others;
    private int status;
    @EnumField(BodyStatus.StatusType.class)
    private int type;
    private int yours;

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getYours() {
        return this.yours;
    }

    public void setYours(int yours) {
        this.yours = yours;
    }

    public double getOthers() {
        return this.others;
    }

    public void setOthers(double others) {
        this.others = others;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
