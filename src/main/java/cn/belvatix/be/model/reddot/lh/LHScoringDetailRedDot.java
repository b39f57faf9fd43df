/*
 * Holds one LH scoring detail string with a pass-through getter and setter; nothing is parsed or
 * checked, and toString quotes the raw value.
 */
package cn.belvatix.be.model.reddot.lh;

public class LHScoringDetailRedDot {
    private String lhScoringDetail;

    public String getLhScoringDetail() {
        return lhScoringDetail;
    }

    public void setLhScoringDetail(String lhScoringDetail) {
        this.lhScoringDetail = lhScoringDetail;
    }

    @Override
    public String toString() {
        return "LHScoringDetailRedDot{" +
                "lhScoringDetail='" + lhScoringDetail + '\'' +
                '}';
    }
}
