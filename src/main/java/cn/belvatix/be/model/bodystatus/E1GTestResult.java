/*
 * Holds one integer E1G reading on top of the shared strip-test fields; toString reports only that
 * reading.
 */
package cn.belvatix.be.model.bodystatus;

public class E1GTestResult extends StripTestResult {
    private int e1g;

    public int getE1g() {
        return e1g;
    }

    public void setE1g(int e1g) {
        this.e1g = e1g;
    }

    @Override
    public String toString()
    {
        return "E1GTestResult{"
                + "e1g=" + e1g
                + "}";
    }
}
