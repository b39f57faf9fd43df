/*
 * Bundles one sync of ring data for a user: an int timestamp and time zone plus two lists of
 * period samples, one for temperature and one for gyroscope data. The lists are stored and
 * returned by reference, so a caller that changes a list after setting or getting it changes what
 * this object holds. toString appends each list's own toString output.
 */
package cn.belvatix.be.model.ring;

import java.util.List;

public class RingData {
    private int userId;
    private int timestamp;  // 当天同步数据的时间
    private int timeZone; // 当前时区
    /**
     * Declared without private, so classes in the same package can also read and assign these
     * lists directly, bypassing the accessors.
     */
    List<RingTemperaturePeriodData> temperaturePeriodDataList; // 体温
    List<RingGyroscopePeriodData> gyroscopePeriodDataList;  // 睡眠

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public List<RingTemperaturePeriodData> getTemperaturePeriodDataList() {
        return temperaturePeriodDataList;
    }

    /**
     * Stores the caller's list itself, not a copy; null is accepted, and toString then prints null
     * for it.
     */
    public void setTemperaturePeriodDataList(List<RingTemperaturePeriodData> temperaturePeriodDataList) {
        this.temperaturePeriodDataList = temperaturePeriodDataList;
    }

    public List<RingGyroscopePeriodData> getGyroscopePeriodDataList() {
        return gyroscopePeriodDataList;
    }

    public void setGyroscopePeriodDataList(List<RingGyroscopePeriodData> gyroscopePeriodDataList) {
        this.gyroscopePeriodDataList = gyroscopePeriodDataList;
    }

    @Override
    public String toString() {
        return "RingData{" +
                "userId=" + userId +
                ", timestamp=" + timestamp +
                ", timeZone=" + timeZone +
                ", temperaturePeriodDataList=" + temperaturePeriodDataList +
                ", gyroscopePeriodDataList=" + gyroscopePeriodDataList +
                '}';
    }
}
