/*
 * Maps two billing fields from JSON through Gson. next_billing_time goes into endTime as an
 * unparsed string, and failed_payments_count goes into failedPaymentCount.
 */
package cn.belvatix.be.model.paypal;

import com.google.gson.annotations.SerializedName;

public class PaypalBillingInfo {

    /**
     * The Java name differs from the JSON key, so code that reads endTime gets the
     * next_billing_time value, kept as text and never parsed as a date.
     */
    @SerializedName("next_billing_time")
    private String endTime;

    @SerializedName("failed_payments_count")
    private int failedPaymentCount;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getFailedPaymentCount() {
        return failedPaymentCount;
    }

    public void setFailedPaymentCount(int failedPaymentCount) {
        this.failedPaymentCount = failedPaymentCount;
    }

    @Override
    public String toString() {
        return "PaypalBillingInfo{" +
                "endTime='" + endTime + '\'' +
                ", failedPaymentCount=" + failedPaymentCount +
                '}';
    }
}
