/*
 * Holds one verification record for a phone number, an email or a customer record, paired with a
 * numeric code or a text message and an int timestamp. Each constructor fills only the fields of
 * its own channel and leaves the rest at Java defaults (0 or null), so callers tell the channels
 * apart by which fields are set. No constructor sets verifyState; it changes only through its
 * setter. toString prints all eight fields.
 */
package cn.belvatix.be.model;

public class VerifyInformation {
    private int countryCode;

    private String email;
    private int verifyCode;
    private String verifyMessage;

    private long phoneNo;
    private int timestamp;
    private int verifyState;
    private int customerRecordId;

    public VerifyInformation() {
    }

    /**
     * Full phone form; the other constructors leave countryCode at 0, apart from the
     * three-argument phone form, which delegates here.
     */
    public VerifyInformation(int countryCode, long phoneNo, int verifyCode, int timestamp) {
        this.countryCode = countryCode;
        this.phoneNo = phoneNo;
        this.verifyCode = verifyCode;
        this.timestamp = timestamp;
    }

    /**
     * Fixes countryCode at 86 for phone-only callers. Beware overload choice: an int first
     * argument such as new VerifyInformation(42, 1234, t) matches the (int, int, int)
     * customer-record constructor exactly, so phoneNo stays 0; only a long argument reaches this
     * one.
     */
    public VerifyInformation(long phoneNo, int verifyCode, int timestamp) {
        this(86, phoneNo, verifyCode, timestamp);
    }

    /**
     * Overloads with the same parameter positions differ only in the second argument's type: a
     * String fills verifyMessage, while an int (next constructor) fills verifyCode.
     */
    public VerifyInformation(String email, String verifyMessage, int timestamp) {
        this.email = email;
        this.verifyMessage = verifyMessage;
        this.timestamp = timestamp;
    }

    public VerifyInformation(String email, int verifyCode, int timestamp) {
        this.email = email;
        this.verifyCode = verifyCode;
        this.timestamp = timestamp;
    }

    /**
     * Sets customerRecordId instead of phoneNo; with an int code this is the overload chosen for
     * any all-int call.
     */
    public VerifyInformation(int customerRecordId, int verifyCode, int timestamp) {
        this.customerRecordId = customerRecordId;
        this.verifyCode = verifyCode;
        this.timestamp = timestamp;
    }

    public VerifyInformation(int customerRecordId, String verifyMessage, int timestamp) {
        this.customerRecordId = customerRecordId;
        this.verifyMessage = verifyMessage;
        this.timestamp = timestamp;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public long getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(long phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(int verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getVerifyMessage() {
        return verifyMessage;
    }

    public void setVerifyMessage(String verifyMessage) {
        this.verifyMessage = verifyMessage;
    }

    public int getVerifyState() {
        return verifyState;
    }

    public void setVerifyState(int verifyState) {
        this.verifyState = verifyState;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getCustomerRecordId() {
        return customerRecordId;
    }

    public void setCustomerRecordId(int customerRecordId) {
        this.customerRecordId = customerRecordId;
    }

    @Override
    public String toString() {
        return "VerifyInformation{" +
                "countryCode=" + countryCode +
                ", phoneNo=" + phoneNo +
                ", email='" + email + '\'' +
                ", verifyCode=" + verifyCode +
                ", verifyMessage='" + verifyMessage + '\'' +
                ", verifyState=" + verifyState +
                ", timestamp=" + timestamp +
                ", customerRecordId=" + customerRecordId +
                '}';
    }
}
