/*
 * Carries an order's price breakdown as five ints (goods price, express fee, total, price unit
 * code and discount) behind plain accessors and a toString. No method derives totalPrice from the
 * others, so goodsPrice 100, expressFee 10, discount 5 can sit beside any totalPrice, and keeping
 * the total consistent is up to whoever fills the object.
 */
package cn.belvatix.be.model.mall;

public class OrderPriceInfo {
    private int goodsPrice;
    private int expressFee;
    private int totalPrice;
    private int priceUnit;
    private int discount;

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(int expressFee) {
        this.expressFee = expressFee;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(int priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    @Override
    public String toString() {
        return "OrderPriceInfo{" +
                "goodsPrice=" + goodsPrice +
                ", expressFee=" + expressFee +
                ", totalPrice=" + totalPrice +
                ", priceUnit=" + priceUnit +
                ", discount=" + discount +
                '}';
    }
}
