/*
 * Stores the last update time for one content type, scoped by app flag, language and user type;
 * the type field holds an int code from the nested Type enum, which converts codes back and
 * rejects unknown ones.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;

public class LastVersion {
    private int id;
    /**
     * The annotation names Type as the enum for this raw int; the setter itself accepts any value.
     */
    @EnumField(Type.class)
    private int type;
    private int lastUpdateTime;
    private int appFlag;
    /**
     * Kept as a raw int; nothing here converts it with Language.fromValue.
     */
    private int language;
    private int userType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(int lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        return "LastVersion{" +
                "id=" + id +
                ", type=" + type +
                ", lastUpdateTime=" + lastUpdateTime +
                ", appFlag=" + appFlag +
                ", language=" + language +
                ", userType=" + userType +
                '}';
    }

    /**
     * Constants are matched only by their codes, so reordering them is harmless but renumbering
     * changes which type a given int maps to.
     */
    public enum Type {
        KNOWLEDGE_INFO(1), MICROCLASS(2), USERSTORY(3),COURSE(4),COURSEDETAIL(5),GALLERY(6), AMAZON(7);

        private final int value;

        Type(int value) {

            this.value = value;
        }

        /**
         * Codes 1 to 7 map to constants; any other number throws IllegalArgumentException and a
         * null Integer throws NullPointerException.
         */
        public static Type fromValue(Integer value) {
            for (Type action : Type.values()) {
                if (action.getValue() == value) {
                    return action;
                }
            }
            throw new IllegalArgumentException("Invalid action:" + value);
        }

        public int getValue() {
            return value;
        }
    }
}
