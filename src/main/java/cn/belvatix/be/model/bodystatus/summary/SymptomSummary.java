/*
 * Holds a symptom summary: one int count of pain days and three separate lists of stage labels for
 * pain, breast pain and fatigue pain. Each list is stored and returned as the same reference the
 * caller passed, and any of them may stay null.
 */
package cn.belvatix.be.model.bodystatus.summary;

import java.util.List;

public class SymptomSummary extends BodyStatusSummaryDetail {
    /**
     * Defaults to 0 until set; the class never computes it from the stage lists.
     */
    private int painLastingDays;
    private List<String> painStages;
    private List<String> breastPainStages;
    private List<String> fatiguePainStages;

    public int getPainLastingDays() {
        return painLastingDays;
    }

    public void setPainLastingDays(int painLastingDays) {
        this.painLastingDays = painLastingDays;
    }

    public List<String> getPainStages() {
        return painStages;
    }

    public void setPainStages(List<String> painStages) {
        this.painStages = painStages;
    }

    public List<String> getBreastPainStages() {
        return breastPainStages;
    }

    public void setBreastPainStages(List<String> breastPainStages) {
        this.breastPainStages = breastPainStages;
    }

    public List<String> getFatiguePainStages() {
        return fatiguePainStages;
    }

    public void setFatiguePainStages(List<String> fatiguePainStages) {
        this.fatiguePainStages = fatiguePainStages;
    }

    /**
     * Reads each field into a local first, then joins them in declaration order; null lists print
     * as null, so a new instance gives painLastingDays=0 and three nulls.
     */
    @Override
    public String toString() {
        int painLastingDays = this.painLastingDays;
        List<String> painStages = this.painStages;
        List<String> breastPainStages = this.breastPainStages;
        List<String> fatiguePainStages = this.fatiguePainStages;
        return "SymptomSummary{" +
                "painLastingDays=" + painLastingDays +
                ", painStages=" + painStages +
                ", breastPainStages=" + breastPainStages +
                ", fatiguePainStages=" + fatiguePainStages +
                '}';
    }
}
