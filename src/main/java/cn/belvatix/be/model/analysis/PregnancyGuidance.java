/*
 * Carries one guidance result as plain fields: day strings that mark start and stop windows for
 * sex and ovulation tests and a start day for a pregnancy test, a text recommendation for each,
 * and two int timestamps beside the ovulation-test days. Each field is set and read only through
 * its getter and setter, with no checks, so null strings and zero ints pass through unchanged. The
 * nested Recommendation enum gives each recommendation kind its own single-bit int, and toString
 * prints every field.
 */
package cn.belvatix.be.model.analysis;

public class PregnancyGuidance {

    /**
     * Plain int with no range check here; left unset it stays 0, the same number
     * Recommendation.UNKNOWN uses.
     */
    private int todayRecommendations;

    private String startSexDay;

    private String stopSexDay;

    private String sexRecommendation;

    private String startOvulationTestDay;

    private String stopOvulationTestDay;

    private String ovulationTestRecommendation;

    private String startPregnancyTestDay;

    private String pregnancyTestRecommendation;

    private String ovulationSymptomsRecommendation;

    /**
     * These int timestamps are set separately from the day strings, so nothing in this class keeps
     * the two forms in step.
     */
    private int startOvulationTestTimestamp;

    private int stopOvulationTestTimestamp;

    public int getTodayRecommendations() {
        return todayRecommendations;
    }

    public void setTodayRecommendations(int todayRecommendations) {
        this.todayRecommendations = todayRecommendations;
    }

    public String getStartSexDay() {
        return startSexDay;
    }

    public void setStartSexDay(String startSexDay) {
        this.startSexDay = startSexDay;
    }

    public String getStopSexDay() {
        return stopSexDay;
    }

    public void setStopSexDay(String stopSexDay) {
        this.stopSexDay = stopSexDay;
    }

    public String getSexRecommendation() {
        return sexRecommendation;
    }

    public void setSexRecommendation(String sexRecommendation) {
        this.sexRecommendation = sexRecommendation;
    }

    public String getStartOvulationTestDay() {
        return startOvulationTestDay;
    }

    public void setStartOvulationTestDay(String startOvulationTestDay) {
        this.startOvulationTestDay = startOvulationTestDay;
    }

    public String getStopOvulationTestDay() {
        return stopOvulationTestDay;
    }

    public void setStopOvulationTestDay(String stopOvulationTestDay) {
        this.stopOvulationTestDay = stopOvulationTestDay;
    }

    public String getOvulationTestRecommendation() {
        return ovulationTestRecommendation;
    }

    public void setOvulationTestRecommendation(String ovulationTestRecommendation) {
        this.ovulationTestRecommendation = ovulationTestRecommendation;
    }

    public String getStartPregnancyTestDay() {
        return startPregnancyTestDay;
    }

    public void setStartPregnancyTestDay(String startPregnancyTestDay) {
        this.startPregnancyTestDay = startPregnancyTestDay;
    }

    public String getPregnancyTestRecommendation() {
        return pregnancyTestRecommendation;
    }

    public void setPregnancyTestRecommendation(String pregnancyTestRecommendation) {
        this.pregnancyTestRecommendation = pregnancyTestRecommendation;
    }

    public int getStartOvulationTestTimestamp() {
        return startOvulationTestTimestamp;
    }

    public void setStartOvulationTestTimestamp(int startOvulationTestTimestamp) {
        this.startOvulationTestTimestamp = startOvulationTestTimestamp;
    }

    public int getStopOvulationTestTimestamp() {
        return stopOvulationTestTimestamp;
    }

    public void setStopOvulationTestTimestamp(int stopOvulationTestTimestamp) {
        this.stopOvulationTestTimestamp = stopOvulationTestTimestamp;
    }

    public String getOvulationSymptomsRecommendation() {
        return ovulationSymptomsRecommendation;
    }

    public void setOvulationSymptomsRecommendation(String ovulationSymptomsRecommendation) {
        this.ovulationSymptomsRecommendation = ovulationSymptomsRecommendation;
    }

    @Override
    public String toString() {
        // String concatenation renders a null string as the text null, so this never fails on
        // unset fields.
        return "PregnancyGuidance{" +
                "todayRecommendations=" + todayRecommendations +
                ", startSexDay='" + startSexDay + '\'' +
                ", stopSexDay='" + stopSexDay + '\'' +
                ", sexRecommendation='" + sexRecommendation + '\'' +
                ", startOvulationTestDay='" + startOvulationTestDay + '\'' +
                ", stopOvulationTestDay='" + stopOvulationTestDay + '\'' +
                ", ovulationTestRecommendation='" + ovulationTestRecommendation + '\'' +
                ", startPregnancyTestDay='" + startPregnancyTestDay + '\'' +
                ", pregnancyTestRecommendation='" + pregnancyTestRecommendation + '\'' +
                ", ovulationSymptomsRecommendation='" + ovulationSymptomsRecommendation + '\'' +
                ", startOvulationTestTimestamp=" + startOvulationTestTimestamp +
                ", stopOvulationTestTimestamp=" + stopOvulationTestTimestamp +
                '}';
    }

    /**
     * Each constant after UNKNOWN is a distinct power of two, from 0x01 to 0x20, so any set of
     * them can be OR-ed into one int without overlap; for example SEX plus
     * TESTING_OVULATION_TEST_PAPER gives 0x03.
     */
    public enum Recommendation {
        UNKNOWN(0x00),
        SEX(0x01), // 1
        TESTING_OVULATION_TEST_PAPER(0x02), // 2
        TESTING_PREGNANCY_TEST_PAPER(0x04), // 4
        MEASURING_TEMPERATURE(0x08), // 8
        RECORDING_MUCUS(0x10), // 16
        OVULATION_SYMPTOMS(0x20); // 32

        private int value;

        Recommendation(int v) {
            value = v;
        }

        /**
         * Scans all seven constants and compares each one with the unboxed argument, so a null
         * type throws NullPointerException; only an exact single value matches, so a combined mask
         * such as 0x03 falls through to UNKNOWN.
         */
        public static Recommendation fromValue(Integer type) {
            for (Recommendation recommendation : Recommendation.values()) {
                if (recommendation.value == type) {
                    return recommendation;
                }
            }

            return UNKNOWN;
        }

        /**
         * Returns the bit value, which a caller can AND against a combined int to test for one
         * recommendation.
         */
        public int getValue() {
            return value;
        }
    }
}
