/*
 * Wraps one SexScoringDetailRedDot so the sex-scoring module in RedDotInfo has its own layer; the
 * field starts null, and toString prints it through the nested type's toString.
 */
package cn.belvatix.be.model.reddot;

import cn.belvatix.be.model.reddot.sex.SexScoringDetailRedDot;

/**
 * 同房评分红点信息
 */
public class SexScoringRedDot {
    /**
     * 同房评分明细红点
     */
    private SexScoringDetailRedDot sexScoringDetailRedDot;

    public SexScoringDetailRedDot getSexScoringDetailRedDot() {
        return sexScoringDetailRedDot;
    }

    public void setSexScoringDetailRedDot(SexScoringDetailRedDot sexScoringDetailRedDot) {
        this.sexScoringDetailRedDot = sexScoringDetailRedDot;
    }

    @Override
    public String toString() {
        return "SexScoringRedDot{" + "sexScoringDetailRedDot=" + sexScoringDetailRedDot + "}";
    }
}
