/*
 * Strip test result that adds one int pdg value; its toString prints only pdg and none of the
 * inherited fields.
 */
package cn.belvatix.be.model.bodystatus;

public class PDGTestResult extends StripTestResult {
    private int pdg;

    public int getPdg() {
        return this.pdg;
    }

    public void setPdg(int pdg) {
        this.pdg = pdg;
    }

    @Override
    public String toString() {
        return "PDGTestResult{pdg=" + this.pdg + '}';
    }
}
