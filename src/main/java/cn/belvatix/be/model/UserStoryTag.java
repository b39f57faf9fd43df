/*
 * Holds one tag attached to posts as a mutable bean, with getters and setters, a shallow clone and
 * a toString over every field. The int type field follows the codes of the nested Type enum only
 * by convention: it is a plain int, and setType stores it without checks.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.Getter;

/**
 * Counters such as usedCount, followTotal and postTotal are plain ints; nothing here keeps them
 * non-negative.
 */
public class UserStoryTag implements Cloneable {

    private int id;
    private String name;
    private String newName;
    private int type;//0- formal 1- informal 2-default
    private int usedCount;
    private int journalStatus;
    private int journalUpdateTime;
    private int userType;
    private String tribeTagContent;//tribe 描述
    /**
     * Read through isUserFollowStatus, which carries the Getter annotation naming this property.
     */
    private boolean userFollowStatus;
    private int followTotal;
    private int postTotal;
    private String backgroundUrl;
    private String color;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }

    public int getJournalStatus() {
        return journalStatus;
    }

    public void setJournalStatus(int journalStatus) {
        this.journalStatus = journalStatus;
    }

    public int getJournalUpdateTime() {
        return journalUpdateTime;
    }

    public void setJournalUpdateTime(int journalUpdateTime) {
        this.journalUpdateTime = journalUpdateTime;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public String getTribeTagContent() {
        return tribeTagContent;
    }

    @Getter("userFollowStatus")
    public boolean isUserFollowStatus() {
        return userFollowStatus;
    }

    public void setUserFollowStatus(boolean userFollowStatus) {
        this.userFollowStatus = userFollowStatus;
    }

    public void setTribeTagContent(String tribeTagContent) {
        this.tribeTagContent = tribeTagContent;
    }
    /**
     * Calls Object.clone, which copies every field value into a new instance. The String fields
     * end up shared, which is harmless because Strings are immutable. Since the class implements
     * Cloneable, super.clone does not throw CloneNotSupportedException here, so the catch block is
     * not reached and the returned copy is not null.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        UserStoryTag cloned = null;
        try {
            cloned = (UserStoryTag) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloned;
    }

    /**
     * FORMAL 0, INFORMAL 1 and DEFAULT 2 match the codes noted on the type field, so a new tag's
     * type of 0 reads as FORMAL.
     */
    public enum Type {
        FORMAL(0),
        INFORMAL(1),
        DEFAULT(2);

        private int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public int getFollowTotal() {
        return followTotal;
    }

    public void setFollowTotal(int followTotal) {
        this.followTotal = followTotal;
    }

    public int getPostTotal() {
        return postTotal;
    }

    public void setPostTotal(int postTotal) {
        this.postTotal = postTotal;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Prints userFollowStatus last, after color, though it is declared earlier. String fields are
     * single-quoted, so a null shows as 'null'.
     */
    @Override
    public String toString() {
        return "UserStoryTag{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", newName='" + newName + '\'' +
                ", type=" + type +
                ", usedCount=" + usedCount +
                ", journalStatus=" + journalStatus +
                ", journalUpdateTime=" + journalUpdateTime +
                ", userType=" + userType +
                ", tribeTagContent='" + tribeTagContent + '\'' +
                ", followTotal=" + followTotal +
                ", postTotal=" + postTotal +
                ", backgroundUrl='" + backgroundUrl + '\'' +
                ", color='" + color + '\'' +
                ", userFollowStatus=" + userFollowStatus +
                '}';
    }
}
