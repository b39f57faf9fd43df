/*
 * Wraps the in_app array as a list of ReceiptInfoAPI entries, which Gson leaves null when the key
 * is absent; toString prints the list through each entry's own toString.
 */
package cn.belvatix.be.model.appstore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Receipt {

    @SerializedName("in_app")
    private List<ReceiptInfoAPI> inApp;

    public List<ReceiptInfoAPI> getInApp() {
        return inApp;
    }

    public void setInApp(List<ReceiptInfoAPI> inApp) {
        this.inApp = inApp;
    }

    @Override
    public String toString() {
        return "Receipt{" +
                "inApp=" + inApp +
                '}';
    }
}
