/*
 * Describes one sexual-activity entry: a type code, a contraceptive code and a list of such codes,
 * start and end timestamps, two flags and a free-text note. SexType and ContraceptiveMeasure map
 * ints to named constants and back, with UNKNOWN as the fallback for codes they do not define.
 * equals and hashCode agree on the same five fields plus the superclass state, while toString
 * prints all eight fields.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.Getter;
import cn.belvatix.be.Setter;
import cn.belvatix.be.sa.SAExcluded;

import java.util.List;

public class SexInfo extends BodyStatusDetail {

    @EnumField(SexInfo.SexType.class)
    private int type;
    @EnumField(SexInfo.ContraceptiveMeasure.class)
    private int contraceptiveMeasure;
    @SAExcluded
    private List<Integer> contraceptiveMeasureList;
    private int timestamp;
    private int endTimestamp;
    @Setter("setHighSexDrive")
    @Getter("isHighSexDrive")
    private boolean highSexDrive;// 强烈的性欲
    @Setter("setDateOnly")
    @Getter("isDateOnly")
    private boolean dateOnly;// 仅日期
    private String note;// 备注

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getContraceptiveMeasure() {
        return contraceptiveMeasure;
    }

    public void setContraceptiveMeasure(int contraceptiveMeasure) {
        this.contraceptiveMeasure = contraceptiveMeasure;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isDateOnly() {
        return dateOnly;
    }

    public void setDateOnly(boolean dateOnly) {
        this.dateOnly = dateOnly;
    }

    public int getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(int endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    @Override
    public String toString() {
        return "SexInfo{" +
                "type=" + type +
                ", contraceptiveMeasure=" + contraceptiveMeasure +
                ", contraceptiveMeasureList=" + contraceptiveMeasureList +
                ", timestamp=" + timestamp +
                ", endTimestamp=" + endTimestamp +
                ", highSexDrive=" + highSexDrive +
                ", dateOnly=" + dateOnly +
                ", note='" + note + '\'' +
                '}';
    }

    /**
     * Compares type, contraceptiveMeasure, timestamp, endTimestamp and dateOnly after the
     * superclass check. contraceptiveMeasureList, highSexDrive and note are left out, so entries
     * that differ only in those fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SexInfo sexInfo = (SexInfo) o;

        if (type != sexInfo.type) return false;
        if (contraceptiveMeasure != sexInfo.contraceptiveMeasure) return false;
        if (timestamp != sexInfo.timestamp) return false;
        if (endTimestamp != sexInfo.endTimestamp) return false;
        return dateOnly == sexInfo.dateOnly;
    }

    public boolean isHighSexDrive() {
        return highSexDrive;
    }

    public void setHighSexDrive(boolean highSexDrive) {
        this.highSexDrive = highSexDrive;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<Integer> getContraceptiveMeasureList() {
        return contraceptiveMeasureList;
    }

    public void setContraceptiveMeasureList(List<Integer> contraceptiveMeasureList) {
        this.contraceptiveMeasureList = contraceptiveMeasureList;
    }

    /**
     * Uses exactly the fields equals compares, so equal entries hash alike. dateOnly adds 1 when
     * true and 0 when false; for example, a prior result of 10 becomes 31*10+1 = 311.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + type;
        result = 31 * result + contraceptiveMeasure;
        result = 31 * result + timestamp;
        result = 31 * result + endTimestamp;
        result = 31 * result + (dateOnly ? 1 : 0);
        return result;
    }

    /**
     * Codes 0 to 2. UNPROTECTED is 1 here and also 1 in ContraceptiveMeasure, so the same int
     * carries the same name under both enums.
     */
    public enum SexType {
        UNKNOWN(0),
        UNPROTECTED(1),
        PROTECTED(2);

        private final int value;

        SexType(final int value) {
            this.value = value;
        }

        /**
         * Unboxes the argument, so null throws NullPointerException; anything other than 0, 1 or 2
         * gives UNKNOWN.
         */
        public static SexType fromValue(Integer value) {
            for (SexType t : SexType.values()) {
                if (t.value == value) {
                    return t;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Consecutive codes 0 to 18 with no gaps, so any int in that range maps to exactly one
     * constant and everything else falls back to UNKNOWN in fromValue.
     */
    public enum ContraceptiveMeasure {
        UNKNOWN(0),
        UNPROTECTED(1),
        CONDOM(2),
        LONG_TERM_PILL(3),
        SHORT_TERM_PILL(4),
        MORNING_AFTER_PILL(5),
        NATURE_FAMILY_PLANNING(6),
        OTHER(7),
        SAFE_PERIOD_CONTRACEPTION(8),
        COITUS_INTERRUPTUS(9),
        CONTRACEPTIVE_PATCH(10),
        SPERMICIDE(11),
        VAGINAL_RING(12),
        INJECTABLE_NEEDLE(13),
        BUILT_IN_IUD(14),
        SUBCUTANEOUS_IMPLANTATION(15),
        DIAPHRAGM(16),
        NO_SEX(17),
        MASTURBATION(18);

        private final int value;

        ContraceptiveMeasure(final int value) {
            this.value = value;
        }

        public static ContraceptiveMeasure fromValue(Integer value) {
            for (ContraceptiveMeasure t : ContraceptiveMeasure.values()) {
                if (t.value == value) {
                    return t;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

}
