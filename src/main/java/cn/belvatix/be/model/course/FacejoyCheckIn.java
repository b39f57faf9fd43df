/*
 * Holds one check-in entry: a record time, whether training happened, and whether the entry was a
 * make-up check-in. The boolean getters use the get prefix rather than is, and fields that were
 * never set read as 0 and false.
 */
package cn.belvatix.be.model.course;

public class FacejoyCheckIn {
    //时间
    private int recordTime;
    //是否训练
    private boolean checkIn;
    //是否是补签
    private boolean supplement;

    public int getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public boolean getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(boolean checkIn) {
        this.checkIn = checkIn;
    }

    public boolean getSupplement() {
        return supplement;
    }

    public void setSupplement(boolean supplement) {
        this.supplement = supplement;
    }

    @Override
    public String toString() {
        return "FacejoyCheckIn{" +
                "recordTime=" + recordTime +
                ", checkIn=" + checkIn +
                ", supplement=" + supplement +
                '}';
    }
}
