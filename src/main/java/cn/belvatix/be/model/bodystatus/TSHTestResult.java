/*
 * Strip result that adds one int tsh reading on top of every inherited StripTestResult field.
 */
package cn.belvatix.be.model.bodystatus;

public class TSHTestResult extends StripTestResult {

    private int tsh;

    public int getTsh() {
        return tsh;
    }

    public void setTsh(int tsh) {
        this.tsh = tsh;
    }

    /**
     * Prints only tsh. The inherited equals and hashCode also ignore tsh.
     */
    @Override
    public String toString() {
        return "TSHTestResult{" +
                "tsh=" + tsh +
                '}';
    }
}
