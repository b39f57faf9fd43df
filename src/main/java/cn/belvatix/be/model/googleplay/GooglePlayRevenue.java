/*
 * Plain mutable record of one revenue entry: an order number, a charge time, a status, product and
 * buyer details, and four prices. Each setter stores what it is given, and toString lists every
 * field. Nothing here computes or checks a value.
 */
package cn.belvatix.be.model.googleplay;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.ObjcExclude;

@ObjcExclude
public class GooglePlayRevenue {
    private String orderNumber;
    /**
     * Stored as an int, so it holds at most 2,147,483,647. A current epoch time in milliseconds
     * would not fit, unlike the long millisecond field in GoogleCallback.
     */
    private int chargedTimestamp;

    /**
     * The annotation names FinancialStatus as the enum for this field. The field is still a
     * String, and setStatus stores any value, including null.
     */
    @EnumField(FinancialStatus.class)
    private String status;
    private String productId;

    private String currency;
    private String countryOfBuyer;
    /**
     * The four price doubles are independent: nothing here derives the after-tax or dollar figures
     * from the others. Doubles can carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double price;
    private double priceAfterTaxes;
    private double priceInDollars;
    private double priceAfterTaxesInDollars;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getChargedTimestamp() {
        return chargedTimestamp;
    }

    public void setChargedTimestamp(int chargedTimestamp) {
        this.chargedTimestamp = chargedTimestamp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPriceAfterTaxes() {
        return priceAfterTaxes;
    }

    public void setPriceAfterTaxes(double priceAfterTaxes) {
        this.priceAfterTaxes = priceAfterTaxes;
    }

    public String getCountryOfBuyer() {
        return countryOfBuyer;
    }

    public void setCountryOfBuyer(String countryOfBuyer) {
        this.countryOfBuyer = countryOfBuyer;
    }

    public double getPriceInDollars() {
        return priceInDollars;
    }

    public void setPriceInDollars(double priceInDollars) {
        this.priceInDollars = priceInDollars;
    }

    public double getPriceAfterTaxesInDollars() {
        return priceAfterTaxesInDollars;
    }

    public void setPriceAfterTaxesInDollars(double priceAfterTaxesInDollars) {
        this.priceAfterTaxesInDollars = priceAfterTaxesInDollars;
    }

    @Override
    public String toString() {
        return "GooglePlayRevenue{" +
                "orderNumber='" + orderNumber + '\'' +
                ", chargedTimestamp=" + chargedTimestamp +
                ", status='" + status + '\'' +
                ", productId='" + productId + '\'' +
                ", currency='" + currency + '\'' +
                ", price=" + price +
                ", priceAfterTaxes=" + priceAfterTaxes +
                ", priceInDollars=" + priceInDollars +
                ", priceAfterTaxesInDollars=" + priceAfterTaxesInDollars +
                ", countryOfBuyer='" + countryOfBuyer + '\'' +
                '}';
    }

    public enum FinancialStatus {
        Charged,
        Refund
    }
}
