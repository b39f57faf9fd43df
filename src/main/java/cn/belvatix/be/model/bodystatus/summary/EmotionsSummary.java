/*
 * Holds an emotions summary as a count of positive days plus a list of negative stage labels, each
 * set and read through plain accessors.
 */
package cn.belvatix.be.model.bodystatus.summary;

import java.util.List;

public class EmotionsSummary extends BodyStatusSummaryDetail {
    private int positiveDays;
    private List<String> negativeStages;

    public int getPositiveDays() {
        return positiveDays;
    }

    public void setPositiveDays(int positiveDays) {
        this.positiveDays = positiveDays;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object and in
     * toString.
     */
    public List<String> getNegativeStages() {
        return negativeStages;
    }

    public void setNegativeStages(List<String> negativeStages) {
        this.negativeStages = negativeStages;
    }

    /**
     * A null list prints as null; otherwise the list's own toString output is used.
     */
    @Override
    public String toString() {
        return "EmotionsSummary{" +
                "positiveDays=" + positiveDays +
                ", negativeStages=" + negativeStages +
                '}';
    }
}
