/*
 * Plain mutable record for one in-app product: identifiers, plus a status and a purchase type kept
 * as strings. It also holds a default price, a map and a list of prices, a default language and
 * three period strings. Getters return the stored references, so changing a returned map or list
 * changes this object. The nested enums list status and purchase type names, but no code here ties
 * them to the string fields.
 */
package cn.belvatix.be.model.googleplay;

import java.util.HashMap;
import java.util.List;

public class InAppProduct {

    private String packageName;
    private String sku;
    private String status;
    private String purchaseType;

    private InAppProductPrice defaultPrice;
    /**
     * Declared as HashMap rather than Map, so setPrices accepts only a HashMap or a subclass of
     * it. Nothing keeps this map in step with priceList.
     */
    private HashMap<String, InAppProductPrice> prices;
    private List<InAppProductPrice> priceList;

    private String defaultLanguage;
    /**
     * The three period fields are free strings. No parsing or format check happens here, and each
     * stays null until set.
     */
    private String subscriptionPeriod;
    private String trialPeriod;
    private String gracePeriod;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public InAppProductPrice getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(InAppProductPrice defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public HashMap<String, InAppProductPrice> getPrices() {
        return prices;
    }

    public void setPrices(HashMap<String, InAppProductPrice> prices) {
        this.prices = prices;
    }

    public List<InAppProductPrice> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<InAppProductPrice> priceList) {
        this.priceList = priceList;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public void setSubscriptionPeriod(String subscriptionPeriod) {
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public String getTrialPeriod() {
        return trialPeriod;
    }

    public void setTrialPeriod(String trialPeriod) {
        this.trialPeriod = trialPeriod;
    }

    public String getGracePeriod() {
        return gracePeriod;
    }

    public void setGracePeriod(String gracePeriod) {
        this.gracePeriod = gracePeriod;
    }

    @Override
    public String toString() {
        return "InAppProduct{" +
                "packageName='" + packageName + '\'' +
                ", sku='" + sku + '\'' +
                ", status='" + status + '\'' +
                ", purchaseType='" + purchaseType + '\'' +
                ", defaultPrice=" + defaultPrice +
                ", prices=" + prices +
                ", priceList=" + priceList +
                ", defaultLanguage='" + defaultLanguage + '\'' +
                ", subscriptionPeriod='" + subscriptionPeriod + '\'' +
                ", trialPeriod='" + trialPeriod + '\'' +
                ", gracePeriod='" + gracePeriod + '\'' +
                '}';
    }

    /**
     * The names are lower camel case, so any by-name conversion of the status string must match
     * that exact spelling, for example active and not ACTIVE.
     */
    public enum Status{
        statusUnspecified,
        active,
        inactive
    }

    /**
     * The same exact-spelling rule applies to purchaseType if it is converted by name.
     */
    public enum PurchaseType{
        purchaseTypeUnspecified,
        managedUser,
        subscription
    }
}
