/*
 * Holds two millisecond timestamps, an expected and a desired expiry time, as plain mutable long
 * fields. Both read 0 until set, and nothing here ties one to the other.
 */
package cn.belvatix.be.model.googleplay;

public class DeferralInfo {
    private long expectedExpiryTimeMillis;
    private long desiredExpiryTimeMillis;

    public long getExpectedExpiryTimeMillis() {
        return expectedExpiryTimeMillis;
    }

    public void setExpectedExpiryTimeMillis(long expectedExpiryTimeMillis) {
        this.expectedExpiryTimeMillis = expectedExpiryTimeMillis;
    }

    public long getDesiredExpiryTimeMillis() {
        return desiredExpiryTimeMillis;
    }

    public void setDesiredExpiryTimeMillis(long desiredExpiryTimeMillis) {
        this.desiredExpiryTimeMillis = desiredExpiryTimeMillis;
    }
}
