/*
 * Holds one user's progress in a time-limited challenge for an app flag and a challenge type:
 * total days, the current and longest streaks, the last recorded time and a check-in flag. All of
 * these are plain settable fields, and nothing checks one against another. The nested Type enum
 * maps the stored int type to named kinds. toString prints every field for logging.
 */
package cn.belvatix.be.model.mall;

public class TimeLimitedChallenge {

    /**
     * Maps the int kept in the type field to a named kind, with getValue and fromValue converting
     * in both directions.
     */
    public enum Type {
        UNKNOWN(0),
        SIGN_IN(1),   // 普通签到
        SHARE(2),   // 分享签到
        CBT_CHECK_IN(3);

        private final int value;
        Type(int value) {
            this.value = value;
        }

        /**
         * Scans every constant and returns the first whose value matches, so fromValue(3) gives
         * CBT_CHECK_IN and any number outside 0-3 gives UNKNOWN; a null argument is unboxed for
         * the int comparison and throws NullPointerException.
         */
        public static Type fromValue(Integer value) {
            for (Type t : Type.values()) {
                if (t.getValue() == value) return t;
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    private int id;
    private int userId;
    private int appFlag;
    /**
     * Holds Type.getValue() of the challenge kind, which Type.fromValue also recognises as 3 for
     * CBT_CHECK_IN.
     */
    private int type;// 1-签到，2-分享
    private int totalDay;
    private int continuityDay;
    private int lastTime;
    private boolean checkIn;
    /**
     * Stored apart from continuityDay, and the setters enforce no relation between the two, such
     * as the longest streak being at least the current one.
     */
    private int longestContinuityDay;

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

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public int getContinuityDay() {
        return continuityDay;
    }

    public void setContinuityDay(int continuityDay) {
        this.continuityDay = continuityDay;
    }

    public int getLastTime() {
        return lastTime;
    }

    public void setLastTime(int lastTime) {
        this.lastTime = lastTime;
    }

    public boolean getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(boolean checkIn) {
        this.checkIn = checkIn;
    }

    public int getLongestContinuityDay() {
        return longestContinuityDay;
    }

    public void setLongestContinuityDay(int longestContinuityDay) {
        this.longestContinuityDay = longestContinuityDay;
    }

    @Override
    public String toString() {
        return "TimeLimitedChallenge{" +
                "id=" + id +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", type=" + type +
                ", totalDay=" + totalDay +
                ", continuityDay=" + continuityDay +
                ", longestContinuityDay=" + longestContinuityDay +
                ", lastTime=" + lastTime +
                ", checkIn=" + checkIn +
                '}';
    }
}
