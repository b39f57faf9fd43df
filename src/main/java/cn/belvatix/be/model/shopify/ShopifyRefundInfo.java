/*
 * Refund bean that Gson maps from the JSON keys order_id, user_id and refund_line_items.
 */
package cn.belvatix.be.model.shopify;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopifyRefundInfo {

    @SerializedName("order_id")
    private long orderId;
    /**
     * The JSON key is user_id even though the Java name is customerId; renaming the field leaves
     * the key unchanged.
     */
    @SerializedName("user_id")
    private long customerId;
    /**
     * Stays null when the key is absent; toString prints this list through each item's own
     * toString.
     */
    @SerializedName("refund_line_items")
    private List<ShopifyRefundItem> refundItems;

    public long getOrderId() {
        return orderId;
    }
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
    public long getCustomerId() {
        return customerId;
    }
    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }
    public List<ShopifyRefundItem> getRefundItems() {
        return refundItems;
    }
    public void setRefundItems(List<ShopifyRefundItem> refundItems) {
        this.refundItems = refundItems;
    }

    @Override
    public String toString() {
        return "ShopifyRefundInfo{" +
                "orderId=" + orderId +
                ", customerId=" + customerId +
                ", refundItems=" + refundItems +
                '}';
    }
}
