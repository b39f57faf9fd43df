/*
 * Holds one self-acceptance entry, an int timestamp plus four free-text answers, each read and
 * written through a plain getter and setter pair, with toString quoting every string field. No
 * equals or hashCode is declared here, so both are inherited.
 */
package cn.belvatix.be.model.bodystatus;

public class SelfAcceptance extends BodyStatusDetail {

    private int timestamp;
    private String selfCriticism;// 自我批评
    private String comfortFriend;// 安慰朋友
    private String LookBack;// 回看
    private String ComfortYourself;// 安慰自己

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public String getSelfCriticism() {
        return selfCriticism;
    }

    public void setSelfCriticism(String selfCriticism) {
        this.selfCriticism = selfCriticism;
    }

    public String getComfortFriend() {
        return comfortFriend;
    }

    public void setComfortFriend(String comfortFriend) {
        this.comfortFriend = comfortFriend;
    }

    public String getLookBack() {
        return LookBack;
    }

    /**
     * The parameter lookBack differs from the field LookBack only in case, so the bare assignment
     * reaches the field without needing this.
     */
    public void setLookBack(String lookBack) {
        LookBack = lookBack;
    }

    public String getComfortYourself() {
        return ComfortYourself;
    }

    /**
     * This has the same case-only difference as setLookBack: comfortYourself is the parameter and
     * ComfortYourself is the field.
     */
    public void setComfortYourself(String comfortYourself) {
        ComfortYourself = comfortYourself;
    }

    @Override
    public String toString() {
        return "SelfAcceptance{" +
                "timestamp=" + timestamp +
                ", selfCriticism='" + selfCriticism + '\'' +
                ", comfortFriend='" + comfortFriend + '\'' +
                ", LookBack='" + LookBack + '\'' +
                ", ComfortYourself='" + ComfortYourself + '\'' +
                '}';
    }
}
