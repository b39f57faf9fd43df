/*
 * Holds one prediction result: four prediction strings and a list of integer symptom days, each
 * reached only through plain getters and setters with no validation. The nested PregnancySymptom
 * enum numbers ten symptom kinds from 0 to 9 and maps an int back to its constant.
 */
package cn.belvatix.be.model.analysis;

import java.util.List;

public class PregnancyPrediction {

    private String pregnancyCurvePrediction;

    private String pregnancySymptomsPrediction;

    private String pregnancyTestPaperPrediction;

    private String expectedDatePrediction;

    /**
     * The setter stores the given list reference and the getter returns that same object, so later
     * edits to the list through either side show up here; null is allowed and prints as null.
     */
    private List<Integer> symptomDays;

    public String getPregnancyCurvePrediction() {
        return pregnancyCurvePrediction;
    }

    public void setPregnancyCurvePrediction(String pregnancyCurvePrediction) {
        this.pregnancyCurvePrediction = pregnancyCurvePrediction;
    }

    public String getPregnancySymptomsPrediction() {
        return pregnancySymptomsPrediction;
    }

    public void setPregnancySymptomsPrediction(String pregnancySymptomsPrediction) {
        this.pregnancySymptomsPrediction = pregnancySymptomsPrediction;
    }

    public String getPregnancyTestPaperPrediction() {
        return pregnancyTestPaperPrediction;
    }

    public void setPregnancyTestPaperPrediction(String pregnancyTestPaperPrediction) {
        this.pregnancyTestPaperPrediction = pregnancyTestPaperPrediction;
    }

    public String getExpectedDatePrediction() {
        return expectedDatePrediction;
    }

    public void setExpectedDatePrediction(String expectedDatePrediction) {
        this.expectedDatePrediction = expectedDatePrediction;
    }

    public List<Integer> getSymptomDays() {
        return symptomDays;
    }

    public void setSymptomDays(List<Integer> symptomDays) {
        this.symptomDays = symptomDays;
    }

    @Override
    public String toString() {
        return "PregnancyPrediction{" +
                "pregnancyCurvePrediction='" + pregnancyCurvePrediction + '\'' +
                ", pregnancySymptomsPrediction='" + pregnancySymptomsPrediction + '\'' +
                ", pregnancyTestPaperPrediction='" + pregnancyTestPaperPrediction + '\'' +
                ", expectedDatePrediction='" + expectedDatePrediction + '\'' +
                ", symptomDays=" + symptomDays +
                '}';
    }

    /**
     * Values run in sequence rather than as bit flags, so each int names exactly one symptom.
     */
    public enum PregnancySymptom {
        UNKNOWN(0),
        SPOTTING(1),
        CRAMPS(2),
        SORE_BREASTS(3),
        HEADACHE(4),
        CONSTIPATION(5),
        FATIGUE(6),
        MOOD_SWINGS(7),
        BLOATING(8),
        CRAVINGS(9);

        private int value;

        PregnancySymptom(int v) {
            value = v;
        }

        /**
         * Compares the unboxed argument with each constant, so null throws NullPointerException;
         * any number outside 0 to 9 returns UNKNOWN, and so does 0, because UNKNOWN holds 0, so a
         * caller cannot tell the two cases apart.
         */
        public static PregnancySymptom fromValue(Integer type) {
            for (PregnancySymptom symptom : PregnancySymptom.values()) {
                if (symptom.value == type) {
                    return symptom;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }
}
