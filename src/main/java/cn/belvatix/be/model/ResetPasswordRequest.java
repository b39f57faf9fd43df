/*
 * Mutable bean for a password reset. The email path and the phone path use different fields, and
 * nothing here checks that either set is complete. Unset numbers read as 0 and strings as null.
 */
package cn.belvatix.be.model;

/**
 * A password reset by email, or by phone with an SMS verify code and the new encrypted password.
 */
public class ResetPasswordRequest {
    private int countryCode;
    /**
     * A long, as full phone numbers exceed the int range.
     */
    private long phoneNo;
    private String email;
    /**
     * Held as an int, so a code entered as 012345 is stored as 12345, and 0 means unset.
     */
    private int verifyCode;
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

    public int getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(int verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "ResetPasswordRequest{" +
                "countryCode=" + countryCode +
                ", phoneNo=" + phoneNo +
                ", email='" + email + '\'' +
                ", verifyCode=" + verifyCode +
                ", password='" + password + '\'' +
                '}';
    }

}
