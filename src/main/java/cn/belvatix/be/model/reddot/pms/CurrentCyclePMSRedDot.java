/*
 * Wraps a single string that its getter and setter pass through unchanged; toString prints it
 * quoted, or null if it was never set.
 */
package cn.belvatix.be.model.reddot.pms;

public class CurrentCyclePMSRedDot {
    // 当前周期的PMS情况。
    private String currentCyclePMS;

    public String getCurrentCyclePMS() {
        return currentCyclePMS;
    }

    public void setCurrentCyclePMS(String currentCyclePMS) {
        this.currentCyclePMS = currentCyclePMS;
    }

    @Override
    public String toString() {
        return "CurrentCyclePMSRedDot{" +
                "currentCyclePMS='" + currentCyclePMS + '\'' +
                '}';
    }
}
