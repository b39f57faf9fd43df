/*
 * Wraps the shipping object of one purchase unit, which Gson binds into a PaypalShipping through
 * the shipping key. The field stays null when that key is absent.
 */
package cn.belvatix.be.model.paypal;

import com.google.gson.annotations.SerializedName;

public class PurchaseUnits {

    @SerializedName("shipping")
    private PaypalShipping shipping;

    public PaypalShipping getShipping() {
        return shipping;
    }

    public void setShipping(PaypalShipping shipping) {
        this.shipping = shipping;
    }

    @Override
    public String toString() {
        return "PurchaseUnits{" +
                "shipping=" + shipping +
                '}';
    }
}
