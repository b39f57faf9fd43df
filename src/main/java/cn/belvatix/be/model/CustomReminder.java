/*
 * Holds one reminder record as mutable fields with getters and setters, plus four nested enums
 * that pair constants with int codes. The record stores codes as raw ints, not as constants. The
 * type and reminderType fields are annotated with the enum whose codes they carry. Repeat and
 * Active offer fromValue to turn an int back into a constant, falling back to a default constant
 * for a code they do not know; Type and ReminderType have no such lookup. Int fields start at 0
 * and list and string fields at null until set, and toString prints every field.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.Getter;
import cn.belvatix.be.Setter;

import java.util.List;

public class CustomReminder {

    public enum Type {
        CUSTOM(0),
        SYS_DEFAULT(1);

        private int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Enum constants are single shared instances, so a value set here changes this constant's
         * code for every user of it for the rest of the run; the setValue methods of Repeat,
         * ReminderType and Active work the same way.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }

    public enum Repeat {
        Unknown(0),
        Never(1), //只提醒一次；
        EveryDay(2), //每天；
        EveryWeek(3), //每周；
        EveryMonth(4), //每月；
        Customized(5), //周期性提醒；
        OnTheDay(6), //提醒发生当天；
        OneDayInAdvance(7), //提前一天；
        TwoDayInAdvance(8), //提前两天；
        ThreeDayInAdvance(9), //提前三天；
        FourDayInAdvance(10), //提前四天；
        FiveDayInAdvance(11), //提前五天；
        FirstDayOfFertileWindow(12), //排卵期第一天；
        SecondDayOfFertileWindow(13), //排卵期第二天；
        ThirdDayOfFertileWindow(14), //排卵期第三天；
        FourthDayOfFertileWindow(15), //排卵期第四天；
        FifthDayOfFertileWindow(16), //排卵期第五天；
        LastDayOfFertileWindow(17); //排卵期最后一天

        private int value;

        Repeat(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Since fromValue compares against getValue, changing a code also changes which int
         * resolves to this constant; if two constants end up with the same code, the one declared
         * earlier is returned.
         */
        public void setValue(int value) {
            this.value = value;
        }


        /**
         * Scans the constants in declaration order and returns the first whose code equals value.
         * The comparison unboxes value, so it compares numbers rather than references, and a null
         * argument throws NullPointerException. For example, 9 gives ThreeDayInAdvance, while 42
         * finds no match.
         */
        public static Repeat fromValue(Integer value) {
            for (Repeat source : values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            // Unknown also owns code 0, so fromValue(0) and an unmatched code such as 42 return
            // the same constant and cannot be told apart afterwards.
            return Unknown;
        }
    }

    /** 提醒类型 ：类型：0-自定义、1-经期开始、2-经期结束、3-排卵期、4-LH测试、5-宫颈黏液、6-BBT、7-喝水、8-吃药、9-PMS**/
    public enum ReminderType {
        CUSTOM(0), //自定义；
        PERIOD_START(1), //经期开始；
        PERIOD_END(2), //经期结束；
        OVULATION(3), //排卵前后；
        LH_TEST(4), //LH测试；
        CERVICAL_MUCUS(5), //宫颈粘液；
        BBT(6), //BBT；
        DRINK_WATER(7), //喝水；
        TAKE_YOUR_MEDICATION(8), //吃药；
        PMS(9); //PMS;

        private int value;

        ReminderType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

    }

    public enum Active {
        OFF(0),
        ON(1);

        private int value;

        Active(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Only code 1 yields ON. Code 0, any unmatched code such as 7 and any negative code all
         * yield OFF, while null throws on unboxing.
         */
        public static Active fromValue(Integer value) {
            for (Active source : values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return OFF;
        }
    }

    private int id;

    /**
     * Stores the raw int code; the annotation names Type, whose constants use 0 and 1.
     */
    @EnumField(Type.class)
    private int type;

    /**
     * The annotation names ReminderType, whose codes run from 0 to 9.
     */
    @EnumField(ReminderType.class)
    private int reminderType;

    private String reminderContent;

    private int truncatedTimestamp;

    private List<Integer> timestampList;

    private int repeat;

    private String note;

    private int timeZone;

    private int userId;

    private boolean shared;

    private List<Integer> customized;

    private int appFlag;

    private int active;

    private List<Integer> repeats;

    private List<Integer> beforePeakMinutes;
    private List<Integer> afterPeakMinutes;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReminderContent() {
        return reminderContent;
    }

    public void setReminderContent(String reminderContent) {
        this.reminderContent = reminderContent;
    }

    public int getTruncatedTimestamp() {
        return truncatedTimestamp;
    }

    public void setTruncatedTimestamp(int truncatedTimestamp) {
        this.truncatedTimestamp = truncatedTimestamp;
    }

    public List<Integer> getTimestampList() {
        return timestampList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getTimestampList; the other list setters behave the same way.
     */
    public void setTimestampList(List<Integer> timestampList) {
        this.timestampList = timestampList;
    }

    public int getRepeat() {
        return repeat;
    }

    /**
     * Accepts any int; no range check ties it to the Repeat codes 0 to 17.
     */
    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public List<Integer> getCustomized() {
        return customized;
    }

    public void setCustomized(List<Integer> customized) {
        this.customized = customized;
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

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    /**
     * The accessor names follow the is/set form for booleans, and both annotations name the
     * property shared.
     */
    @Getter("shared")
    public boolean isShared() {
        return shared;
    }

    @Setter("shared")
    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReminderType() {
        return reminderType;
    }

    public void setReminderType(int reminderType) {
        this.reminderType = reminderType;
    }

    public List<Integer> getRepeats() {
        return repeats;
    }

    public void setRepeats(List<Integer> repeats) {
        this.repeats = repeats;
    }

    public List<Integer> getBeforePeakMinutes() {
        return beforePeakMinutes;
    }

    /**
     * The parameter name differs from the field, but the list is stored in beforePeakMinutes.
     */
    public void setBeforePeakMinutes(List<Integer> peakMinutes) {
        this.beforePeakMinutes = peakMinutes;
    }

    public List<Integer> getAfterPeakMinutes() {
        return afterPeakMinutes;
    }

    public void setAfterPeakMinutes(List<Integer> afterPeakMinutes) {
        this.afterPeakMinutes = afterPeakMinutes;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and lists are printed through their own toString,
        // so unset strings and lists print as null. repeats is printed last even though it is
        // declared before the peak-minute lists.
        return "CustomReminder{" +
                "id=" + id +
                ", type=" + type +
                ", reminderType=" + reminderType +
                ", reminderContent='" + reminderContent + '\'' +
                ", truncatedTimestamp=" + truncatedTimestamp +
                ", timestampList=" + timestampList +
                ", repeat=" + repeat +
                ", note='" + note + '\'' +
                ", timeZone=" + timeZone +
                ", userId=" + userId +
                ", shared=" + shared +
                ", customized=" + customized +
                ", appFlag=" + appFlag +
                ", active=" + active +
                ", beforePeakMinutes=" + beforePeakMinutes +
                ", afterPeakMinutes=" + afterPeakMinutes +
                ", repeats=" + repeats +
                '}';
    }
}
