/*
 * Bean for one stored day record of a single kind. type holds a StatusType code and flag a Flag
 * code, both as raw ints that the nested enums turn into constants through fromValue. detail is
 * kept as a JSON array string of entries, each shaped like FastingBodyStatusDetail, and is not
 * parsed here.
 */
package cn.belvatix.be.model.fasting;

/**
 * One day's record of one kind (type is a StatusType code); detail holds its entries as a JSON array.
 */
public final class FastingBodyStatus {
    private int userId;
    /**
     * Raw StatusType code, e.g. 2 for WATER; stored unchecked, so a code with no constant is kept
     * as is and reads as UNKNOWN.
     */
    private int type;
    /**
     * Day of the record, in seconds.
     */
    private int timestamp;
    /**
     * JSON array text; since all entries of the day live in one string, changing any entry means
     * setting the whole string again.
     */
    private String detail;
    /**
     * Seconds value separate from timestamp; nothing here relates the two.
     */
    private int insertTime;
    /**
     * Code of Flag; 0 is a normal record.
     */
    private int flag;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(int insertTime) {
        this.insertTime = insertTime;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "FastingBodyStatus{" +
                "userId=" + userId +
                ", type=" + type +
                ", timestamp=" + timestamp +
                ", detail='" + detail + '\'' +
                ", insertTime=" + insertTime +
                ", flag=" + flag +
                '}';
    }

    /**
     * Codes 1 to 4 name the record kinds; 0 and any unlisted code both read as UNKNOWN, e.g.
     * fromValue(9).
     */
    public enum StatusType {
        UNKNOWN(0),
        DIET(1),
        WATER(2),
        ACTIVITY(3),
        MOOD(4);

        private final int value;

        StatusType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The constant with this value; an unknown value gives UNKNOWN.
         */
        public static StatusType fromValue(int value) {
            for (StatusType item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Only code 1 marks a record DELETED; any other code reads as NORMAL, e.g. fromValue(7)
     * returns NORMAL.
     */
    public enum Flag {
        NORMAL(0),
        DELETED(1);

        private final int value;

        Flag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The constant with this value; an unknown value gives NORMAL.
         */
        public static Flag fromValue(int value) {
            for (Flag item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return NORMAL;
        }
    }
}
