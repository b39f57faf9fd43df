/*
 * Mutable record of one device's diagnostic counters and readings, identified by serialNum and
 * deviceId, with plain getters and setters that do no checks. Most counters are stored as short,
 * so they are bounded to -32768..32767, and a caller passing an int must cast, which wraps
 * silently when the value is too large. equals and hashCode use the same sixteen fields, so equal
 * objects hash alike. ivyDetail and batteryCount are carried and printed but play no part in
 * equality.
 */
package cn.belvatix.be.model;

public class DeviceDebugInfo {

    /**
     * Stored as int like runningTimeSecs, so it is not limited to the short range of the counters
     * that follow.
     */
    private int insertTime;
    /**
     * This field and every other short field down to measureFailureTimes is compared in equals and
     * folded into hashCode; a negative short is widened with its sign, so -1 adds -1 at its hash
     * step.
     */
    private short restartTimes;
    private int runningTimeSecs;
    private short measureTimes;
    private short beepTimes;
    private short wakeUpTimes;
    private short sleepTimes;
    private short alarmTimes;
    private short openCapTimes;
    private short closeCapTimes;
    private short indoorTemperature;
    private short currentVoltage;
    private short batteryLevel;
    private short measureFailureTimes;
    /**
     * serialNum and deviceId are the only reference fields used for equality; either may be null,
     * and two nulls count as equal.
     */
    private String serialNum;
    private String deviceId;
    /**
     * ivyDetail and batteryCount are left out of equals and hashCode, so two objects that differ
     * only in these compare equal; toString still prints them.
     */
    private String ivyDetail;
    private int batteryCount;



    public int getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(int insertTime) {
        this.insertTime = insertTime;
    }

    public short getRestartTimes() {
        return restartTimes;
    }

    public void setRestartTimes(short restartTimes) {
        this.restartTimes = restartTimes;
    }

    public int getRunningTimeSecs() {
        return runningTimeSecs;
    }

    public void setRunningTimeSecs(int runningTimeSecs) {
        this.runningTimeSecs = runningTimeSecs;
    }

    public short getBeepTimes() {
        return beepTimes;
    }

    public void setBeepTimes(short beepTimes) {
        this.beepTimes = beepTimes;
    }

    public short getWakeUpTimes() {
        return wakeUpTimes;
    }

    public void setWakeUpTimes(short wakeUpTimes) {
        this.wakeUpTimes = wakeUpTimes;
    }

    public short getSleepTimes() {
        return sleepTimes;
    }

    public void setSleepTimes(short sleepTimes) {
        this.sleepTimes = sleepTimes;
    }

    public short getAlarmTimes() {
        return alarmTimes;
    }

    public void setAlarmTimes(short alarmTimes) {
        this.alarmTimes = alarmTimes;
    }

    public short getOpenCapTimes() {
        return openCapTimes;
    }

    public void setOpenCapTimes(short openCapTimes) {
        this.openCapTimes = openCapTimes;
    }

    public short getCloseCapTimes() {
        return closeCapTimes;
    }

    public void setCloseCapTimes(short closeCapTimes) {
        this.closeCapTimes = closeCapTimes;
    }

    public short getIndoorTemperature() {
        return indoorTemperature;
    }

    public void setIndoorTemperature(short indoorTemperature) {
        this.indoorTemperature = indoorTemperature;
    }

    public short getCurrentVoltage() {
        return currentVoltage;
    }

    public void setCurrentVoltage(short currentVoltage) {
        this.currentVoltage = currentVoltage;
    }

    public short getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(short batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public short getMeasureTimes() {
        return measureTimes;
    }

    public void setMeasureTimes(short measureTimes) {
        this.measureTimes = measureTimes;
    }

    public short getMeasureFailureTimes() {
        return measureFailureTimes;
    }

    public void setMeasureFailureTimes(short measureFailureTimes) {
        this.measureFailureTimes = measureFailureTimes;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getIvyDetail() {
        return ivyDetail;
    }

    public void setIvyDetail(String ivyDetail) {
        this.ivyDetail = ivyDetail;
    }

    public int getBatteryCount() {
        return batteryCount;
    }

    public void setBatteryCount(int batteryCount) {
        this.batteryCount = batteryCount;
    }

    /**
     * Returns true at once for the same instance. It then requires a DeviceDebugInfo, and
     * instanceof rejects null and accepts subclasses. It checks every primitive field before the
     * two strings and returns false at the first difference.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof DeviceDebugInfo)) return false;

        DeviceDebugInfo that = (DeviceDebugInfo) o;

        if (insertTime != that.insertTime) return false;
        if (restartTimes != that.restartTimes) return false;
        if (runningTimeSecs != that.runningTimeSecs) return false;
        if (measureTimes != that.measureTimes) return false;
        if (beepTimes != that.beepTimes) return false;
        if (wakeUpTimes != that.wakeUpTimes) return false;
        if (sleepTimes != that.sleepTimes) return false;
        if (alarmTimes != that.alarmTimes) return false;
        if (openCapTimes != that.openCapTimes) return false;
        if (closeCapTimes != that.closeCapTimes) return false;
        if (indoorTemperature != that.indoorTemperature) return false;
        if (currentVoltage != that.currentVoltage) return false;
        if (batteryLevel != that.batteryLevel) return false;
        if (measureFailureTimes != that.measureFailureTimes) return false;
        // Null-safe comparison: a null deviceId matches only another null, otherwise String.equals
        // decides.
        if (deviceId != null ? !deviceId.equals(that.deviceId) : that.deviceId != null) return false;
        return serialNum != null ? serialNum.equals(that.serialNum) : that.serialNum == null;
    }

    /**
     * Folds the same sixteen fields as equals, in the same order, with the multiply-by-31 scheme;
     * int arithmetic wraps on overflow without raising an error.
     */
    @Override
    public int hashCode() {
        int result = insertTime;
        // Worked example: with insertTime 0 and restartTimes 2 the result here is 31*0+2 = 2, and
        // the next step gives 62 + runningTimeSecs.
        result = 31 * result + restartTimes;
        result = 31 * result + runningTimeSecs;
        result = 31 * result + measureTimes;
        result = 31 * result + beepTimes;
        result = 31 * result + wakeUpTimes;
        result = 31 * result + sleepTimes;
        result = 31 * result + alarmTimes;
        result = 31 * result + openCapTimes;
        result = 31 * result + closeCapTimes;
        result = 31 * result + indoorTemperature;
        result = 31 * result + currentVoltage;
        result = 31 * result + batteryLevel;
        result = 31 * result + measureFailureTimes;
        // A null string contributes 0, which matches equals treating two nulls as equal.
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (serialNum != null ? serialNum.hashCode() : 0);
        return result;
    }


    /**
     * Prints every field, including the two left out of equality, with deviceId moved up after
     * insertTime. Strings are wrapped in single quotes, so a null prints as 'null'.
     */
    @Override
    public String toString() {

        return "DeviceDebugInfo{" +
                "insertTime=" + insertTime +
                ", deviceId='" + deviceId + '\'' +
                ", restartTimes=" + restartTimes +
                ", runningTimeSecs=" + runningTimeSecs +
                ", measureTimes=" + measureTimes +
                ", beepTimes=" + beepTimes +
                ", wakeUpTimes=" + wakeUpTimes +
                ", sleepTimes=" + sleepTimes +
                ", alarmTimes=" + alarmTimes +
                ", openCapTimes=" + openCapTimes +
                ", closeCapTimes=" + closeCapTimes +
                ", indoorTemperature=" + indoorTemperature +
                ", currentVoltage=" + currentVoltage +
                ", batteryLevel=" + batteryLevel +
                ", measureFailureTimes=" + measureFailureTimes +
                ", serialNum='" + serialNum + '\'' +
                ", ivyDetail='" + ivyDetail + '\'' +
                ", batteryCount=" + batteryCount +
                '}';
    }
}
