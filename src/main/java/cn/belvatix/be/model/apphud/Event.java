/*
 * Models an event record as a Gson-mappable bean. @SerializedName binds snake_case JSON keys such
 * as created_at to camelCase fields, and unannotated fields use their own names as keys. Two inner
 * classes, Properties and Receipt, hold the event's nested objects; because they are non-static,
 * code outside Event can only build one through an Event instance, as in event.new Receipt().
 * Numbers and flags are boxed (Float, Integer, Boolean), so an absent key leaves null instead of
 * zero. toString chains down into both nested objects.
 */
package cn.belvatix.be.model.apphud;

import com.google.gson.annotations.SerializedName;

public class Event {
    private String id;
    /**
     * The created_at value is kept as the raw string it arrives as; nothing checks its format, so
     * callers must parse it before they compare or sort events by time.
     */
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Null when the JSON has no properties object or sends it as null, so getProperties() callers
     * must check before they read prices or product ids.
     */
    private Properties properties;
    private String store;
    private String name;
    /**
     * Filled from a nested receipt object in the same way; it is null whenever that key is absent.
     */
    private Receipt receipt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Receipt getReceipt() {
        return receipt;
    }

    public void setReceipt(Receipt receipt) {
        this.receipt = receipt;
    }

    /**
     * Null strings still appear quoted, so an Event with only id "e1" set prints Event{id='e1',
     * createdAt='null', properties=null, store='null', name='null', receipt=null}.
     */
    @Override
    public String toString() {
        return "Event{" +
                "id='" + id + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", properties=" + properties +
                ", store='" + store + '\'' +
                ", name='" + name + '\'' +
                ", receipt=" + receipt +
                '}';
    }

    /**
     * Fields of the nested properties object. Prices are Float, not float, so a missing usd_price
     * reads as null and can be told apart from a real 0.0.
     */
    public class Properties {
        private String currency;
        /**
         * usdPrice and localPrice are stored as received; nothing here converts one into the other
         * or checks either against currency.
         */
        @SerializedName("usd_price")
        private Float usdPrice;
        @SerializedName("product_id")
        private String productId;
        @SerializedName("local_price")
        private Float localPrice;
        /**
         * Three states: true, false, or null when the key is absent, so
         * Boolean.TRUE.equals(getFamilyShared()) avoids an unboxing NullPointerException.
         */
        @SerializedName("family_shared")
        private Boolean familyShared;
        @SerializedName("product_bundle_id")
        private String productBundleId;

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public Float getUsdPrice() {
            return usdPrice;
        }

        public void setUsdPrice(Float usdPrice) {
            this.usdPrice = usdPrice;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public Float getLocalPrice() {
            return localPrice;
        }

        public void setLocalPrice(Float localPrice) {
            this.localPrice = localPrice;
        }

        public Boolean getFamilyShared() {
            return familyShared;
        }

        public void setFamilyShared(Boolean familyShared) {
            this.familyShared = familyShared;
        }

        public String getProductBundleId() {
            return productBundleId;
        }

        public void setProductBundleId(String productBundleId) {
            this.productBundleId = productBundleId;
        }

        /**
         * Same format as Event.toString: strings in single quotes, numbers and flags bare, with
         * null shown as 'null' or null.
         */
        @Override
        public String toString() {
            return "Properties{" +
                    "currency='" + currency + '\'' +
                    ", usdPrice=" + usdPrice +
                    ", productId='" + productId + '\'' +
                    ", localPrice=" + localPrice +
                    ", familyShared=" + familyShared +
                    ", productBundleId='" + productBundleId + '\'' +
                    '}';
        }
    }

    /**
     * Fields of the nested receipt object. Its productId and currency come from this object alone
     * and are never matched against the same-named fields in Properties.
     */
    public class Receipt {
        private String id;
        /**
         * introPeriod is a String while trialPeriod is a Boolean; each is kept in the shape it
         * arrives in, with no conversion between them.
         */
        @SerializedName("intro_period")
        private String introPeriod;
        @SerializedName("price_usd")
        private Float priceUsd;
        @SerializedName("purchased_at")
        private String purchasedAt;
        /**
         * transactionId and originalTransactionId are independent strings; the class does not
         * require them to differ or to match.
         */
        @SerializedName("transaction_id")
        private String transactionId;
        @SerializedName("original_transaction_id")
        private String originalTransactionId;
        @SerializedName("trial_period")
        private Boolean trialPeriod;
        /**
         * price, quantity, proceeds and currency have no annotation, so their JSON keys are these
         * exact field names.
         */
        private Float price;
        /**
         * Integer, so a missing quantity is null; int q = receipt.getQuantity() would then throw a
         * NullPointerException on unboxing.
         */
        private Integer quantity;
        /**
         * appleShare, proceedsUsd and proceeds hold whatever values arrive; no arithmetic here
         * ties them to price or priceUsd.
         */
        @SerializedName("apple_share")
        private Float appleShare;
        @SerializedName("proceeds_usd")
        private Float proceedsUsd;
        private Float proceeds;
        @SerializedName("product_id")
        private String productId;
        private String currency;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIntroPeriod() {
            return introPeriod;
        }

        public void setIntroPeriod(String introPeriod) {
            this.introPeriod = introPeriod;
        }

        public Float getPriceUsd() {
            return priceUsd;
        }

        public void setPriceUsd(Float priceUsd) {
            this.priceUsd = priceUsd;
        }

        public String getPurchasedAt() {
            return purchasedAt;
        }

        public void setPurchasedAt(String purchasedAt) {
            this.purchasedAt = purchasedAt;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public String getOriginalTransactionId() {
            return originalTransactionId;
        }

        public void setOriginalTransactionId(String originalTransactionId) {
            this.originalTransactionId = originalTransactionId;
        }

        public Boolean getTrialPeriod() {
            return trialPeriod;
        }

        public void setTrialPeriod(Boolean trialPeriod) {
            this.trialPeriod = trialPeriod;
        }

        public Float getPrice() {
            return price;
        }

        public void setPrice(Float price) {
            this.price = price;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public Float getAppleShare() {
            return appleShare;
        }

        public void setAppleShare(Float appleShare) {
            this.appleShare = appleShare;
        }

        public Float getProceedsUsd() {
            return proceedsUsd;
        }

        public void setProceedsUsd(Float proceedsUsd) {
            this.proceedsUsd = proceedsUsd;
        }

        public Float getProceeds() {
            return proceeds;
        }

        public void setProceeds(Float proceeds) {
            this.proceeds = proceeds;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        /**
         * Prints all fourteen fields in declaration order, so a Receipt with only price 4.99 set
         * shows price=4.99 and every other field as null or 'null'.
         */
        @Override
        public String toString() {
            return "Receipt{" +
                    "id='" + id + '\'' +
                    ", introPeriod='" + introPeriod + '\'' +
                    ", priceUsd=" + priceUsd +
                    ", purchasedAt='" + purchasedAt + '\'' +
                    ", transactionId='" + transactionId + '\'' +
                    ", originalTransactionId='" + originalTransactionId + '\'' +
                    ", trialPeriod=" + trialPeriod +
                    ", price=" + price +
                    ", quantity=" + quantity +
                    ", appleShare=" + appleShare +
                    ", proceedsUsd=" + proceedsUsd +
                    ", proceeds=" + proceeds +
                    ", productId='" + productId + '\'' +
                    ", currency='" + currency + '\'' +
                    '}';
        }
    }
}
