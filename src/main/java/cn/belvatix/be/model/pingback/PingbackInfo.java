/*
 * Records one tracking event for a user as a mutable bean of nine fields. A caller fills it
 * through setters, and equals and hashCode then compare and hash all nine fields, so instances can
 * serve as set members or map keys. The statisticsType field is a bare int; the nested
 * StatisticsType enum supplies the numbers 0, 1 and 2 to compare it with.
 */
package cn.belvatix.be.model.pingback;

/**
 * 数据打点信息
 */
public class PingbackInfo {

    private int id;
    private int userId;
    /**
     * Timestamps are stored as int, so they hold whole numbers only within the signed 32-bit
     * range.
     */
    private int timestamp;
    private int insertTimestamp;
    private String widget;
    /**
     * Raw code, not a StatisticsType; the setter accepts any int without checking it against the
     * enum's values.
     */
    private int statisticsType;
    private int statisticsValue;
    private int appFlag;
    private int widgetId;


    /**
     * Each constant carries the int that the statisticsType field can hold, read through getValue;
     * for example, DURATION.getValue() returns 2.
     */
    public enum StatisticsType {
        INVALID(0),COUNT(1),DURATION(2);
        private final int value;
        StatisticsType(int v){
            value = v;
        }
        public int getValue(){return value;}
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public int getInsertTimestamp() {
        return insertTimestamp;
    }

    public void setInsertTimestamp(int insertTimestamp) {
        this.insertTimestamp = insertTimestamp;
    }

    public String getWidget() {
        return widget;
    }

    public void setWidget(String widget) {
        this.widget = widget;
    }

    public int getStatisticsType() {
        return statisticsType;
    }

    public void setStatisticsType(int statisticsType) {
        this.statisticsType = statisticsType;
    }

    public int getStatisticsValue() {
        return statisticsValue;
    }

    public void setStatisticsValue(int statisticsValue) {
        this.statisticsValue = statisticsValue;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getWidgetId() { return widgetId; }

    public void setWidgetId(int widgetId) { this.widgetId = widgetId; }

    @Override
    public String toString() {
        return "PingbackInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", timestamp=" + timestamp +
                ", insertTimestamp=" + insertTimestamp +
                ", widget='" + widget + '\'' +
                ", statisticsType=" + statisticsType +
                ", statisticsValue=" + statisticsValue +
                ", appFlag=" + appFlag +
                ", widgetId=" + widgetId +
                '}';
    }

    /**
     * Returns false for null or for any other runtime class, subclasses included, then compares
     * the eight int fields one by one and widget last, treating two null widgets as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PingbackInfo that = (PingbackInfo) o;

        if (id != that.id) return false;
        if (userId != that.userId) return false;
        if (timestamp != that.timestamp) return false;
        if (insertTimestamp != that.insertTimestamp) return false;
        if (statisticsType != that.statisticsType) return false;
        if (statisticsValue != that.statisticsValue) return false;
        if (appFlag != that.appFlag) return false;
        if (widgetId != that.widgetId) return false;
        return widget != null ? widget.equals(that.widget) : that.widget == null;

    }

    /**
     * Folds the fields in the same set equals uses, so equal objects get equal hashes. With id=1,
     * userId=2 and every other field 0 or null, result goes 1 then 31*1+2=33 and is multiplied by
     * 31 at each later step. Int overflow wraps silently, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + userId;
        result = 31 * result + timestamp;
        result = 31 * result + insertTimestamp;
        result = 31 * result + (widget != null ? widget.hashCode() : 0);
        result = 31 * result + statisticsType;
        result = 31 * result + statisticsValue;
        result = 31 * result + appFlag;
        result = 31 * result + widgetId;
        return result;
    }
}
