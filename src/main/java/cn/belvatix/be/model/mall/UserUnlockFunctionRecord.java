/*
 * Tracks one user's unlocked feature for an app flag: which feature it is, how many uses were
 * granted, remain and were used, when the grant was created and when it expires, and its reward
 * kind. The nested Type enum is a catalogue that gives each feature a code plus a default use
 * count, reward kind and hour count, and RewardType names the reward kinds. Both are kept in the
 * record as plain ints and turned back into constants with their fromValue methods. Fields are set
 * independently, with no checks between them.
 */
package cn.belvatix.be.model.mall;

public class UserUnlockFunctionRecord {

    /**
     * Codes for how an unlock is granted; Type stores them as ints and a record keeps one in its
     * rewardType field.
     */
    public enum RewardType {
        UNKNOWN(0),
        NUMBER_OF_TIMES(1),  // 次数
        DURATION(2),   // 时长
        NUMBER_OF_TIMES_AND_EXPIRE_TIME(3);

        private int value;
        RewardType(int value) {
            this.value = value;
        }

        /**
         * Takes a primitive int, so unlike the challenge enums' fromValue methods it cannot fail
         * on null; any code other than 0-3 returns UNKNOWN.
         */
        public static RewardType fromValue(int value) {
            for (RewardType type : RewardType.values()) {
                if (type.getValue() == value) return type;
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Each constant carries its code, a use count, the int of a RewardType and an hour count:
     * ANALYSIS grants 15 uses, ANALYSIS2 grants 0 uses but 24 hours, and codes 3 to 38 each grant
     * 3 uses with an hour value of 1.
     */
    public enum Type {
        UNKNOWN(0, 0, RewardType.UNKNOWN.getValue(), 0),
        ANALYSIS(1, 15, RewardType.NUMBER_OF_TIMES.getValue(), 0),
        ANALYSIS2(2, 0, RewardType.DURATION.getValue(), 24),
        TTT_CURRENT_CYCLE_INTERPRETATION(3, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_PREVIOUS_CYCLE_INTERPRETATION(4, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_SYMPTOM_FORECAST(5, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_PREMENSTRUAL_SYNDROME(6, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_CYCLE_MOOD_INTERPRETATION(7, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_CYCLE_STATISTICS(8, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_PERIOD_STATISTICS(9, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_SYMPTOM_STATISTICS(10, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_BBT_MEASUREMENT_SCORING(11, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_CM_RECORDING_SCORING(12, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_SIMILAR_CURVES(13, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_CURVES_OVERLAY(14, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),

        /**
         * Codes 15 to 30 continue the numbering from the TTT group without gaps.
         */
        TTC_CURRENT_CYCLE_INTERPRETATION(15, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_PREVIOUS_CYCLE_INTERPRETATION(16, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_CONCEPTION_GUIDANCE(17, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_CONCEPTION_PREDICTION(18, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_SYMPTOM_FORECAST(19, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_PREMENSTRUAL_SYNDROME(20, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_CYCLE_MOOD_INTERPRETATION(21, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_SEX_SCORING(22, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_BBT_MEASUREMENT_SCORING(23, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_CM_RECORDING_SCORING(24, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_LH_TEST_RESULTS_SCORING(25, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_SIMILAR_CURVES(26, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_CURVES_OVERLAY(27, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_CYCLE_STATISTICS(28, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_PERIOD_STATISTICS(29, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_SYMPTOM_STATISTICS(30, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),

        /**
         * Codes 31 to 38; because fromValue matches by code, any new constant needs a code no
         * other constant uses.
         */
        PREGNANCY_CURRENT_CYCLE_INTERPRETATION(31, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        PREGNANCY_PREVIOUS_CYCLE_INTERPRETATION(32, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        PREGNANCY_BBT_MEASUREMENT_SCORING(33, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        PREGNANCY_CM_RECORDING_SCORING(34, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        PREGNANCY_SIMILAR_CURVES(35, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        PREGNANCY_CURVES_OVERLAY(36, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        PREGNANCY_CYCLE_STATISTICS(37, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        PREGNANCY_SYMPTOM_STATISTICS(38, 3, RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1);


        /**
         * rewardType is taken as an int rather than a RewardType, so each constant passes
         * RewardType.X.getValue(); calling RewardType.fromValue(getRewardType()) recovers the
         * constant.
         */
        Type(int value, int num, int rewardType, int hour) {
            this.value = value;
            this.num = num;
            this.rewardType = rewardType;
            this.hour = hour;
        }

        /**
         * Linear scan over values(), which copies the constant array on each call; for example
         * fromValue(2) gives ANALYSIS2, whose getRewardType() of 2 maps through
         * RewardType.fromValue to DURATION, with getHour() 24. Codes outside 0-38 give UNKNOWN.
         */
        public static Type fromValue(int value) {
            for (Type type : Type.values()) {
                if (type.getValue() == value) return type;
            }
            return UNKNOWN;
        }

        private int value;
        /**
         * Default number of uses granted for the feature, 0 for the duration-based ANALYSIS2.
         */
        private int num;
        private  int rewardType;
        // 解锁时长时需要有小时字段
        private int hour;

        public int getValue() {
            return value;
        }

        public int getNum() {
            return num;
        }

        public int getRewardType() {
            return rewardType;
        }

        public int getHour() {
            return hour;
        }
    }

    private int id;
    private int userId;
    private int appFlag;
    /**
     * Holds Type.getValue() of the unlocked feature; Type.fromValue turns it back into a constant,
     * or UNKNOWN if nothing matches.
     */
    private int type;
    /**
     * totalNum, leftNum and usedNum are set separately, and nothing here keeps leftNum plus
     * usedNum equal to totalNum, so a caller changing one has to adjust the others itself.
     */
    private int totalNum;
    private int leftNum;
    private int usedNum;
    private int createTime;
    private int expireTime;
    /**
     * Holds RewardType.getValue() as an int, read back with RewardType.fromValue, which yields
     * UNKNOWN for any code outside 0-3.
     */
    private int rewardType;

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

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getLeftNum() {
        return leftNum;
    }

    public void setLeftNum(int leftNum) {
        this.leftNum = leftNum;
    }

    public int getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(int usedNum) {
        this.usedNum = usedNum;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    @Override
    public String toString() {
        return "UserUnlockFunctionRecord{" +
                "id=" + id +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", type=" + type +
                ", totalNum=" + totalNum +
                ", leftNum=" + leftNum +
                ", usedNum=" + usedNum +
                ", createTime=" + createTime +
                ", expireTime=" + expireTime +
                ", rewardType=" + rewardType +
                '}';
    }
}
