/*
 * Holds one menopause symptom entry as a body-status detail, with a SymptomType code and a
 * Quantity code stored as plain ints that the setters accept unchecked. Each enum's fromValue
 * turns a stored int back into a constant by scanning its values, falling back to NoSymptoms or
 * Unknown when nothing matches.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;

public class MenopauseSymptoms extends BodyStatusDetail {
    @EnumField(SymptomType.class)
    private int symptoms;

    @EnumField(Quantity.class)
    private int quantity;

    /**
     * Codes run from 0 to 48 with Others at 9999. They are not powers of two, so the single int
     * field names one symptom, not a set.
     */
    public enum SymptomType {
        NoSymptoms(0),
        BackPain(1),
        Bloating(2),
        BodyOdor(3),
        BreastPain(4),
        BrittleNails(5),
        BurningTongue(6),
        ChangesinTaste(7),
        Constipation(8),
        Cramping(9),
        DigestiveIssues(10),
        Dizziness(11),
        DryMouth(12),
        DrySkin(13),
        EarlyWaking(14),
        ElectricShocks(15),
        HairLoss(16),
        Headaches(17),
        HotFeet(18),
        IncreasedAllergies(19),
        InternalBuzzing(20),
        Irritability(21),
        Itchiness(22),
        LossofBreastSize(23),
        LowLibido(24),
        Migraine(25),
        MusclePain(26),
        MuscleTension(27),
        Nausea(28),
        PanicAttack(29),
        PeriodFlow(30),
        Tingling(31),
        WeightGain(32),
        Irregularperiods(33),
        Osteoperosis(34),
        Increasedhairgrowth(35),
        Forgetfulness(36),
        Anxiety(37),
        BrainFog(38),
        ColdFlashes(39),
        Dryness(40),
        Insomnia(41),
        JointPain(42),
        MoodSwings(43),
        Fatigue(44),
        HeartPalpitations(45),
        HotFlashes(46),
        Incontinence(47),
        NightSweats(48),
        Others(9999)
        ;

        private final int value;

        SymptomType(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * Unmatched codes such as 49 or 9998 return NoSymptoms, the same as 0. val must be
         * non-null because it is unboxed for the comparison.
         */
        public static MenopauseSymptoms.SymptomType fromValue(Integer val) {
            for (MenopauseSymptoms.SymptomType v : values()) {
                if (v.getValue() == val) {
                    return v;
                }
            }

            return NoSymptoms;
        }
    }

    /**
     * Unknown (0) is also the default value of a quantity field that was never set, which keeps it
     * distinct from an explicit None (1).
     */
    public enum Quantity {
        Unknown(0),
        None(1),
        ABit(2),
        QuiteABit(3),
        Exceeding(4);

        private final int value;

        Quantity(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        public static MenopauseSymptoms.Quantity fromValue(Integer val) {
            for (MenopauseSymptoms.Quantity v : values()) {
                if (v.getValue() == val) {
                    return v;
                }
            }

            return Unknown;
        }
    }

    public int getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(int symptoms) {
        this.symptoms = symptoms;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return "MenopauseSymptoms{" +
                "symptoms=" + symptoms +
                ", quantity=" + quantity +
                '}';
    }
}
