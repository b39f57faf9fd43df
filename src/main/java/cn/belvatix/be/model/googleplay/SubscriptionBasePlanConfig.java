/*
 * Holds one region's settings for a base plan: a region code, whether new subscribers may take it,
 * and a SubscriptionMoney price. Each field has a plain getter and setter.
 */
package cn.belvatix.be.model.googleplay;

public class SubscriptionBasePlanConfig {
    private String regionCode;
    /**
     * A primitive boolean, so it reads false until set and can never be null, unlike the region
     * code and the price.
     */
    private boolean newSubscriberAvailability;
    private SubscriptionMoney price;

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public boolean getNewSubscriberAvailability() {
        return newSubscriberAvailability;
    }

    public void setNewSubscriberAvailability(boolean newSubscriberAvailability) {
        this.newSubscriberAvailability = newSubscriberAvailability;
    }

    public SubscriptionMoney getPrice() {
        return price;
    }

    public void setPrice(SubscriptionMoney price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "SubscriptionBasePlanConfig{" +
                "regionCode='" + regionCode + '\'' +
                ", newSubscriberAvailability=" + newSubscriberAvailability +
                ", price=" + price +
                '}';
    }
}
