/*
 * Mutable bean pairing a label's int code and string key with an int satisfaction score; it holds
 * no logic, and each field keeps its Java default until set.
 */
package cn.belvatix.be.model.paired;

public class LabelSatisfaction {
    private String labelkey;
    private int label;
    private int satisfaction;

    public String getLabelkey() {
        return labelkey;
    }

    public void setLabelkey(String labelkey) {
        this.labelkey = labelkey;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public int getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(int satisfaction) {
        this.satisfaction = satisfaction;
    }
}
