/*
 * Holds the pregnancy part of a body-status entry: a StatusType code for the start or end of a
 * pregnancy, a miscarriage flag, a pre-pregnancy weight with a WeightUnit code, due and start
 * times as ints, and an early-birth flag. The accessors are plain get and set pairs. equals and
 * hashCode extend the superclass versions but cover only some of the fields.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.Getter;
import cn.belvatix.be.Setter;
import cn.belvatix.be.unit.WeightUnit;

public class PregnancyInfo extends BodyStatusDetail {
    @Deprecated
    private int timestamp;
    @EnumField(StatusType.class)
    private int statusType;
    /**
     * The Getter and Setter annotations name this field's accessors as isMiscarriage and
     * setMiscarriage, which match the methods below. The setter name does not carry the field's is
     * prefix.
     */
    @Getter(value = "isMiscarriage")
    @Setter(value = "setMiscarriage")
    private boolean isMiscarriage;
    private int prePregnancyWeight;
    @EnumField(WeightUnit.class)
    private int weightUnit;
    private int dueDateTime;
    private int pregancyStartTimeUserMarked;
    private boolean isEarlyBirth;

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getStatusType() {
        return statusType;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    public boolean isMiscarriage() {
        return isMiscarriage;
    }

    public void setMiscarriage(boolean miscarriage) {
        isMiscarriage = miscarriage;
    }

    public int getPrePregnancyWeight() {
        return prePregnancyWeight;
    }

    public void setPrePregnancyWeight(int prePregnancyWeight) {
        this.prePregnancyWeight = prePregnancyWeight;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public int getDueDateTime() {
        return dueDateTime;
    }

    public void setDueDateTime(int dueDateTime) {
        this.dueDateTime = dueDateTime;
    }

    public int getPregancyStartTimeUserMarked() {
        return pregancyStartTimeUserMarked;
    }

    public void setPregancyStartTimeUserMarked(int pregancyStartTimeUserMarked) {
        this.pregancyStartTimeUserMarked = pregancyStartTimeUserMarked;
    }

    public boolean isEarlyBirth() {
        return isEarlyBirth;
    }

    public void setEarlyBirth(boolean earlyBirth) {
        isEarlyBirth = earlyBirth;
    }

    @Override
    public String toString() {
        return "PregnancyInfo{" +
                "timestamp=" + timestamp +
                ", statusType=" + statusType +
                ", isMiscarriage=" + isMiscarriage +
                ", prePregnancyWeight=" + prePregnancyWeight +
                ", weightUnit=" + weightUnit +
                ", dueDateTime=" + dueDateTime +
                ", pregancyStartTimeUserMarked=" + pregancyStartTimeUserMarked +
                ", isEarlyBirth=" + isEarlyBirth +
                '}';
    }

    /**
     * After the superclass check, this compares only timestamp, statusType, prePregnancyWeight,
     * weightUnit and isMiscarriage. dueDateTime, pregancyStartTimeUserMarked and isEarlyBirth play
     * no part, so two records that differ only in due date count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        PregnancyInfo that = (PregnancyInfo) o;

        if (timestamp != that.timestamp) return false;
        if (statusType != that.statusType) return false;
        if (prePregnancyWeight != that.prePregnancyWeight) return false;
        if (weightUnit != that.weightUnit) return false;
        return isMiscarriage == that.isMiscarriage;
    }

    /**
     * Hashes exactly the fields that equals compares, so equal objects get equal hashes. The
     * boolean adds 1 or 0, and a field added to one of the two methods has to be added to the
     * other.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + timestamp;
        result = 31 * result + statusType;
        result = 31 * result + prePregnancyWeight;
        result = 31 * result + weightUnit;
        result = 31 * result + (isMiscarriage ? 1 : 0);
        return result;
    }

    public enum StatusType {

        UNKNOWN (0x00000000),
        START_PREGNANCY    (0x00000001),    // 开始怀孕
        END_PREGNANCY      (0x00000002);    // 结束怀孕

        private final int value ;

        StatusType(int value) {
            this.value = value ;
        }
        /**
         * Compares against the codes 0, 1 and 2 with == on the unboxed Integer. A null argument
         * throws NullPointerException, and any other number, such as 3, returns UNKNOWN.
         */
        public static PregnancyInfo.StatusType fromValue(Integer value) {
            for (PregnancyInfo.StatusType type : PregnancyInfo.StatusType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
        public int getValue() {
            return value;
        }
    }
}
