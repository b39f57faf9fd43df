/*
 * Holds the payer's phone as a nested PayerPhone, which stays null until it is set.
 */
package cn.belvatix.be.model.paypal;

public class Payer {
    private PayerPhone phone;

    public PayerPhone getPhone() {
        return phone;
    }

    public void setPhone(PayerPhone phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        return "Payer{" +
                "phone=" + phone +
                '}';
    }
}
