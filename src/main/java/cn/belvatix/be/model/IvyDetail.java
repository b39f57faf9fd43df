/*
 * Holds one set of readings as a mutable bean: seven absorb values indexed by the numbers 0, 5,
 * 10, 20, 35, 45 and 65 in their names, an lhValue kept both as an int and as the original String,
 * and calibrated, refer-failure and first-insert values. Accessors store and return values
 * unchanged, with no range checks and no value derived from another field.
 */
package cn.belvatix.be.model;

public class IvyDetail {
    /**
     * All int fields default to 0, so a reading that was never set cannot be told apart from a
     * reading of 0.
     */
    private int absorbFor0Miu;
    private int absorbFor5Miu;
    private int absorbFor10Miu;
    private int absorbFor20Miu;
    private int absorbFor35Miu;
    private int absorbFor45Miu;
    private int absorbFor65Miu;
    /**
     * Stored as given; nothing here parses originalLhValue to produce it.
     */
    private int lhValue;
    /**
     * Independent of lhValue: setting either leaves the other as it was, so any agreement between
     * the two is up to the callers; it defaults to null rather than 0.
     */
    private String originalLhValue;
    private int calibratedValue;
    private int referFailureValue;
    private int firstInsertValue;

    public int getAbsorbFor0Miu() {
        return absorbFor0Miu;
    }

    public void setAbsorbFor0Miu(int absorbFor0Miu) {
        this.absorbFor0Miu = absorbFor0Miu;
    }

    public int getAbsorbFor5Miu() {
        return absorbFor5Miu;
    }

    public void setAbsorbFor5Miu(int absorbFor5Miu) {
        this.absorbFor5Miu = absorbFor5Miu;
    }

    public int getAbsorbFor10Miu() {
        return absorbFor10Miu;
    }

    public void setAbsorbFor10Miu(int absorbFor10Miu) {
        this.absorbFor10Miu = absorbFor10Miu;
    }

    public int getAbsorbFor20Miu() {
        return absorbFor20Miu;
    }

    public void setAbsorbFor20Miu(int absorbFor20Miu) {
        this.absorbFor20Miu = absorbFor20Miu;
    }

    public int getAbsorbFor35Miu() {
        return absorbFor35Miu;
    }

    public void setAbsorbFor35Miu(int absorbFor35Miu) {
        this.absorbFor35Miu = absorbFor35Miu;
    }

    public int getAbsorbFor45Miu() {
        return absorbFor45Miu;
    }

    public void setAbsorbFor45Miu(int absorbFor45Miu) {
        this.absorbFor45Miu = absorbFor45Miu;
    }

    public int getAbsorbFor65Miu() {
        return absorbFor65Miu;
    }

    public void setAbsorbFor65Miu(int absorbFor65Miu) {
        this.absorbFor65Miu = absorbFor65Miu;
    }

    public int getLhValue() {
        return lhValue;
    }

    public void setLhValue(int lhValue) {
        this.lhValue = lhValue;
    }

    public String getOriginalLhValue() {
        return originalLhValue;
    }

    public void setOriginalLhValue(String originalLhValue) {
        this.originalLhValue = originalLhValue;
    }

    public int getCalibratedValue() {
        return calibratedValue;
    }

    public void setCalibratedValue(int calibratedValue) {
        this.calibratedValue = calibratedValue;
    }

    public int getReferFailureValue() {
        return referFailureValue;
    }

    public void setReferFailureValue(int referFailureValue) {
        this.referFailureValue = referFailureValue;
    }

    public int getFirstInsertValue() {
        return firstInsertValue;
    }

    public void setFirstInsertValue(int firstInsertValue) {
        this.firstInsertValue = firstInsertValue;
    }

    /**
     * Lists every field in declaration order, quoting originalLhValue, which prints as 'null' when
     * unset.
     */
    @Override
    public String toString() {
        return "IvyDetail{" +
                "absorbFor0Miu=" + absorbFor0Miu +
                ", absorbFor5Miu=" + absorbFor5Miu +
                ", absorbFor10Miu=" + absorbFor10Miu +
                ", absorbFor20Miu=" + absorbFor20Miu +
                ", absorbFor35Miu=" + absorbFor35Miu +
                ", absorbFor45Miu=" + absorbFor45Miu +
                ", absorbFor65Miu=" + absorbFor65Miu +
                ", lhValue=" + lhValue +
                ", originalLhValue='" + originalLhValue + '\'' +
                ", calibratedValue=" + calibratedValue +
                ", referFailureValue=" + referFailureValue +
                ", firstInsertValue=" + firstInsertValue +
                '}';
    }
}
