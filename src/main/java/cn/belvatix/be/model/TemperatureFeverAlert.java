/*
 * Describes one fever alert entry keyed by an age type, a temperature range type and a trigger
 * type, all held as int codes, together with its message texts. The nested AgeType,
 * TemperatureRangeType and TriggerType enums map codes and names to constants; each lookup scans
 * values() in declaration order and falls back to UNKNOWN when nothing matches. The messages list
 * sits beside two deprecated single-string fields, chMessage and enMessage, and toString prints
 * all three.
 */
package cn.belvatix.be.model;

import java.util.List;

public class TemperatureFeverAlert {

    private int id;

    /**
     * Holds an int code; AgeType.fromValue(ageType) turns it into a constant, returning UNKNOWN
     * for a code such as 9.
     */
    private int ageType;

    /**
     * TemperatureRangeType.fromValue maps this code; 0 and any code outside 1 to 6 come back as
     * UNKNOWN.
     */
    private int temperatureRangeType;

    /**
     * TriggerType.fromValue maps this code; 0 and any code outside 1 to 7 come back as UNKNOWN.
     */
    private int triggerType;

    @Deprecated
    private String chMessage;

    @Deprecated
    private String enMessage;

    /**
     * The getter and setter hand this list over directly, so a caller that edits the list it
     * passed in or got back edits this alert's list.
     */
    private List<String> messages;

    @Deprecated
    public String getEnMessage() {
        return enMessage;
    }

    @Deprecated
    public void setEnMessage(String enMessage) {
        this.enMessage = enMessage;
    }

    @Deprecated
    public String getChMessage() {
        return chMessage;
    }

    @Deprecated
    public void setChMessage(String chMessage) {
        this.chMessage = chMessage;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAgeType() {
        return ageType;
    }

    public void setAgeType(int ageType) {
        this.ageType = ageType;
    }

    public int getTemperatureRangeType() {
        return temperatureRangeType;
    }

    public void setTemperatureRangeType(int temperatureRangeType) {
        this.temperatureRangeType = temperatureRangeType;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    @Override
    public String toString() {
        return "TemperatureFeverAlert{" +
                "id=" + id +
                ", ageType=" + ageType +
                ", temperatureRangeType=" + temperatureRangeType +
                ", triggerType=" + triggerType +
                ", chMessage='" + chMessage + '\'' +
                ", enMessage='" + enMessage + '\'' +
                ", messages=" + messages +
                '}';
    }

    public enum AgeType{
        UNKNOWN(0),
        /**
         * 0—3 个月
         */
        UNDER_3_MONTH(1),
        /**
         * 大于等于 3 个月
         */
        ABOVE_3_MONTH(2);

        private int value;

        AgeType(int value){
            this.value = value;
        }

        /**
         * Unboxes value for the comparison, so a null argument throws NullPointerException;
         * otherwise 1 gives UNDER_3_MONTH and 7 gives UNKNOWN.
         */
        public static AgeType fromValue(Integer value) {
            for (AgeType ageType:AgeType.values()) {
                if (ageType.getValue() == value) {
                    return ageType;
                }
            }
            return UNKNOWN;
        }

        /**
         * Needs the exact, case-sensitive constant name, e.g. "ABOVE_3_MONTH"; "above_3_month" or
         * null falls through to UNKNOWN.
         */
        public static AgeType fromName(String name) {
            for (AgeType ageType:AgeType.values()) {
                if (ageType.name().equals(name)) {
                    return ageType;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * 体温触发范围
     */
    public enum TemperatureRangeType{
        UNKNOWN(0),
        LOW(1),
        NORMAL(2),
        /**
         *  发烧
         */
        SLIGHT_FEVER(3),
        /**
         * 中度发烧
         */
        MODERATE_FEVER(4),
        /**
         * 重度发烧
         */
        HIGH_FEVER(5),
        /**
         * 超级发烧
         */
        VERY_HIGH_FEVER(6);

        private int value;

        TemperatureRangeType(int value){
            this.value = value;
        }

        /**
         * Same scan as AgeType.fromValue: 4 gives MODERATE_FEVER, a code outside 0 to 6 gives
         * UNKNOWN, and a null argument cannot be unboxed.
         */
        public static TemperatureRangeType fromValue(Integer value) {
            for (TemperatureRangeType temperatureRangeType:TemperatureRangeType.values()) {
                if (temperatureRangeType.getValue() == value) {
                    return temperatureRangeType;
                }
            }
            return UNKNOWN;
        }

        /**
         * Case-sensitive name match; a null name never equals a constant name, so it returns
         * UNKNOWN.
         */
        public static TemperatureRangeType fromName(String name) {
            for (TemperatureRangeType temperatureRangeType:TemperatureRangeType.values()) {
                if (temperatureRangeType.name().equals(name)) {
                    return temperatureRangeType;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * 触发类型, 优先级按照自定义顺序
     */
    public enum TriggerType{
        /**
         * 未知
         *
         */
        UNKNOWN(0),
        /**
         * 默认
         */
        DEFAULT(1),
        /**
         * 第一次触发该范围
         */
        FIRST_TIME(2),
        /**
         * 超过该范围 24小时以内
         *
         */
        NOT_FIRST_TIME_24H_LESS(3),
        /**
         * 超过该范围 24-120小时
         */
        NOT_FIRST_TIME_24H_120H(4),
        /**
         * 超过该范围 120小时以上
         */
        NOT_FIRST_TIME_120H_PLUS(5),
        /**
         * 体温上升到该范围
         *
         */
        RISE_TO_THIS_LEVEL(6),
        /**
         * 体温下降到该范围
         */
        DROP_TO_THIS_LEVEL(7)
        ;

        private int value;

        TriggerType(int value){
            this.value = value;
        }

        /**
         * Codes 0 to 7 map one to one, e.g. 6 gives RISE_TO_THIS_LEVEL; any other code gives
         * UNKNOWN. The declared order, which values() and ordinal() follow, matches the code order
         * 0 to 7.
         */
        public static TriggerType fromValue(Integer value) {
            for (TriggerType triggerType:TriggerType.values()) {
                if (triggerType.getValue() == value) {
                    return triggerType;
                }
            }
            return UNKNOWN;
        }

        /**
         * Case-sensitive like the other fromName methods, so "first_time" or null gives UNKNOWN
         * rather than FIRST_TIME.
         */
        public static TriggerType fromName(String name) {
            for (TriggerType triggerType:TriggerType.values()) {
                if (triggerType.name().equals(name)) {
                    return triggerType;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return this.value;
        }
    }
}
