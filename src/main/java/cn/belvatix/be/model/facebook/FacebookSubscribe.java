/*
 * Subscription event payload mapped by Gson, where three fields take JSON keys that differ from
 * their Java names through @SerializedName. Apart from that mapping it is a plain holder with
 * accessors and a toString.
 */
package cn.belvatix.be.model.facebook;

import com.google.gson.annotations.SerializedName;

public class FacebookSubscribe {
    /**
     * Gson writes and reads this field under the key _eventName; the Java name is not used in
     * JSON.
     */
    @SerializedName("_eventName")
    private String eventName;
    /**
     * Stored as float, so an amount like 9.99 is held as the nearest float value and carries only
     * about seven significant digits.
     */
    @SerializedName("_valueToSum")
    private float revenue;
    @SerializedName("fb_currency")
    private String currency;
    // new_subscription表示是第一次订阅
    private boolean newSubscription;
    private String contentId;
    private String expirationDate;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public float getRevenue() {
        return revenue;
    }

    public void setRevenue(float revenue) {
        this.revenue = revenue;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isNewSubscription() {
        return newSubscription;
    }

    public void setNewSubscription(boolean newSubscription) {
        this.newSubscription = newSubscription;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public String toString() {
        return "FacebookSubscribe{" +
                "eventName='" + eventName + '\'' +
                ", revenue=" + revenue +
                ", currency='" + currency + '\'' +
                ", newSubscription=" + newSubscription +
                ", contentId='" + contentId + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                '}';
    }
}
