/*
 * Wraps a list of subscription data entries; toString prints the list, which calls each entry's
 * toString, or prints null when the list is unset.
 */
package cn.belvatix.be.model.stripe;

import java.util.List;

public class StripeSubscriptionItem {

    private List<StripeSubscriptionData> data;

    public List<StripeSubscriptionData> getData() {
        return data;
    }

    public void setData(List<StripeSubscriptionData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "StripeSubscriptionItem{" +
                "data=" + data +
                '}';
    }
}
