/*
 * Wraps a single LHScoringDetailRedDot as the whole LH test result scoring red dot. The field is
 * null until set, and toString then prints null for it.
 */
package cn.belvatix.be.model.reddot;

import cn.belvatix.be.model.reddot.lh.LHScoringDetailRedDot;

public class LHTestResultScoringRedDot {
    private LHScoringDetailRedDot lhScoringDetail;

    public LHScoringDetailRedDot getLhScoringDetail() {
        return lhScoringDetail;
    }

    public void setLhScoringDetail(LHScoringDetailRedDot lhScoringDetail) {
        this.lhScoringDetail = lhScoringDetail;
    }

    @Override
    public String toString() {
        return "LHTestResultScoringRedDot{" +
                "lhScoringDetail=" + lhScoringDetail +
                '}';
    }
}
