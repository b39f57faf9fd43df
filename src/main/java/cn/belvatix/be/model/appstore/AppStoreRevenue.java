/*
 * Holds one product's revenue figures as a plain mutable bean with no JSON annotations, so any
 * field-based mapping uses the field names as keys. Nothing is computed here: each price variant,
 * in local and dollar terms and before and after taxes, is set on its own and never checked
 * against the others.
 */
package cn.belvatix.be.model.appstore;

public class AppStoreRevenue {
    private String productId;
    private String currency;
    /**
     * The four prices are primitive doubles and units is an int, so an unset price reads 0.0 and
     * units reads 0, the same as a real zero.
     */
    private double price;
    private double priceAfterTaxes;
    private double priceInDollars;
    private double priceAfterTaxesInDollars;
    private String countryOfBuyer;
    private String subscriptionType;
    private int units;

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

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public int getUnits() {
        return units;
    }

    public void setUnits(int units) {
        this.units = units;
    }

    /**
     * Doubles print with Double.toString, so a price of 4.99 shows as 4.99 and an unset one as
     * 0.0; strings are quoted and print 'null' when unset.
     */
    @Override
    public String toString() {
        return "AppStoreRevenue{" +
                "productId='" + productId + '\'' +
                ", currency='" + currency + '\'' +
                ", price=" + price +
                ", priceAfterTaxes=" + priceAfterTaxes +
                ", priceInDollars=" + priceInDollars +
                ", priceAfterTaxesInDollars=" + priceAfterTaxesInDollars +
                ", countryOfBuyer='" + countryOfBuyer + '\'' +
                ", subscriptionType='" + subscriptionType + '\'' +
                ", units=" + units +
                '}';
    }
}
