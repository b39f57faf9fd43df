/*
 * Holds one user's push subscription settings: user id, app flag, spec type and language as int
 * codes, plus a discount kept as text. It is a plain mutable holder with no validation, so any int
 * and a null discount are accepted.
 */
package cn.belvatix.be.model.push;

public class PushSubscription {
    private int userId;
    private int appFlag;
    private int specType;
    private int language;
    private String discount;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getSpecType() {
        return specType;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * Wraps the discount in single quotes, so an unset discount prints as 'null' and the other
     * four values print as bare numbers.
     */
    @Override
    public String toString() {
        return "PushSubscription{" +
                "userId=" + userId +
                ", appFlag=" + appFlag +
                ", specType=" + specType +
                ", language=" + language +
                ", discount='" + discount + '\'' +
                '}';
    }
}
