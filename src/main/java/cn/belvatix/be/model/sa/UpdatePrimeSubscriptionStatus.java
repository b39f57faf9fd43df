/*
 * Holds one flat set of subscription-update values as a mutable bean, where each private field has
 * a getter and setter that store and return it unchanged, with no checks, conversion or derived
 * state. No field depends on another, so callers may fill it through the setters in any order and
 * read it back through the getters. Any field a caller never sets keeps its Java default: 0 for
 * the ints, false for the booleans, and null for the Strings and the BigDecimal.
 */
package cn.belvatix.be.model.sa;

import java.math.BigDecimal;

public class UpdatePrimeSubscriptionStatus {
    private int userId;
    /**
     * The date and timestamp fields here, and refundDate and expiredTimestampDatetime below, are
     * plain ints. The class does no unit conversion, so a caller must pass a value that already
     * fits the 32-bit int range (at most 2147483647). An unset field reads 0, which cannot be told
     * apart from a real zero.
     */
    private int purchaseDate;
    private int subscriptionStartTimestamp;
    private String primeUpdateType;
    private int freeTrialDays;
    private String productId;
    private int period;
    /**
     * BigDecimal keeps the exact decimal value the caller passes, scale included, and nothing here
     * rounds it. It stays null until setPriceInUSD is called.
     */
    private BigDecimal priceInUSD;
    private int activityId;
    private String source;
    private String channel;
    private String originalTransactionId;
    private String goal;
    private boolean hasFemometerProduct;
    /**
     * Read and written through getIsSandBoxAccount and setIsSandBoxAccount, so JavaBeans
     * introspection names this property isSandBoxAccount, not sandBoxAccount.
     */
    private boolean isSandBoxAccount;
    private String appVersion;
    private String paymentPlatform;
    private int refundDate;
    private int expiredTimestampDatetime;

    /**
     * Each accessor reads or writes its field directly, so a getter returns exactly the last value
     * set, or the default if none was set.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRefundDate() {
        return refundDate;
    }

    public void setRefundDate(int refundDate) {
        this.refundDate = refundDate;
    }

    public String getPrimeUpdateType() {
        return primeUpdateType;
    }

    public void setPrimeUpdateType(String primeUpdateType) {
        this.primeUpdateType = primeUpdateType;
    }

    public int getFreeTrialDays() {
        return freeTrialDays;
    }

    public void setFreeTrialDays(int freeTrialDays) {
        this.freeTrialDays = freeTrialDays;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public BigDecimal getPriceInUSD() {
        return priceInUSD;
    }

    public void setPriceInUSD(BigDecimal priceInUSD) {
        this.priceInUSD = priceInUSD;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(int purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public int getSubscriptionStartTimestamp() {
        return subscriptionStartTimestamp;
    }

    public void setSubscriptionStartTimestamp(int subscriptionStartTimestamp) {
        this.subscriptionStartTimestamp = subscriptionStartTimestamp;
    }

    public String getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(String originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    /**
     * This boolean getter uses the get prefix rather than is; JavaBeans introspection accepts both
     * for booleans, so the property name is still taken from the rest of the method name.
     */
    public boolean getHasFemometerProduct() {
        return hasFemometerProduct;
    }

    public void setHasFemometerProduct(boolean hasFemometerProduct) {
        this.hasFemometerProduct = hasFemometerProduct;
    }

    public boolean getIsSandBoxAccount() {
        return isSandBoxAccount;
    }

    public void setIsSandBoxAccount(boolean sandBoxAccount) {
        // The assignment needs no this. because the parameter name sandBoxAccount differs from the
        // field name, so nothing is shadowed.
        isSandBoxAccount = sandBoxAccount;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getPaymentPlatform() {
        return paymentPlatform;
    }

    public void setPaymentPlatform(String paymentPlatform) {
        this.paymentPlatform = paymentPlatform;
    }

    public int getExpiredTimestampDatetime() {
        return expiredTimestampDatetime;
    }

    public void setExpiredTimestampDatetime(int expiredTimestampDatetime) {
        this.expiredTimestampDatetime = expiredTimestampDatetime;
    }
}
