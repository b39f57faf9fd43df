/*
 * Wraps one test-strip text value, stored and returned unchanged, and null until the setter runs.
 */
package cn.belvatix.be.model.reddot.conception.prediction;

public class EarlyPregnancyTestStrip {
    private String testStrip;

    public String getTestStrip() {
        return testStrip;
    }

    public void setTestStrip(String testStrip) {
        this.testStrip = testStrip;
    }
}
