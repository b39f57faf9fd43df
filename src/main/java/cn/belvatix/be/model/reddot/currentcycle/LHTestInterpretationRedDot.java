/*
 * Holds one LH test interpretation string; the setter stores any value, including null or empty,
 * and toString wraps it in single quotes.
 */
package cn.belvatix.be.model.reddot.currentcycle;

public class LHTestInterpretationRedDot {
    private String lhTestInterpretation;

    public String getLhTestInterpretation() {
        return lhTestInterpretation;
    }

    public void setLhTestInterpretation(String lhTestInterpretation) {
        this.lhTestInterpretation = lhTestInterpretation;
    }

    @Override
    public String toString() {
        return "LHTestInterpretationRedDot{" +
                "lhTestInterpretation='" + lhTestInterpretation + '\'' +
                '}';
    }
}
