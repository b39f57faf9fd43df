/*
 * Wraps one ShopifySubscription in a single field, and toString defers to that object's own
 * toString.
 */
package cn.belvatix.be.model.shopify;

public class SubscriptionWebHook {

    private ShopifySubscription subscription;

    public ShopifySubscription getSubscription() {
        return subscription;
    }
    public void setSubscription(ShopifySubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public String toString() {
        return "SubscriptionWebHook{" +
                "subscription=" + subscription +
                '}';
    }
}
