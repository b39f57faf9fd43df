/*
 * Gson's @SerializedName binds the JSON key paypal to the account field. The nested
 * PaypalUserAccount is therefore read through getAccount, not through a getter named after the
 * key.
 */
package cn.belvatix.be.model.paypal;

import com.google.gson.annotations.SerializedName;

public class PaymentSource {

    @SerializedName("paypal")
    private PaypalUserAccount account;

    public PaypalUserAccount getAccount() {
        return account;
    }

    public void setAccount(PaypalUserAccount account) {
        this.account = account;
    }

    @Override
    public String toString() {
        return "PaymentSource{" +
                "account=" + account +
                '}';
    }
}
