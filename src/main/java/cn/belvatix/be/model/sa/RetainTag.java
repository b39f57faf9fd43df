/*
 * Lists user retention tags, each with a number from 0 to 7 in declaration order and a name string
 * equal to its constant name.
 */
package cn.belvatix.be.model.sa;

public enum RetainTag {

    /**
     * 未知用户
     */
    Unknown (0,"Unknown"),

    /**
     * 新用户
     */
    NewUsers(1,"NewUsers"),

    /**
     * 当前用户
     */
    CurrentUsers(2,"CurrentUsers"),

    /**
     * 唤醒用户
     */
    ReactivatedUsers(3,"ReactivatedUsers"),

    /**
     * 复活用户
     */
    ResurrectedUsers(4,"ResurrectedUsers"),

    /**
     * 本周潜在流失用户
     */
    WCUPossibleLoss(5,"WCUPossibleLoss"),

    /**
     * 本月潜在流失用户
     */
    MCUPossibleLoss(6,"MCUPossibleLoss"),

    /**
     * 流失用户
     */
    LostUsers(7,"LostUsers");

    /**
     * value matches ordinal() as declared, for example LostUsers is 7, but only until setValue
     * changes it.
     */
    private int value;

    RetainTag(int value, String retainTagName) {
        this.value = value;
        this.retainTagName = retainTagName;
    }

    public int getValue() {
        return value;
    }

    /**
     * An enum constant is a single shared instance, so this setter, like setRetainTagName, changes
     * the value that every holder of that constant sees from then on.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getRetainTagName() {
        return retainTagName;
    }

    public void setRetainTagName(String retainTagName) {
        this.retainTagName = retainTagName;
    }

    private String retainTagName;
}
