/*
 * Holds one user's yearly cycle summary as eight int fields. The no-arg constructor leaves each
 * field at 0, and every value arrives only through its setter; nothing here derives one field from
 * another. mostRecordBodyStatus and mostRecordBodyStatusCount belong together, as do
 * pregnantStartTime and pregnantStartEndTime. recordBodyStatusType has no comment, and its meaning
 * is not shown here.
 */
package cn.belvatix.be.model;

public class YearCycleReport {

    /**
     * Zero means either no cycles counted or a field that was never set; the class does not tell
     * the two apart.
     */
    private int cycles; //本年跻身姨妈殿堂次数

    private int errorCycle; //一年中姨妈来的最不准的时候， 只需要月
    private int recordBodyStatusCount; //记录了体温 的天数
    private int mostRecordBodyStatus; //同步了得体温大多数是什么状况的，一般，轻度，中度，需要就医
    private int mostRecordBodyStatusCount; //mostRecordBodyStatus 的天数
    /**
     * By its name, the start of the span whose end pregnantStartEndTime holds; nothing checks that
     * start comes before end.
     */
    private int pregnantStartTime;
    private int pregnantStartEndTime; //姨妈停留时间最长的天数 的结束时间
    private int recordBodyStatusType;

    /**
     * All fields stay 0 until their setters run, so a report built but not filled reads as all
     * zeros rather than missing.
     */
    public YearCycleReport() {
    }

    public int getCycles() {
        return cycles;
    }

    public void setCycles(int cycles) {
        this.cycles = cycles;
    }

    public int getErrorCycle() {
        return errorCycle;
    }

    public void setErrorCycle(int errorCycle) {
        this.errorCycle = errorCycle;
    }

    public int getRecordBodyStatusCount() {
        return recordBodyStatusCount;
    }

    public void setRecordBodyStatusCount(int recordBodyStatusCount) {
        this.recordBodyStatusCount = recordBodyStatusCount;
    }

    public int getMostRecordBodyStatus() {
        return mostRecordBodyStatus;
    }

    public void setMostRecordBodyStatus(int mostRecordBodyStatus) {
        this.mostRecordBodyStatus = mostRecordBodyStatus;
    }

    public int getMostRecordBodyStatusCount() {
        return mostRecordBodyStatusCount;
    }

    public void setMostRecordBodyStatusCount(int mostRecordBodyStatusCount) {
        this.mostRecordBodyStatusCount = mostRecordBodyStatusCount;
    }

    public int getPregnantStartTime() {
        return pregnantStartTime;
    }

    public void setPregnantStartTime(int pregnantStartTime) {
        this.pregnantStartTime = pregnantStartTime;
    }

    public int getPregnantStartEndTime() {
        return pregnantStartEndTime;
    }

    public void setPregnantStartEndTime(int pregnantStartEndTime) {
        this.pregnantStartEndTime = pregnantStartEndTime;
    }

    public int getRecordBodyStatusType() {
        return recordBodyStatusType;
    }

    public void setRecordBodyStatusType(int recordBodyStatusType) {
        this.recordBodyStatusType = recordBodyStatusType;
    }
}
