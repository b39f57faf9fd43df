/*
 * Groups four independent symptom text values, each stored and returned unchanged by its own
 * getter and setter, with no validation and no required call order.
 */
package cn.belvatix.be.model.reddot.currentcycle;

public class AnalysisOfOvulationSymptomsRedDot {
    private String symptomsCervical; // 排卵征兆分析 -- 宫颈粘液
    private String symptomsSpotting; // 排卵征兆分析 -- 出血
    private String symptomsSex;      // 排卵征兆分析 -- 性生活
    private String symptomsBreast;   // 乳房

    /**
     * Getters return the stored reference as is, so callers see exactly what the last setter call
     * passed in.
     */
    public String getSymptomsCervical() {
        return symptomsCervical;
    }

    /**
     * Null is accepted and simply clears the stored value.
     */
    public void setSymptomsCervical(String symptomsCervical) {
        this.symptomsCervical = symptomsCervical;
    }

    public String getSymptomsSpotting() {
        return symptomsSpotting;
    }

    public void setSymptomsSpotting(String symptomsSpotting) {
        this.symptomsSpotting = symptomsSpotting;
    }

    public String getSymptomsSex() {
        return symptomsSex;
    }

    public void setSymptomsSex(String symptomsSex) {
        this.symptomsSex = symptomsSex;
    }

    public String getSymptomsBreast() {
        return symptomsBreast;
    }

    public void setSymptomsBreast(String symptomsBreast) {
        this.symptomsBreast = symptomsBreast;
    }

    @Override
    public String toString() {
        // All four fields appear in declaration order, and any unset one prints as the quoted text
        // null, e.g. symptomsBreast='null'.
        return "AnalysisOfOvulationSymptomsRedDot{" +
                "symptomsCervical='" + symptomsCervical + '\'' +
                ", symptomsSpotting='" + symptomsSpotting + '\'' +
                ", symptomsSex='" + symptomsSex + '\'' +
                ", symptomsBreast='" + symptomsBreast + '\'' +
                '}';
    }
}
