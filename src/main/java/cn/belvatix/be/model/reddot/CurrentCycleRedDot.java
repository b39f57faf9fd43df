/*
 * Collects the current cycle red dots into one object. It has one field each for recent calendar,
 * recent BBT curve, LH test interpretation, CM interpretation, ovulation symptom analysis and
 * hormone. Each of the six fields is set through its own setter and stays null until then, so a
 * consumer may see any mix of present and missing parts. The class does nothing beyond storing
 * them and printing them.
 */
package cn.belvatix.be.model.reddot;

import cn.belvatix.be.model.reddot.currentcycle.AnalysisOfOvulationSymptomsRedDot;
import cn.belvatix.be.model.reddot.currentcycle.CMInterpretationRedDot;
import cn.belvatix.be.model.reddot.currentcycle.HormoneRedDot;
import cn.belvatix.be.model.reddot.currentcycle.LHTestInterpretationRedDot;
import cn.belvatix.be.model.reddot.currentcycle.RecentBBTCurveRedDot;
import cn.belvatix.be.model.reddot.currentcycle.RecentCalendarRedDot;

public class CurrentCycleRedDot {
    private RecentCalendarRedDot recentCalendarRedDot;
    private RecentBBTCurveRedDot recentBBTCurveRedDot;
    private LHTestInterpretationRedDot lhTestInterpretationRedDot;
    private CMInterpretationRedDot cmInterpretationRedDot;
    private AnalysisOfOvulationSymptomsRedDot analysisOfOvulationSymptomsRedDot;
    /**
     * Unlike the other five fields, this one has no matching CurrentCycle constant in
     * AnalyzeRedPointItem. Code that walks those constants will not reach it.
     */
    private HormoneRedDot hormoneRedDot;

    public RecentCalendarRedDot getRecentCalendarRedDot() {
        return recentCalendarRedDot;
    }

    public void setRecentCalendarRedDot(RecentCalendarRedDot recentCalendarRedDot) {
        this.recentCalendarRedDot = recentCalendarRedDot;
    }

    public RecentBBTCurveRedDot getRecentBBTCurveRedDot() {
        return recentBBTCurveRedDot;
    }

    public void setRecentBBTCurveRedDot(RecentBBTCurveRedDot recentBBTCurveRedDot) {
        this.recentBBTCurveRedDot = recentBBTCurveRedDot;
    }

    public LHTestInterpretationRedDot getLhTestInterpretationRedDot() {
        return lhTestInterpretationRedDot;
    }

    public void setLhTestInterpretationRedDot(LHTestInterpretationRedDot lhTestInterpretationRedDot) {
        this.lhTestInterpretationRedDot = lhTestInterpretationRedDot;
    }

    public CMInterpretationRedDot getCmInterpretationRedDot() {
        return cmInterpretationRedDot;
    }

    public void setCmInterpretationRedDot(CMInterpretationRedDot cmInterpretationRedDot) {
        this.cmInterpretationRedDot = cmInterpretationRedDot;
    }

    public AnalysisOfOvulationSymptomsRedDot getAnalysisOfOvulationSymptomsRedDot() {
        return analysisOfOvulationSymptomsRedDot;
    }

    public void setAnalysisOfOvulationSymptomsRedDot(AnalysisOfOvulationSymptomsRedDot analysisOfOvulationSymptomsRedDot) {
        this.analysisOfOvulationSymptomsRedDot = analysisOfOvulationSymptomsRedDot;
    }

    public HormoneRedDot getHormoneRedDot() {
        return hormoneRedDot;
    }

    public void setHormoneRedDot(HormoneRedDot hormoneRedDot) {
        this.hormoneRedDot = hormoneRedDot;
    }

    /**
     * Prints all six fields in declaration order through their own toString, and null for any that
     * are unset. A new field shows up in this output only if it is added here by hand.
     */
    @Override
    public String toString() {
        return "CurrentCycleRedDot{" +
                "recentCalendarRedDot=" + recentCalendarRedDot +
                ", recentBBTCurveRedDot=" + recentBBTCurveRedDot +
                ", lhTestInterpretationRedDot=" + lhTestInterpretationRedDot +
                ", cmInterpretationRedDot=" + cmInterpretationRedDot +
                ", analysisOfOvulationSymptomsRedDot=" + analysisOfOvulationSymptomsRedDot +
                ", hormoneRedDot=" + hormoneRedDot +
                '}';
    }
}
