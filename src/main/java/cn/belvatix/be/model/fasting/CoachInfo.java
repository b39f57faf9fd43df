/*
 * Describes one coaching entry: an id, a plan Type code, a level, a minimum day count and a nested
 * CoachInfoDetail held by reference. The nested Type enum maps the stored type code to plan
 * constants and back.
 */
package cn.belvatix.be.model.fasting;

import cn.belvatix.be.EnumField;

public class CoachInfo {
    private int id;
    /**
     * Holds a Type code, where 0 means UNKNOWN and 99 means CUSTOM.
     */
    @EnumField(Type.class)
    private int type;
    private int level;
    private int minimumDays;
    private CoachInfoDetail detail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMinimumDays() {
        return minimumDays;
    }

    public void setMinimumDays(int minimumDays) {
        this.minimumDays = minimumDays;
    }

    public CoachInfoDetail getDetail() {
        return detail;
    }

    public void setDetail(CoachInfoDetail detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "CoachInfo{" +
                "id=" + id +
                ", type=" + type +
                ", level=" + level +
                ", minimumDays=" + minimumDays +
                ", detail=" + detail +
                '}';
    }

    public enum Type {
        UNKNOWN(0),
        PLAN_12_TO_12(1),
        PLAN_14_TO_10(2),
        PLAN_16_TO_8_DINNER(3),
        PLAN_16_TO_8_BREAKFAST(4),
        PLAN_18_TO_6(5),
        /**
         * CUSTOM uses 99, which leaves a gap after 5, so codes 6 to 98 match no constant.
         */
        CUSTOM(99);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Compares through getValue, so fromValue(3) returns PLAN_16_TO_8_DINNER and fromValue(6)
         * returns UNKNOWN; null throws NullPointerException on unboxing.
         */
        public static Type fromValue(Integer value) {
            for (Type e : values()) {
                if (e.getValue() == value) {
                    return e;
                }
            }
            return UNKNOWN;
        }
    }
}
