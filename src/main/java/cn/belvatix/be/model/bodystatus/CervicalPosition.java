/*
 * Answer record for cervix checks: three int fields, each holding one code from its matching
 * nested enum (Position, Feel or OpenStatus). Each enum numbers its options 0 to 3 with 0 as
 * UNKNOWN. Its fromValue maps a stored code back to a constant and returns UNKNOWN for anything
 * else. equals and hashCode build on the base versions, so the inherited value and all three codes
 * count.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;

public class CervicalPosition extends BodyStatusDetail {
    /**
     * 1. What is the position of your cervix?
     * OBJECT_BODY_STATUS.CERVICAL_POSITION.SeqNo.1.1
     */
    @EnumField(Position.class)
    private int position;

    /**
     * 2. How does it feel?
     * OBJECT_BODY_STATUS.CERVICAL_POSITION.SeqNo.1.2
     */
    @EnumField(Feel.class)
    private int feel;

    /**
     * 3. What is the cervical os status?
     * OBJECT_BODY_STATUS.CERVICAL_POSITION.SeqNo.1.3
     */
    @EnumField(OpenStatus.class)
    private int openStatus;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getFeel() {
        return feel;
    }

    public void setFeel(int feel) {
        this.feel = feel;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    @Override
    public String toString() {
        return "CervicalPosition{" +
                "position=" + position +
                ", feel=" + feel +
                ", openStatus=" + openStatus +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Includes the inherited value; the class check above ensures the cast below succeeds.
        if (!super.equals(o)) return false;

        CervicalPosition that = (CervicalPosition) o;

        if (position != that.position) return false;
        if (feel != that.feel) return false;
        return openStatus == that.openStatus;

    }

    @Override
    public int hashCode() {
        // Each field is folded in with the multiplier 31 after the base hash. For example, value
        // 0, position 3, feel 1 and openStatus 2 give 3, then 94, then 2916.
        int result = super.hashCode();
        result = 31 * result + position;
        result = 31 * result + feel;
        result = 31 * result + openStatus;
        return result;
    }

    /**
     * Because an unset int field is 0, a record decoded without a position reads as UNKNOWN rather
     * than LOW.
     */
    public enum Position {
        UNKNOWN(0),
        LOW(1),
        MEDIUM(2),
        HIGH(3);

        private final int value;

        Position(int value) {
            this.value = value;
        }

        public static Position fromValue(Integer integer) {
            for (final Position detailEnum : Position.values()) {
                // The Integer argument is unboxed here, so null throws NullPointerException; any
                // code other than 0 to 3 reaches the UNKNOWN return.
                if (detailEnum.getValue() == integer) {
                    return detailEnum;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The three enums share constant names such as MEDIUM and UNKNOWN but are separate types, so
     * each field's code must be decoded with its own enum's fromValue.
     */
    public enum Feel {
        UNKNOWN(0),
        FIRM(1),
        MEDIUM(2),
        SOFT(3);

        private final int value;

        Feel(int value) {
            this.value = value;
        }

        public static Feel fromValue(Integer integer) {
            for (final Feel detailEnum : Feel.values()) {
                if (detailEnum.getValue() == integer) {
                    return detailEnum;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    public enum OpenStatus {
        UNKNOWN(0),
        CLOSED(1),
        MEDIUM(2),
        OPEN(3);

        private final int value;

        OpenStatus(int value) {
            this.value = value;
        }

        public static OpenStatus fromValue(Integer integer) {
            for (final OpenStatus detailEnum : OpenStatus.values()) {
                if (detailEnum.getValue() == integer) {
                    return detailEnum;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }
}
