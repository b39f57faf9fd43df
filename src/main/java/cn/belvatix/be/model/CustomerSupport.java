/*
 * Holds one support contact as mutable fields: an id, a full phone number, an email and an int
 * last-send time. It has getters, setters and a toString that quotes the two strings.
 */
package cn.belvatix.be.model;

public class CustomerSupport {
    private int id;
    private String wholePhoneNo;
    private String email;
    /**
     * An int that stays 0 until setLastSendTime is called; no unit or range is enforced here.
     */
    private int lastSendTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWholePhoneNo() {
        return wholePhoneNo;
    }

    public void setWholePhoneNo(String wholePhoneNo) {
        this.wholePhoneNo = wholePhoneNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getLastSendTime() {
        return lastSendTime;
    }

    public void setLastSendTime(int lastSendTime) {
        this.lastSendTime = lastSendTime;
    }

    @Override
    public String toString() {
        return "CustomerSupport{" +
                "id=" + id +
                ", wholePhoneNo='" + wholePhoneNo + '\'' +
                ", email='" + email + '\'' +
                ", lastSendTime=" + lastSendTime +
                '}';
    }
}
