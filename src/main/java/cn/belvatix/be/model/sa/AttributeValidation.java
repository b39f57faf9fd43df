/*
 * Carries a user id with an app flag and three counters for payments and for trial and paid plan
 * starts, as a mutable bean with a no-argument constructor. Each field is declared just above its
 * getter and setter, and no method validates or derives a value.
 */
package cn.belvatix.be.model.sa;

public class AttributeValidation {

    /**
     * The explicit empty constructor leaves every int at 0, and declaring it keeps a public
     * no-argument constructor available even if other constructors are added later.
     */
    public AttributeValidation(){

    }

    /**
     * 用户信息
     * */
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /*
     * app标志数
     * */
    private int appFlag;

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    /*
     * 支付成功总次数（prime failed的不算）
     * */
    private int primePaymentTimes;

    public int getPrimePaymentTimes() {
        return primePaymentTimes;
    }

    public void setPrimePaymentTimes(int primePaymentTimes) {
        this.primePaymentTimes = primePaymentTimes;
    }

    /*
     * free trial套餐启动次数
     * */
    private int freeTrialStartupTimeDays;

    public int getFreeTrialStartupTimeDays() {
        return freeTrialStartupTimeDays;
    }

    public void setFreeTrialStartupTimeDays(int freeTrialStartupTimeDays) {
        this.freeTrialStartupTimeDays = freeTrialStartupTimeDays;
    }

    /*
     * prime套餐启动次数
     * */
    private int primeStartupTimeDays;

    public int getPrimeStartupTimeDays() {
        return primeStartupTimeDays;
    }

    public void setPrimeStartupTimeDays(int primeStartupTimeDays) {
        this.primeStartupTimeDays = primeStartupTimeDays;
    }
}
