/*
 * Models one exercise record as a main exercise code, an intensity code, a bitmask of additional
 * exercises, a list of further exercise codes and free custom text. setCustom keeps the CUSTOM bit
 * of the mask in step with whether custom text is present, and hasCustom requires both. equals and
 * hashCode cover type, strength, mask and custom text but not the list, and toString likewise
 * leaves the list out. The nested enums supply the codes: bit values for the mask, and sequential
 * numbers for the list and the single-choice fields.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.BitCompression;
import cn.belvatix.be.EnumField;

import java.util.List;

public class ExerciseInfo extends BodyStatusDetail {
    @EnumField(ExerciseType.class)
    private int type;

    @EnumField(Strength.class)
    private int strength;

    /**
     * Bitmask of InheritedExerciseType bits, starting at 0; WALKING with RUNNING, for example, is
     * 0x9.
     */
    @BitCompression
    @EnumField(ExerciseInfo.InheritedExerciseType.class)
    private int inheritedExerciseTypes = 0;

    /**
     * Codes from NewInheritedExerciseType, which are sequential numbers rather than bits, so
     * several are kept as list entries.
     */
    @EnumField(ExerciseInfo.NewInheritedExerciseType.class)
    private List<Integer> newInheritedExerciseType;
    private String custom;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public int getInheritedExerciseTypes() {
        return inheritedExerciseTypes;
    }

    /**
     * ORs bits into the mask without clearing any, so calls accumulate; passing 0 changes nothing.
     */
    public void setInheritedExerciseType(int type) {
        this.inheritedExerciseTypes |= type;
    }

    /**
     * Overwrites the whole mask including CUSTOM, so it can leave custom text set while hasCustom
     * reports false.
     */
    public void setInheritedExerciseTypes(int inheritedExerciseTypes) {
        this.inheritedExerciseTypes = inheritedExerciseTypes;
    }

    public List<Integer> getNewInheritedExerciseType() {
        return newInheritedExerciseType;
    }

    public void setNewInheritedExerciseType(List<Integer> newInheritedExerciseType) {
        this.newInheritedExerciseType = newInheritedExerciseType;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
        // Only null clears the CUSTOM bit; an empty string still sets it.
        if (null != custom)
        {
            this.inheritedExerciseTypes |= InheritedExerciseType.CUSTOM.getValue();
        }
        else
        {
            this.inheritedExerciseTypes &= ~InheritedExerciseType.CUSTOM.getValue();
        }
    }

    public boolean hasCustom()
    {
        return (this.inheritedExerciseTypes & InheritedExerciseType.CUSTOM.getValue()) != 0 && null != custom;
    }

    @Override
    public String toString() {
        return "ExerciseInfo{"
                + "type=" + type
                + ", strength=" + strength
                + ", inheritedExerciseTypes=" + inheritedExerciseTypes
                + (hasCustom() ? (", custom=" + custom) : "")
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o))
            return false;

        ExerciseInfo that = (ExerciseInfo) o;

        if (type != that.type) return false;
        if (strength != that.strength) return false;
        if (inheritedExerciseTypes != that.inheritedExerciseTypes) return false;
        // Null-safe text comparison; newInheritedExerciseType is not compared, so records
        // differing only in that list are equal.
        return custom != null ? custom.equals(that.custom) : that.custom == null;
    }

    @Override
    public int hashCode() {
        // 31-multiplier fold over the same fields as equals, so equal records hash alike; int
        // overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + type;
        result = 31 * result + strength;
        result = 31 * result + inheritedExerciseTypes;
        result = 31 * result + (custom != null ? custom.hashCode() : 0);
        return result;
    }

    /**
     * Sequential codes whose first names repeat InheritedExerciseType with different numbers:
     * RUNNING is 0x4 here and 0x8 in the mask, and CUSTOM is 0xA here and 0x200 there, so values
     * cannot be moved between the two unchanged.
     */
    public enum NewInheritedExerciseType {
        UNKNOWN(0),
        WALKING(0x01),
        SWIMMING(0x02),
        BALL_GAMES(0x03),
        RUNNING(0x04),
        YOGA(0x05),
        BIKING(0x06),
        HIKING(0x07),
        DANCING(0x08),
        GYM(0x09),
        CUSTOM(0xA),
        X_SPORTS(0xB),
        PILATES(0xC),
        AEROBICS(0xD),
        MEDITATION(0xE),
        ELLIPTICAL(0xF),
        WEIGHT_TRAINING(0x10),
        STRETCHING(0x11),
        BARRE_CLASS_EXERCISE(0x12),
        BOULDERING(0x13),
        BIKRAM_YOGA(0x14),
        BADMINTON(0x15),
        BOOTCAMP(0x16),
        BASKETBALL(0x17),
        BALLET(0x18),
        CIRCUITS(0x19),
        CROSS_TRAINING(0x1A),
        CARDIO(0x1B),
        CLIMBING(0x1C),
        TRAMPOLINE(0x1D),
        FUNCTIONAL(0x1E),
        FITNESS(0x1F),
        GYMNASTICS(0x20),
        GARDENING(0x21),
        HIIT(0x22),
        HIGH_INTENSITY_INTERVAL_TRAINING(0x23),
        HOUSEWORK(0x24),
        HORSE_RIDING(0x25),
        HIKE(0x26),
        INLINE_SKATING(0x27),
        JOGGING(0x28),
        KICKBOXING(0x29),
        RESTORATIVE_YOGA(0x2A),
        ROLLER(0x2B),
        SKIPPING_ROPE(0x2C),
        SLACKLINING(0x2D),
        STEPPER(0x2E),
        SKATEBOARD(0x2F),
        STATIONARY_BIKE(0x30),
        SURFING(0x31);



        private final int Value;

        NewInheritedExerciseType(int value) {
            Value = value;
        }

        /**
         * Exact-match lookup that returns UNKNOWN for unlisted codes such as 0x32; a null argument
         * throws on unboxing.
         */
        public static NewInheritedExerciseType fromValue(Integer value) {
            for (NewInheritedExerciseType type : NewInheritedExerciseType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return Value;
        }
    }

    /**
     * Each constant after UNKNOWN is a distinct single bit from 0x1 up to 0x10000, so any set of
     * them ORs into one int without loss.
     */
    public enum InheritedExerciseType {
        UNKNOWN(0),
        WALKING(0x00000001),
        SWIMMING(0x00000002),
        BALL_GAMES(0x00000004),
        RUNNING(0x00000008),
        YOGA(0x00000010),
        BIKING(0x00000020),
        HIKING(0x00000040),
        DANCING(0x00000080),
        GYM(0x00000100),
        CUSTOM(0x00000200),
        X_SPORTS(0x00000400),
        PILATES(0x00000800),
        AEROBICS(0x00001000),
        MEDITATION(0x00002000),
        ELLIPTICAL(0x00004000),
        WEIGHT_TRAINING(0x00008000),
        STRETCHING(0x00010000);

        private final int Value;

        InheritedExerciseType(int value) {
            Value = value;
        }

        /**
         * Matches one bit value only; a combined mask like 0x9 returns UNKNOWN, so a mask has to
         * be tested bit by bit rather than looked up whole.
         */
        public static InheritedExerciseType fromValue(Integer value) {
            for (InheritedExerciseType type : InheritedExerciseType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return Value;
        }
    }

    /**
     * Intensity codes 0 to 3 for strength, with 0 being UNKNOWN.
     */
    public enum Strength {
        UNKNOWN(0),
        LOW(1),
        MEDIUM(2),
        HIGH(3);

        private final int Value;

        Strength(int value) {
            Value = value;
        }

        public static Strength fromValue(Integer value) {
            for (Strength type : Strength.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return Value;
        }
    }

    /**
     * Main exercise codes for type; these numbers differ from both other exercise enums, e.g.
     * RUNNING is 2 here.
     */
    public enum ExerciseType {
        UNKNOWN(0),
        WALKING(1),
        RUNNING(2),
        SWIMMING(3),
        YOGA(4),
        BALL_GAMES(5),
        GYM(6);

        private final int Value;

        ExerciseType(int value) {
            Value = value;
        }

        public static ExerciseType fromValue(Integer value) {
            for (ExerciseType type : ExerciseType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return Value;
        }
    }
}
