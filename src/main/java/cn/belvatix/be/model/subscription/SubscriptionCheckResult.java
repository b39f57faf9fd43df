/*
 * Groups five booleans, two ints and a `SubscriptionStatus` into one mutable object so they can be
 * passed around together. Each field is read and written only through its plain accessor pair.
 */
package cn.belvatix.be.model.subscription;

public class SubscriptionCheckResult {
    /**
     * The boolean fields use an `is` prefix, so the accessors drop it. The JavaBeans property
     * names are therefore `valid`, `inFreeTrial`, `new`, `sandbox` and `newLifeTime`, which
     * matters to any tool that binds by property name.
     */
    private boolean isValid;
    private boolean isInFreeTrial;

    // 是否为首次订阅
    private boolean isNew;

    // 是否沙盒订阅
    private boolean isSandbox;

    // 原始的到期日
    private int originalExpiredTime;

    // 付款次数
    private int primePaymentTimes;

    // 终身用户首次订阅
    private boolean isNewLifeTime;

    /**
     * `status` stays null until `setStatus` is called. With the booleans defaulting to false and
     * the ints to 0, an untouched result reads as not valid, not in trial and with zero payments.
     */
    private SubscriptionStatus status;

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public boolean isInFreeTrial() {
        return isInFreeTrial;
    }

    public void setInFreeTrial(boolean inFreeTrial) {
        isInFreeTrial = inFreeTrial;
    }

    public SubscriptionStatus getStatus() {
        return status;
    }

    public void setStatus(SubscriptionStatus status) {
        this.status = status;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isSandbox() {
        return isSandbox;
    }

    public void setSandbox(boolean sandbox) {
        isSandbox = sandbox;
    }

    public int getOriginalExpiredTime() {
        return originalExpiredTime;
    }

    public void setOriginalExpiredTime(int originalExpiredTime) {
        this.originalExpiredTime = originalExpiredTime;
    }

    public int getPrimePaymentTimes() {
        return primePaymentTimes;
    }

    public void setPrimePaymentTimes(int primePaymentTimes) {
        this.primePaymentTimes = primePaymentTimes;
    }

    public boolean isNewLifeTime() {
        return isNewLifeTime;
    }

    public void setNewLifeTime(boolean newLifeTime) {
        isNewLifeTime = newLifeTime;
    }
}
