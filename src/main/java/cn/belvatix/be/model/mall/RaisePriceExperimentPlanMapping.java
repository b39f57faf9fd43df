/*
 * Holds one experiment mapping record: an id, an experiment name and result, a store type and
 * period, and an original plan string paired with a new plan string. It has only field accessors
 * and a toString that quotes the String fields. No code here checks that the plan strings match
 * ProductPlanEnum ids or that the two plans differ.
 */
package cn.belvatix.be.model.mall;

public class RaisePriceExperimentPlanMapping {
    private int id;
    private String experimentName;
    private String experimentResult;
    private int storeType;
    /**
     * period is a bare int; no unit code accompanies it in this class.
     */
    private int period;
    /**
     * originalPlan and newPlan are plain Strings, both null until set.
     */
    private String originalPlan;
    private String newPlan;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExperimentName() {
        return experimentName;
    }

    public void setExperimentName(String experimentName) {
        this.experimentName = experimentName;
    }

    public String getExperimentResult() {
        return experimentResult;
    }

    public void setExperimentResult(String experimentResult) {
        this.experimentResult = experimentResult;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getOriginalPlan() {
        return originalPlan;
    }

    public void setOriginalPlan(String originalPlan) {
        this.originalPlan = originalPlan;
    }

    public String getNewPlan() {
        return newPlan;
    }

    public void setNewPlan(String newPlan) {
        this.newPlan = newPlan;
    }

    @Override
    public String toString() {
        return "RaisePriceExperimentPlanMapping{" +
                "id=" + id +
                ", experimentName='" + experimentName + '\'' +
                ", experimentResult='" + experimentResult + '\'' +
                ", storeType=" + storeType +
                ", period=" + period +
                ", originalPlan='" + originalPlan + '\'' +
                ", newPlan='" + newPlan + '\'' +
                '}';
    }
}
