/*
 * Groups two lists of label satisfaction entries, one under the plain name and one under the pair
 * prefix; both start null, and setters store the caller's list by reference, so later changes to
 * it show through the getters.
 */
package cn.belvatix.be.model.paired;

import java.util.List;

public class LabelSatisfactionData {
    private List<LabelSatisfaction> labelSatisfactions;
    private List<LabelSatisfaction> pairLabelSatisfactions;

    public List<LabelSatisfaction> getLabelSatisfactions() {
        return labelSatisfactions;
    }

    public void setLabelSatisfactions(List<LabelSatisfaction> labelSatisfactions) {
        this.labelSatisfactions = labelSatisfactions;
    }

    public List<LabelSatisfaction> getPairLabelSatisfactions() {
        return pairLabelSatisfactions;
    }

    public void setPairLabelSatisfactions(List<LabelSatisfaction> pairLabelSatisfactions) {
        this.pairLabelSatisfactions = pairLabelSatisfactions;
    }
}
