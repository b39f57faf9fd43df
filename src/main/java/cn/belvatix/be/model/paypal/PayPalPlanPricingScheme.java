/*
 * Wraps the fixed_price object of a PayPal plan pricing scheme so that Gson binds it into a
 * PayPalPlanPrice. fixedPrice stays null when the key is absent.
 */
package cn.belvatix.be.model.paypal;

import com.google.gson.annotations.SerializedName;

public class PayPalPlanPricingScheme {

    @SerializedName("fixed_price")
    private PayPalPlanPrice fixedPrice;

    public PayPalPlanPrice getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(PayPalPlanPrice fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    @Override
    public String toString() {
        return "PayPalPlanPricingScheme{" +
                "fixedPrice=" + fixedPrice +
                '}';
    }
}
