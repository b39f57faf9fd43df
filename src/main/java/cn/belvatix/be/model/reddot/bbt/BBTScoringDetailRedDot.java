/*
 * Holds one basal body temperature scoring detail as a free-text string, stored exactly as given
 * with null allowed; toString puts it in single quotes, so null prints as 'null'.
 */
package cn.belvatix.be.model.reddot.bbt;

/**
 * 基础体温评分明细红点
 */
public class BBTScoringDetailRedDot {
    /**
     * 基础体温评分明细
     */
    private String bbtScoringDetail;

    public String getBbtScoringDetail() {
        return bbtScoringDetail;
    }

    public void setBbtScoringDetail(String bbtScoringDetail) {
        this.bbtScoringDetail = bbtScoringDetail;
    }

    @Override
    public String toString() {
        return "BBTScoringDetailRedDot{" + "bbtScoringDetail='" + bbtScoringDetail + '\'' + '}';
    }
}
