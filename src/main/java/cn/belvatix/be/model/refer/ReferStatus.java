/*
 * Holds a user's referral tallies as primitive int fields, each read and written directly by its
 * own accessor with no validation or cross-field checks. Because the fields are primitives, an
 * unset one reads as 0 rather than null, so a fresh instance cannot tell "none yet" apart from
 * "not loaded". toString prints every field as name=value without quotes.
 */
package cn.belvatix.be.model.refer;

public class ReferStatus {
    private int id;
    private int userId;
    /**
     * As an int, the total wraps to a negative number once it passes 2,147,483,647, and no bounds
     * check is made.
     */
    private int totalBonus;
    private int registerCount;
    /**
     * The three subscription counts are kept separately, and none is derived from registerCount or
     * totalBonus here.
     */
    private int monthlySubCount;
    private int quarterlySubCount;
    private int yearlySubCount;
    /**
     * Stored as an int that the setter takes without limits, so this class does not restrict it to
     * 0 and 1.
     */
    private int goldPrimeFlag;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTotalBonus() {
        return totalBonus;
    }

    public void setTotalBonus(int totalBonus) {
        this.totalBonus = totalBonus;
    }

    public int getRegisterCount() {
        return registerCount;
    }

    public void setRegisterCount(int registerCount) {
        this.registerCount = registerCount;
    }

    public int getMonthlySubCount() {
        return monthlySubCount;
    }

    public void setMonthlySubCount(int monthlySubCount) {
        this.monthlySubCount = monthlySubCount;
    }

    public int getQuarterlySubCount() {
        return quarterlySubCount;
    }

    public void setQuarterlySubCount(int quarterlySubCount) {
        this.quarterlySubCount = quarterlySubCount;
    }

    public int getYearlySubCount() {
        return yearlySubCount;
    }

    public void setYearlySubCount(int yearlySubCount) {
        this.yearlySubCount = yearlySubCount;
    }

    public int getGoldPrimeFlag() {
        return goldPrimeFlag;
    }

    public void setGoldPrimeFlag(int goldPrimeFlag) {
        this.goldPrimeFlag = goldPrimeFlag;
    }

    @Override
    public String toString() {
        return "ReferStatus{" +
                "id=" + id +
                ", userId=" + userId +
                ", totalBonus=" + totalBonus +
                ", registerCount=" + registerCount +
                ", monthlySubCount=" + monthlySubCount +
                ", quarterlySubCount=" + quarterlySubCount +
                ", yearlySubCount=" + yearlySubCount +
                ", goldPrimeFlag=" + goldPrimeFlag +
                '}';
    }
}
