/*
 * Holds one cervical mucus scoring detail as a plain string with no parsing or check; toString
 * quotes it, so an unset value prints as 'null'.
 */
package cn.belvatix.be.model.reddot.cm;

/**
 * 宫颈粘液评分明细红点
 */
public class CMScoringDetailRedDot {
    /**
     * 宫颈粘液评分明细
     */
    private String cmScoringDetail;

    public String getCmScoringDetail() {
        return cmScoringDetail;
    }

    public void setCmScoringDetail(String cmScoringDetail) {
        this.cmScoringDetail = cmScoringDetail;
    }

    @Override
    public String toString() {
        return "CMScoringDetailRedDot{" + "cmScoringDetail='" + cmScoringDetail + '\'' + '}';
    }
}
