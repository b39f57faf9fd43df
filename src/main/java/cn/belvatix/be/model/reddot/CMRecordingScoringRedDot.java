/*
 * Wraps a single CMScoringDetailRedDot as the whole CM recording scoring red dot. Its one field
 * stays null until the setter runs, and toString then prints null.
 */
package cn.belvatix.be.model.reddot;

import cn.belvatix.be.model.reddot.cm.CMScoringDetailRedDot;

public class CMRecordingScoringRedDot {
    private CMScoringDetailRedDot cmScoringDetailRedDot;

    public CMScoringDetailRedDot getCmScoringDetailRedDot() {
        return cmScoringDetailRedDot;
    }

    public void setCmScoringDetailRedDot(CMScoringDetailRedDot cmScoringDetailRedDot) {
        this.cmScoringDetailRedDot = cmScoringDetailRedDot;
    }

    @Override
    public String toString() {
        return "CMRecordingScoringRedDot{" +
                "cmScoringDetailRedDot=" + cmScoringDetailRedDot +
                '}';
    }
}
