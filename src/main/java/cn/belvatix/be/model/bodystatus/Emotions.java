/*
 * Models one emotion record as a single main code in type, a bitmask of extra emotions in
 * inheritedTypes, free custom text, a list of further emotion codes and a mood-swing code.
 * setCustom keeps the CUSTOM bit of the mask in step with the custom text, and hasCustom and
 * toString read both together. equals, hashCode and isEmptyDetail work on the type, mask, custom
 * text and list, and moodSwing takes part in none of them. The nested enums supply the numeric
 * codes for each field, and MoodType folds individual emotions into six broader groups.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.BitCompression;
import cn.belvatix.be.EnumField;

import com.google.common.base.Objects;
import com.google.common.base.Strings;

import java.util.List;

public class Emotions extends BodyStatusDetail {
    /**
     * Single main emotion code from EmotionType; 0 (UNKNOWN) is the value isEmptyDetail treats as
     * nothing chosen.
     */
    @EnumField(EmotionType.class)
    private int type;
    /**
     * Bitmask of InheritedEmotionType bits, starting at 0 so a new object has no extras; emotions
     * combine by OR, e.g. CALM with SAD gives 0x41.
     */
    @BitCompression
    @EnumField(InheritedEmotionType.class)
    private int inheritedTypes = 0;
    /**
     * Free text whose presence is mirrored by the CUSTOM bit (0x200) when it is set through
     * setCustom.
     */
    private String custom;
    private int moodSwing;

    /**
     * Emotion codes kept beside the mask rather than in it; isEmptyDetail treats null and an empty
     * list alike, but equals tells them apart.
     */
    @EnumField(InheritedEmotionType.class)
    private List<Integer> inheritedTypeList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInheritedTypes() {
        return inheritedTypes;
    }

    /**
     * Replaces the whole mask, CUSTOM bit included, so calling it after setCustom can leave custom
     * text set while hasCustom returns false.
     */
    public void setInheritedTypes(int inheritedTypes) {
        this.inheritedTypes = inheritedTypes;
    }

    /**
     * Adds bits without clearing any, so calls accumulate: setInheritedType(0x1) then
     * setInheritedType(0x40) leaves 0x41.
     */
    public void setInheritedType(int type) {
        this.inheritedTypes |= type;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
        // The CUSTOM bit follows whether the text is null, not whether it is empty, so
        // setCustom("") still sets the bit.
        if (null != custom)
        {
            this.inheritedTypes |= InheritedEmotionType.CUSTOM.getValue();
        }
        else
        {
            this.inheritedTypes &= ~InheritedEmotionType.CUSTOM.getValue();
        }
    }

    public boolean hasCustom()
    {
        // Both checks are needed because setInheritedType and setInheritedTypes can change the
        // CUSTOM bit without touching the text.
        return (this.inheritedTypes & InheritedEmotionType.CUSTOM.getValue()) != 0 && null != custom;
    }

    @Override
    public String toString() {
        // Leaves out the custom text unless hasCustom holds, and prints neither moodSwing nor the
        // list.
        return "Emotions{"
                + "type=" + type
                + ", inheritedTypes=" + inheritedTypes
                + (hasCustom() ? (", custom=" + custom) : "")
                + "}";
    }

    public List<Integer> getInheritedTypeList() {
        return inheritedTypeList;
    }

    public void setInheritedTypeList(List<Integer> inheritedTypeList) {
        this.inheritedTypeList = inheritedTypeList;
    }

    public int getMoodSwing() {
        return moodSwing;
    }

    public void setMoodSwing(int moodSwing) {
        this.moodSwing = moodSwing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Superclass equality is checked before this class's own fields; moodSwing is not
        // compared, so two objects differing only there are equal.
        if (!super.equals(o)) {
            return false;
        }
        Emotions emotions = (Emotions) o;
        return !(this.getType() != emotions.getType() || this.getInheritedTypes() !=
                emotions.getInheritedTypes() || !Objects.equal(getCustom(),
                emotions.getCustom()) || !Objects.equal(getInheritedTypeList(),
                emotions.getInheritedTypeList()));


    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, superclass hash first, so equal objects hash alike;
        // Guava combines the boxed values through an array hash.
        return Objects.hashCode(super.hashCode()
                , this.getType()
                , this.getInheritedTypes()
                , this.getCustom(),
                this.getInheritedTypeList());
    }

    /**
     * Counts as empty when the type is UNKNOWN, the mask is 0 or only CUSTOM, the custom text
     * is null or empty, and the inherited list is null or empty. A CUSTOM bit with blank text is
     * therefore still empty.
     */
    @Override
    public boolean isEmptyDetail() {
        // moodSwing is never examined here, so a mood-swing code alone does not make the detail
        // non-empty.
        if (this.type != EmotionType.UNKNOWN.getValue()) {
            return false;
        }
        if (this.inheritedTypes != InheritedEmotionType.UNKNOWN.getValue()
                && this.inheritedTypes != InheritedEmotionType.CUSTOM.getValue()) {
            return false;
        }
        if (!Strings.isNullOrEmpty(this.custom)) {
            return false;
        }
        if (this.inheritedTypeList != null && !this.inheritedTypeList.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Mask values for inheritedTypes: CALM through IMPATIENT are each a single bit from 0x1 to
     * 0x01000000, so they combine by OR without clashing.
     */
    public enum InheritedEmotionType {
        UNKNOWN(0),
        CALM(0x00000001),
        HAPPY(0x00000002),
        FRISKY(0x00000004),
        EMOTIONAL(0x00000008),
        MOOD_SWINGS(0x00000010),
        ANXIOUS(0x00000020),
        SAD(0x00000040),
        IRRITABLE(0x00000080),
        ANGRY(0x00000100),
        CUSTOM(0x00000200),

        EXHAUSTED(0x00000400),
        SAD_ADD(0x00000800),
        DEPRESSED(0x00001000),
        ENERGETIC(0x00002000),
        EXCITED(0x00004000),
        FOCUSED(0x00008000),
        CONFIDENT(0x00010000),
        FRUSTRATED(0x00020000),
        IN_LOVE(0x00040000),
        IRRITABLE_ADD(0x00080000),
        MOTIVATED(0x00100000),
        SENSITIVE(0x00200000),
        STRESSED(0x00400000),
        CRANKY(0x00800000),
        IMPATIENT(0x01000000),
        /**
         * From here on the codes are not single bits but 0x01000000 plus a small counter, so each
         * shares IMPATIENT's bit and can be told apart only by exact value, as fromValue does, not
         * by masking.
         */
        SOCIABLE(0x01000001),
        OPTIMISTIC(0x01000002),
        JOYFUL(0x01000003),
        RELAXED(0x01000004),
        PEACEFUL(0x01000005),
        CONTENT(0x01000006),
        GRATEFUL(0x01000007),
        REFLECTIVE(0x01000008),
        INSPIRED(0x01000009),
        CREATIVE(0x0100000A),
        COURAGEOUS(0x0100000B),
        APATHETIC(0x0100000C),
        SELF_CRITICAL(0x0100000D),
        UNSOCIABLE(0x0100000E),
        FURIOUS(0x01000010),
        JEALOUS(0x01000011),
        SCARED(0x01000012),
        OVERWHELMED(0x01000013),
        WORRIED(0x01000014),
        OBSESSIVE_THOUGHTS(0x01000015),
        GUILTY(0x01000016);



        private final int Value;

        InheritedEmotionType(int value) {
            Value = value;
        }

        /**
         * Linear search for an exact match; a combined mask such as 0x41 matches no constant and
         * yields UNKNOWN, and a null argument fails when it is unboxed for the comparison.
         */
        public static InheritedEmotionType fromValue(Integer value) {
            for (InheritedEmotionType type : InheritedEmotionType.values()) {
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
     * Six broad mood groups with codes 0 to 5; UNKNOWN is -1 here rather than 0 as in the other
     * enums.
     */
    public enum MoodType {
        UNKNOWN(-1),
        HAPPINESS(0),
        CALM(1),
        DRIVEN(2),
        SADNESS(3),
        ANGER(4),
        ANXIETY(5);

        private final int Value;

        MoodType(int value) {
            Value = value;
        }

        public static MoodType fromValue(Integer value) {
            for (MoodType type : MoodType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        /**
         * UNKNOWN, MOOD_SWINGS and CUSTOM fall to the default and give UNKNOWN, and a null
         * argument throws because a switch on a null enum does; IRRITABLE lands in ANXIETY while
         * IRRITABLE_ADD lands in ANGER.
         */
        public static MoodType getMoodTypeByMood(InheritedEmotionType type) {
            switch (type)
            {
                case HAPPY:
                case CONFIDENT:
                case ENERGETIC:
                case FRISKY:
                case SOCIABLE:
                case EXCITED:
                case OPTIMISTIC:
                case IN_LOVE:
                case JOYFUL:
                    return HAPPINESS;

                case CALM:
                case RELAXED:
                case PEACEFUL:
                case CONTENT:
                case GRATEFUL:
                case REFLECTIVE:
                    return CALM;

                case MOTIVATED:
                case FOCUSED:
                case INSPIRED:
                case CREATIVE:
                case COURAGEOUS:
                    return DRIVEN;

                case SAD_ADD:
                case EMOTIONAL:
                case DEPRESSED:
                case EXHAUSTED:
                case SENSITIVE:
                case APATHETIC:
                case SELF_CRITICAL:
                case SAD:
                case UNSOCIABLE:
                    return SADNESS;

                case ANGRY:
                case IRRITABLE_ADD:
                case CRANKY:
                case STRESSED:
                case FRUSTRATED:
                case IMPATIENT:
                case FURIOUS:
                case JEALOUS:
                    return ANGER;

                case SCARED:
                case ANXIOUS:
                case OVERWHELMED:
                case WORRIED:
                case OBSESSIVE_THOUGHTS:
                case IRRITABLE:
                case GUILTY:
                    return ANXIETY;

                default:
                    return  UNKNOWN;
            }
        }

        public int getValue() {
            return Value;
        }

    }

    /**
     * Codes for the single main emotion in type, numbered 1 to 6 rather than as bits, so only one
     * can be stored at a time.
     */
    public enum EmotionType {
        UNKNOWN(0),
        HAPPY(0x01), //快乐
        CALM(0x02),//平静
        DISTRESSED(0x03),
        IRRITABLE(0x04),//易怒
        ANXIOUS(0x05),//焦虑
        ANGRY(0x06);//生气

        private final int Value;

        EmotionType(int value) {
            Value = value;
        }

        public static EmotionType fromValue(Integer value) {
            for (EmotionType type : EmotionType.values()) {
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


    public enum MoodSwing {
        NULL(0),
        YES(0x01),
        NO(0x02);

        private int value;

        MoodSwing(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Changes the constant itself, and since each enum constant is one shared instance, the
         * new value is seen everywhere MoodSwing is used.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }
}
