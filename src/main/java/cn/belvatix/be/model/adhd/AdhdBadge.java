/*
 * Records a badge earned by a user, with a creation time and two int codes that @EnumField ties to
 * the nested BadgeType and Type. BadgeType links each stored value to a streak length in days
 * (value 1 is 3 days, value 14 is 365 days), and its fromValue and fromDay map back to a constant.
 * Type separates streak badges from supplement-streak badges. Each lookup falls back to a default
 * constant rather than returning null.
 */
package cn.belvatix.be.model.adhd;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.aop.SetNullResponse;

public class AdhdBadge {
    @SetNullResponse
    private int id;
    private int userId;
    private int createTime;
    @EnumField(BadgeType.class)
    private int badgeType;
    @EnumField(Type.class)
    private int type;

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

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getBadgeType() {
        return badgeType;
    }

    public void setBadgeType(int badgeType) {
        this.badgeType = badgeType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public enum Type {
        Unknown(0),
        Streak(1),
        SupplementStreak(2);
        private final int value;

        private Type(int value) {
            this.value = value;
        }

        /**
         * Compares by unboxing the Integer, so a null argument throws NullPointerException; an
         * unmatched value such as 5 returns Unknown.
         */
        public static Type fromValue(Integer value) {
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    public enum BadgeType {
        ThreeDayStreak(1, 3),
        SevenDayStreak(2, 7),
        FourteenStreak(3, 14),
        ThirtyDayStreak(4, 30),
        FortyFiveDayStreak(5, 45),
        SixtyDayStreak(6, 60),
        SeventyFiveDayStreak(7, 75),
        OneHundredDayStreak(8, 100),
        OneHundredTwentyFiveDayStreak(9, 125),
        OneHundredFiftyDayStreak(10, 150),
        TwoHundredDayStreak(11, 200),
        TwoHundredFiftyDayStreak(12, 250),
        ThreeHundredDayStreak(13, 300),
        ThreeHundredSixtyFiveDayStreak(14, 365);

        /**
         * day is declared before value, but the constructor and the constant list take value
         * first: FourteenStreak(3, 14) means value 3 and 14 days.
         */
        private final int day;
        private final int value;

        private BadgeType(int value, int day) {
            this.value = value;
            this.day = day;
        }

        /**
         * An unmatched value such as 15 returns ThreeDayStreak, so a ThreeDayStreak result does
         * not by itself show that the input was 1; a null argument fails on unboxing.
         */
        public static BadgeType fromValue(Integer value) {
            for (BadgeType badgeType : BadgeType.values()) {
                if (badgeType.value == value) {
                    return badgeType;
                }
            }
            return ThreeDayStreak;
        }

        /**
         * Matches exact day counts only: fromDay(30) gives ThirtyDayStreak, but fromDay(31) gives
         * ThreeDayStreak, not the nearest lower badge.
         */
        public static BadgeType fromDay(Integer day) {
            for (BadgeType badgeType : BadgeType.values()) {
                if (badgeType.day == day) {
                    return badgeType;
                }
            }
            return ThreeDayStreak;
        }

        public int getValue() {
            return value;
        }

        public int getDay() {
            return day;
        }
    }
}
