/*
 * Adds an int hcg value to the strip test result it extends.
 */
package cn.belvatix.be.model.bodystatus;

public class PregnancyTestResult extends StripTestResult {
    private int hcg;

    public int getHcg() {
        return hcg;
    }

    public void setHcg(int hcg) {
        this.hcg = hcg;
    }

    /**
     * Reads the inherited fields directly, so they must stay visible to this subclass. A field
     * added to StripTestResult does not show up here until it is listed.
     */
    @Override
    public String toString() {
        return "PregnancyTestResult{" +
                "resultType=" + resultType +
                ", timestamp=" + timestamp +
                ", imgUrl='" + imgUrl + '\'' +
                ", originalImgUrl='" + originalImgUrl + '\'' +
                ", timezone=" + timezone +
                ", detectType=" + detectType +
                ", hcg=" + hcg +
                ", refLineX=" + refLineX +
                ", testLineX=" + testLineX +
                ", lineY=" + lineY +
                ", triggerType=" + triggerType +
                '}';
    }
}
