/*
 * Adds an FSH reading to the strip-test result and prints it together with the inherited strip
 * fields.
 */
package cn.belvatix.be.model.bodystatus;

public class FSHTestResult extends StripTestResult {
    private int fsh;

    public int getFsh() {
        return fsh;
    }

    public void setFsh(int fsh) {
        this.fsh = fsh;
    }

    @Override
    public String toString()
    {
        // Reads the inherited fields directly, so StripTestResult has to keep them visible to
        // subclasses; only the two image URLs are quoted in the output.
        return "FSHTestResult{"
                + "fsh=" + fsh
                + ", resultType=" + resultType
                + ", timestamp=" + timestamp
                + ", imgUrl='" + imgUrl + '\''
                + ", originalImgUrl='" + originalImgUrl + '\''
                + ", timezone=" + timezone
                + ", detectType=" + detectType
                + ", refLineX=" + refLineX
                + ", testLineX=" + testLineX
                + ", lineY=" + lineY
                + ", triggerType=" + triggerType
                + ", flag=" + flag
                + ", stripType=" + stripType
                + "}";
    }
}
