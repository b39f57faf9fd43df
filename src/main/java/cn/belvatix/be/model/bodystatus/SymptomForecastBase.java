/*
 * One forecast entry: a symptom code, a likelihood, a timestamp and a probability for others, all
 * stored as ints. The symptom code is decoded with PhysicalSymptoms.NewSymptomType.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.EnumField;

public class SymptomForecastBase {

    /**
     * Stores the int code for a constant of the annotated enum.
     */
    @EnumField(PhysicalSymptoms.NewSymptomType.class)
    private int symptomType;

    private int likelihood;

    private int timestamp;

    private int probabilityOfOthers;

    public SymptomForecastBase() {
    }

    /**
     * Leaves timestamp at 0; set it afterwards with setTimestamp when the entry needs a time.
     */
    public SymptomForecastBase(int symptomType, int likelihood, int probabilityOfOthers) {
        this.symptomType = symptomType;
        this.likelihood = likelihood;
        this.probabilityOfOthers = probabilityOfOthers;
    }

    public int getSymptomType() {
        return symptomType;
    }

    public void setSymptomType(int symptomType) {
        this.symptomType = symptomType;
    }

    public int getLikelihood() {
        return likelihood;
    }

    public void setLikelihood(int likelihood) {
        this.likelihood = likelihood;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getProbabilityOfOthers() {
        return probabilityOfOthers;
    }

    public void setProbabilityOfOthers(int probabilityOfOthers) {
        this.probabilityOfOthers = probabilityOfOthers;
    }

    @Override
    public String toString() {
        return "SymptomForecastBase{" +
                "symptomType=" + symptomType +
                ", likelihood=" + likelihood +
                ", timestamp=" + timestamp +
                ", probabilityOfOthers=" + probabilityOfOthers +
                '}';
    }
}
