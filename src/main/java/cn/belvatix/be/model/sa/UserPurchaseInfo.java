/*
 * Groups a user id with three int counters in a mutable bean whose getters and setters pass values
 * through unchanged. An unset counter reads 0, the same as a real zero.
 */
package cn.belvatix.be.model.sa;

public class UserPurchaseInfo {
    private int userId;
    private int primePaymentTimes;
    /**
     * Both day fields are ints the caller has already computed; this class derives nothing from
     * dates.
     */
    private int freeTrialStartupTimeDays;
    private int primeStartupTimeDays;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPrimePaymentTimes() {
        return primePaymentTimes;
    }

    public void setPrimePaymentTimes(int primePaymentTimes) {
        this.primePaymentTimes = primePaymentTimes;
    }

    public int getFreeTrialStartupTimeDays() {
        return freeTrialStartupTimeDays;
    }

    public void setFreeTrialStartupTimeDays(int freeTrialStartupTimeDays) {
        this.freeTrialStartupTimeDays = freeTrialStartupTimeDays;
    }

    public int getPrimeStartupTimeDays() {
        return primeStartupTimeDays;
    }

    public void setPrimeStartupTimeDays(int primeStartupTimeDays) {
        this.primeStartupTimeDays = primeStartupTimeDays;
    }
}
