/*
 * Record of one badge granted to a user: a row id, a user id, an appFlag, a badge code, a type
 * code and a creation time. badgeId and type are raw ints tagged by @EnumField with the nested
 * BadgeId and Type enums, whose fromValue methods map a code back to a constant or to Unknown.
 */
package cn.belvatix.be.model.faceyoga;

import cn.belvatix.be.EnumField;

public class UserBadge {
    private int id;
    private int userId;
    private int appFlag;
    @EnumField(BadgeId.class)
    private int badgeId;
    @EnumField(Type.class)
    private int type;
    /**
     * Plain int time, 0 when never set.
     */
    private int createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public int getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(int badgeId) {
        this.badgeId = badgeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public enum Type{
        Unknown(0),
        Challenge(1)
        ;
        private final int value;
        //构造函数，枚举类型只能为私有
        Type(int value) {
            this.value = value;
        }

        /**
         * Compares against the unboxed argument, so null throws NullPointerException;
         * BadgeId.fromValue behaves the same way.
         */
        public static Type fromValue(Integer value) {
            for (Type e : Type.values()) {
                if (e.getValue() == value)
                    return e;
            }
            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * A separate code space from Type, although both use 1 for their only named constant:
     * SevenDayChallenge here and Challenge there.
     */
    public enum BadgeId{
        Unknown(0),
        SevenDayChallenge(1)
        ;
        private final int value;
        //构造函数，枚举类型只能为私有
        BadgeId(int value) {
            this.value = value;
        }

        public static BadgeId fromValue(Integer value) {
            for (BadgeId e : BadgeId.values()) {
                if (e.getValue() == value)
                    return e;
            }
            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }
}
