/*
 * Holds one weight record as a bean: ids, the weight value, when it applies and when it was made,
 * and a flag code. Flag maps that code to one of three constants. Its fromValue treats any unknown
 * code as NORMAL, so an unrecognised record reads as neither manual nor deleted.
 */
package cn.belvatix.be.model.fasting;

/**
 * A weight record. Timestamps are seconds.
 */
public class Weight {
    private int id;
    private int userId;
    private int weight;
    /**
     * timestamp and createTime are both seconds held in an int.
     */
    private int timestamp;
    private int createTime;
    /**
     * Code of Flag.
     */
    private int flag;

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

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "Weight{" +
                "id=" + id +
                ", userId=" + userId +
                ", weight=" + weight +
                ", timestamp=" + timestamp +
                ", createTime=" + createTime +
                ", flag=" + flag +
                '}';
    }

    /**
     * Codes 0 to 2, and flag holds a single code, so a record is never both FROM_MANUAL and
     * DELETED at once.
     */
    public enum Flag {
        NORMAL(0),
        /** Entered by the user. */
        FROM_MANUAL(1),
        DELETED(2);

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
            // fromValue(2) gives DELETED, while fromValue(3) or a negative code falls back to
            // NORMAL.
            for (Flag item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return NORMAL;
        }
    }
}
