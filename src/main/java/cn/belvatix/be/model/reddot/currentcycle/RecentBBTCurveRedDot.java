/*
 * Holds the single bbtOvulation text value, which its accessors store and return unchanged and
 * toString prints in quotes, null until set.
 */
package cn.belvatix.be.model.reddot.currentcycle;

public class RecentBBTCurveRedDot {
    private String bbtOvulation;

    public String getBbtOvulation() {
        return bbtOvulation;
    }

    public void setBbtOvulation(String bbtOvulation) {
        this.bbtOvulation = bbtOvulation;
    }

    @Override
    public String toString() {
        return "RecentBBTCurveRedDot{" +
                "bbtOvulation='" + bbtOvulation + '\'' +
                '}';
    }
}
