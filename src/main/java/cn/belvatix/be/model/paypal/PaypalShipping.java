/*
 * Groups a shipping address and the recipient name, which Gson binds from the address and name
 * keys. The name key maps to accountName, so the JSON and Java names differ there. Each nested
 * object stays null when its key is missing.
 */
package cn.belvatix.be.model.paypal;

import com.google.gson.annotations.SerializedName;

public class PaypalShipping {

    @SerializedName("address")
    private PaypalAddress address;

    @SerializedName("name")
    private PaypalAccountName accountName;

    public PaypalAddress getAddress() {
        return address;
    }

    public void setAddress(PaypalAddress address) {
        this.address = address;
    }

    public PaypalAccountName getAccountName() {
        return accountName;
    }

    public void setAccountName(PaypalAccountName accountName) {
        this.accountName = accountName;
    }

    @Override
    public String toString() {
        return "PaypalShipping{" +
                "address=" + address +
                ", accountName=" + accountName +
                '}';
    }
}
