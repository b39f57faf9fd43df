/*
 * Mutable bean for a second account tied to the same person, holding its id and whichever
 * identifiers it has.
 */
package cn.belvatix.be.model;

/**
 * Another account found for the same person, e.g. one registered earlier on the device.
 */
public class OtherAccount {
    private int userId;
    /**
     * Any subset of email, phoneNo and temporaryId may be present; unset ones are null or 0, so
     * each must be checked before display.
     */
    private String email;
    private long phoneNo;
    private String temporaryId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(long phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getTemporaryId() {
        return temporaryId;
    }

    public void setTemporaryId(String temporaryId) {
        this.temporaryId = temporaryId;
    }

    @Override
    public String toString() {
        return "OtherAccount{" +
                "userId=" + userId +
                ", email='" + email + '\'' +
                ", phoneNo=" + phoneNo +
                ", temporaryId='" + temporaryId + '\'' +
                '}';
    }

}
