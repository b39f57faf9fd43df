/*
 * Wraps a single BBTScoringDetailRedDot as the sole content of the BBT measurement scoring red
 * dot. The field is null until set, and toString then prints null for it.
 */
package cn.belvatix.be.model.reddot;

import cn.belvatix.be.model.reddot.bbt.BBTScoringDetailRedDot;

public class BBTMeasurementScoringRedDot {
    private BBTScoringDetailRedDot bbtScoringRedDot;

    public BBTScoringDetailRedDot getBbtScoringRedDot() {
        return bbtScoringRedDot;
    }

    public void setBbtScoringRedDot(BBTScoringDetailRedDot bbtScoringRedDot) {
        this.bbtScoringRedDot = bbtScoringRedDot;
    }

    @Override
    public String toString() {
        return "BBTMeasurementScoringRedDot{" +
                "bbtScoringRedDot=" + bbtScoringRedDot +
                '}';
    }
}
