/*
 * Strip test result that adds an LH reading and an originalValue to the fields inherited from
 * StripTestResult. toString prints them together with the inherited fields.
 */
package cn.belvatix.be.model.bodystatus;

public class OvulationTestResult extends StripTestResult {
    private int lh;
    private int originalValue;

    public int getLh() {
        return this.lh;
    }

    public void setLh(int lh) {
        this.lh = lh;
    }

    public int getOriginalValue() {
        return this.originalValue;
    }

    public void setOriginalValue(int originalValue) {
        this.originalValue = originalValue;
    }

    @Override
    public String toString() {
        return "OvulationTestResult{lh=" + this.lh + ", resultType=" + this.resultType + ", timestamp=" + this.timestamp + ", imgUrl='" + this.imgUrl + "', originalImgUrl='" + this.originalImgUrl + "', timezone=" + this.timezone + ", detectType=" + this.detectType + ", refLineX=" + this.refLineX + ", testLineX=" + this.testLineX + ", lineY=" + this.lineY + ", triggerType=" + this.triggerType + ", flag=" + this.flag + ", originalValue=" + this.originalValue + '}';
    }

    /**
     * Treats the record as empty when lh and the inherited resultType, detectType, lineY,
     * refLineX, testLineX and triggerType are all zero. timestamp, the image URLs, timezone, flag
     * and originalValue are not checked, so a record holding only a timestamp still counts as
     * empty.
     */
    @Override
    public boolean isEmptyDetail() {
        return this.lh == 0 && this.resultType == 0 && this.detectType == 0 && this.lineY == 0 && this.refLineX == 0 && this.testLineX == 0 && this.triggerType == 0;
    }
}
