/*
 * Stores a user's answers as integer codes: lists of Symptom and Habit codes and a single Exercise
 * code, each field annotated with the enum whose codes it holds. Each enum turns a code back into
 * a constant through fromValue, which returns its Unknown constant (code 0) for any code it lacks.
 * toString prints the raw integer codes, not constant names.
 */
package cn.belvatix.be.model.pulse;

import cn.belvatix.be.EnumField;

import java.util.List;

public class UserBasicInfo {
    @EnumField(Symptom.class)
    private List<Integer> symptoms;
    @EnumField(Habit.class)
    private List<Integer> habits;
    /**
     * A single code rather than a list. As a primitive it starts at 0, which Exercise.fromValue
     * maps to Unknown.
     */
    @EnumField(Exercise.class)
    private int exercise;

    public List<Integer> getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(List<Integer> symptoms) {
        this.symptoms = symptoms;
    }

    public List<Integer> getHabits() {
        return habits;
    }

    public void setHabits(List<Integer> habits) {
        this.habits = habits;
    }


    public int getExercise() {
        return exercise;
    }

    public void setExercise(int exercise) {
        this.exercise = exercise;
    }

    public enum Symptom {
        Unknown(0),
        Dizziness(1),
        EasilyFeelTiredOrWeak(2),
        HeartbeatSpeedsUpForNoReason(3),
        ChestTightnessOrShortnessOfBreath(4),
        SwollenLimbs(5),
        OccasionalHeartTingling(6),
        NoneOfTheAbove(7);

        private final int value;

        Symptom(int i) {
            value = i;
        }

        /**
         * Scans the constants in declaration order and returns the one whose number equals v, so
         * fromValue(3) is HeartbeatSpeedsUpForNoReason and fromValue(9) is Unknown. The comparison
         * unboxes v, so a null argument throws NullPointerException.
         */
        public static Symptom fromValue(Integer v) {
            for (Symptom e : values()) {
                if (e.getValue() == v) {
                    return e;
                }
            }

            return Symptom.Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Habit {
        Unknown(0),
        Smoking(1),
        Alcoholism(2),
        OftenStayUpLateUntilMidnight(3),
        SaltyOrGreasyDiet(4),
        CoffeeAddiction(5),
        Other(6);

        private final int value;

        Habit(int i) {
            value = i;
        }

        /**
         * Same lookup as Symptom.fromValue: codes outside 0 to 6 return Unknown, and null throws.
         */
        public static Habit fromValue(Integer v) {
            for (Habit e : values()) {
                if (e.getValue() == v) {
                    return e;
                }
            }
            return Habit.Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Exercise {
        Unknown(0),
        SixTimesAndAbove(1),
        FourTimesToFiveTimes(2),
        TwoTimesToThreeTimes(3),
        LessThanTwoMonths(4);

        private final int value;

        Exercise(int i) {
            value = i;
        }

        /**
         * Same lookup again: codes outside 0 to 4, such as 5, return Unknown.
         */
        public static Exercise fromValue(Integer v) {
            for (Exercise e : values()) {
                if (e.getValue() == v) {
                    return e;
                }
            }
            return Exercise.Unknown;
        }

        public int getValue() {
            return value;
        }

    }

    @Override
    public String toString() {
        return "UserBasicInfo{" +
                "symptoms=" + symptoms +
                ", habits=" + habits +
                ", exercise=" + exercise +
                '}';
    }
}
