/*
 * Mutable bean for one login attempt. No field is required here, so which identifier applies
 * depends on what the caller fills. Unset strings stay null and numbers stay 0, so an unset phone
 * reads as country code 0 and number 0.
 */
package cn.belvatix.be.model;

/**
 * Credentials of a login: phone (country code and number), email or guest id, with the encrypted password.
 */
public class LoginRequest {
    /**
     * Sent together with phoneNo; 0 means unset.
     */
    private int countryCode;
    /**
     * A long, since a full phone number can exceed 2147483647, the int limit.
     */
    private long phoneNo;
    private String email;
    private String temporaryId;
    private String password;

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

    public String getTemporaryId() {
        return temporaryId;
    }

    public void setTemporaryId(String temporaryId) {
        this.temporaryId = temporaryId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "LoginRequest{" +
                "countryCode=" + countryCode +
                ", phoneNo=" + phoneNo +
                ", email='" + email + '\'' +
                ", temporaryId='" + temporaryId + '\'' +
                ", password='" + password + '\'' +
                '}';
    }

}
