/*
 * Pairs the menstrual flow red dot with the cramps and clots red dot, each null until its setter
 * is called. The class overrides no toString, so printing it shows the default class name and hash
 * code rather than its fields.
 */
package cn.belvatix.be.model.reddot;

import cn.belvatix.be.model.reddot.period.MenstrualCrampsClotsRedDot;
import cn.belvatix.be.model.reddot.period.MenstrualFlowRedDot;

// 经期统计
public class PeriodStatisticsRedDot {
    /**
     * 月经量红点
     */
    private MenstrualFlowRedDot menstrualFlowRedDot;
    /**
     * 月经痛、月经血块
     */
    private MenstrualCrampsClotsRedDot menstrualCrampsClotsRedDot;

    public MenstrualFlowRedDot getMenstrualFlowRedDot() {
        return menstrualFlowRedDot;
    }

    public void setMenstrualFlowRedDot(MenstrualFlowRedDot menstrualFlowRedDot) {
        this.menstrualFlowRedDot = menstrualFlowRedDot;
    }

    public MenstrualCrampsClotsRedDot getMenstrualCrampsClotsRedDot() {
        return menstrualCrampsClotsRedDot;
    }

    public void setMenstrualCrampsClotsRedDot(MenstrualCrampsClotsRedDot menstrualCrampsClotsRedDot) {
        this.menstrualCrampsClotsRedDot = menstrualCrampsClotsRedDot;
    }
}
