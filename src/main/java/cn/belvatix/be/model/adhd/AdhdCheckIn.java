/*
 * Gives one check-in entry: its record time, whether a check-in happened, and whether it was a
 * supplement. Each boolean has both a get and an is accessor that read the same field.
 */
package cn.belvatix.be.model.adhd;

public class AdhdCheckIn {
    private int recordTime;
    private boolean checkIn;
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

    /**
     * Duplicates getCheckIn; for a primitive boolean, JavaBeans introspection prefers the is form
     * when both exist, and both return the same value.
     */
    public boolean isCheckIn() {
        return checkIn;
    }

    public boolean isSupplement() {
        return supplement;
    }
}
