/*
 * Maps the payment-preferences object of a PayPal billing plan onto Java fields through Gson. Each
 * @SerializedName gives the snake_case JSON key for its camelCase field. The setup fee nests a
 * PayPalPlanPrice, while the failure action stays a raw string. Keys missing from the JSON leave
 * the field defaults of false, null and 0.
 */
package cn.belvatix.be.model.paypal;

import com.google.gson.annotations.SerializedName;

public class PayPalPlanPaymentPreference {

    @SerializedName("auto_bill_outstanding")
    private boolean autoBillOutstanding;

    @SerializedName("setup_fee")
    private PayPalPlanPrice setupFee;

    /**
     * Kept exactly as the JSON text, with no check against a fixed set of actions.
     */
    @SerializedName("setup_fee_failure_action")
    private String setupFeeFailureAction;

    /**
     * If payment_failure_threshold is absent, the field stays 0, which cannot be told apart from
     * an explicit 0.
     */
    @SerializedName("payment_failure_threshold")
    private int paymentFailureThreshold;

    public boolean isAutoBillOutstanding() {
        return autoBillOutstanding;
    }

    public void setAutoBillOutstanding(boolean autoBillOutstanding) {
        this.autoBillOutstanding = autoBillOutstanding;
    }

    public PayPalPlanPrice getSetupFee() {
        return setupFee;
    }

    public void setSetupFee(PayPalPlanPrice setupFee) {
        this.setupFee = setupFee;
    }

    public String getSetupFeeFailureAction() {
        return setupFeeFailureAction;
    }

    public void setSetupFeeFailureAction(String setupFeeFailureAction) {
        this.setupFeeFailureAction = setupFeeFailureAction;
    }

    public int getPaymentFailureThreshold() {
        return paymentFailureThreshold;
    }

    public void setPaymentFailureThreshold(int paymentFailureThreshold) {
        this.paymentFailureThreshold = paymentFailureThreshold;
    }

    @Override
    public String toString() {
        return "PayPalPlanPaymentPreference{" +
                "autoBillOutstanding=" + autoBillOutstanding +
                ", setupFee=" + setupFee +
                ", setupFeeFailureAction='" + setupFeeFailureAction + '\'' +
                ", paymentFailureThreshold=" + paymentFailureThreshold +
                '}';
    }
}
