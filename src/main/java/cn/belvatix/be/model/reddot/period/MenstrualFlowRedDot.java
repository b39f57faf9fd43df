/*
 * Carries the menstrual flow text and a second text named lastSixMenstrualFlow, each stored and
 * returned unchanged through plain accessors with no validation.
 */
package cn.belvatix.be.model.reddot.period;

public class MenstrualFlowRedDot {
    private String menstrualFlow;
    /**
     * A single String, not a collection, so any internal format it carries is not checked here.
     */
    private String lastSixMenstrualFlow;


    public String getMenstrualFlow() {
        return menstrualFlow;
    }

    public void setMenstrualFlow(String menstrualFlow) {
        this.menstrualFlow = menstrualFlow;
    }

    public String getLastSixMenstrualFlow() {
        return lastSixMenstrualFlow;
    }

    public void setLastSixMenstrualFlow(String lastSixMenstrualFlow) {
        this.lastSixMenstrualFlow = lastSixMenstrualFlow;
    }

    @Override
    public String toString() {
        return "MenstrualFlowRedDot{" +
                "menstrualFlow='" + menstrualFlow + '\'' +
                '}';
    }
}
