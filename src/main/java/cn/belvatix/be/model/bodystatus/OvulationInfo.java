/*
 * Body-status detail for an ovulation record. confirmTypes is a bitmask of ConfirmType flags,
 * custom holds free text, and confirmResult holds a ConfirmResult code. setCustom keeps the CUSTOM
 * bit in step with the text, and hasCustom needs both to agree. equals and hashCode cover every
 * declared field, including the deprecated isOvulationDay, after the superclass check.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.BitCompression;
import cn.belvatix.be.EnumField;
import cn.belvatix.be.Getter;
import cn.belvatix.be.Setter;

public class OvulationInfo extends BodyStatusDetail {
    /**
     * Several ConfirmType values are ORed into this one int; for example, BBT plus OPK gives 1 | 4
     * = 5.
     */
    @BitCompression
    @EnumField(ConfirmType.class)
    private int confirmTypes = 0;
    private String custom;
    @EnumField(ConfirmResult.class)
    private int confirmResult;
    private int expectedTime;
    @Deprecated
    @Getter("isOvulationDay")
    @Setter("setOvulationDay")
    private boolean isOvulationDay;

    public enum ConfirmResult {
        UNKNOWN(0),
        POSITIVE(1),
        NEGATIVE(2);
        
        private final int value;

        ConfirmResult(int value) {
            this.value = value;
        }

        public static ConfirmResult fromValue(Integer value) {
            for (ConfirmResult result : values()) {
                if (result.getValue() == value.intValue()) {
                    return result;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Each code apart from UNKNOWN is a distinct power of two, so any combination gives a unique
     * mask, and 0 means no method was recorded.
     */
    public enum ConfirmType {
        UNKNOWN(0),
        BBT(1),
        CERVICAL_MUCUS(2),
        OPK(4),
        BLOOD_TEST(8),
        ULTRASOUND(16),
        CUSTOM(32);
        
        private final int value;

        ConfirmType(int value) {
            this.value = value;
        }

        /**
         * Finds a single constant only, so a combined mask such as 5 returns UNKNOWN; to read a
         * mask, test each constant's bit with AND.
         */
        public static ConfirmType fromValue(Integer value) {
            for (ConfirmType type : values()) {
                if (type.getValue() == value.intValue()) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return this.value;
        }
    }

    @Deprecated
    public boolean isOvulationDay() {
        return this.isOvulationDay;
    }

    @Deprecated
    public void setOvulationDay(boolean ovulationDay) {
        this.isOvulationDay = ovulationDay;
    }

    public int getConfirmTypes() {
        return this.confirmTypes;
    }

    /**
     * Adds a bit with OR instead of replacing the mask: calling with 1 and then 4 leaves 5, and
     * repeating a bit changes nothing.
     */
    public void setConfirmType(int confirmType) {
        this.confirmTypes |= confirmType;
    }

    /**
     * Overwrites the whole mask, so it can set or clear the CUSTOM bit without touching custom.
     */
    public void setConfirmTypes(int confirmTypes) {
        this.confirmTypes = confirmTypes;
    }

    public String getCustom() {
        return this.custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
        // Any non-null text, even an empty one, sets the CUSTOM bit (32); null clears it with AND
        // NOT, so a mask of 37 becomes 37 & ~32 = 5.
        if (custom != null) {
            this.confirmTypes |= ConfirmType.CUSTOM.getValue();
        } else {
            this.confirmTypes &= ~ConfirmType.CUSTOM.getValue();
        }
    }

    public boolean hasCustom() {
        // True only when the CUSTOM bit is set and the text is non-null, since setConfirmTypes or
        // setConfirmType can change the bit on its own.
        return (this.confirmTypes & ConfirmType.CUSTOM.getValue()) != 0 && this.custom != null;
    }

    public int getConfirmResult() {
        return this.confirmResult;
    }

    public void setConfirmResult(int confirmResult) {
        this.confirmResult = confirmResult;
    }

    public int getExpectedTime() {
        return this.expectedTime;
    }

    public void setExpectedTime(int expectedTime) {
        this.expectedTime = expectedTime;
    }

    @Override
    public String toString() {
        return "OvulationInfo{isOvulationDay=" + this.isOvulationDay + ", confirmTypes=" + this.confirmTypes + ", custom='" + this.custom + "', confirmResult=" + this.confirmResult + ", expectedTime=" + this.expectedTime + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        OvulationInfo that = (OvulationInfo) o;
        if (this.isOvulationDay != that.isOvulationDay || this.confirmTypes != that.confirmTypes || this.confirmResult != that.confirmResult || this.expectedTime != that.expectedTime) {
            return false;
        }
        // Null-safe comparison of the text: two nulls are equal, and a null against a non-null
        // value is not.
        String custom = this.custom;
        String otherCustom = that.custom;
        if (custom != null) {
            return custom.equals(otherCustom);
        }
        if (otherCustom == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        return (((((((((hashCode * 31) + (this.isOvulationDay ? 1 : 0)) * 31) + this.confirmTypes) * 31) + (this.custom != null ? this.custom.hashCode() : 0)) * 31) + this.confirmResult) * 31) + this.expectedTime;
    }
}
