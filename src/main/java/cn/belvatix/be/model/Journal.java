/*
 * Records one user action as a mutable bean: user and family member ids, an int timestamp, the id
 * and type of the resource acted on, the Action performed, free-text notes and an app flag. The
 * nested Action enum gives each kind of action a fixed int code and converts codes back, rejecting
 * unknown ones with an exception rather than a default.
 */
package cn.belvatix.be.model;

public class Journal {
    private int userId;
    private int familyMemberId;
    /**
     * Held as an int, so it cannot store a value above 2147483647.
     */
    private int timestamp;
    private int resourceId;
    /**
     * The only enum-typed field; resourceType stays a raw int, and action is null until set.
     */
    private Action action;
    private String notes;
    private int resourceType;
    private int appFlag;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getFamilyMemberId() {
        return familyMemberId;
    }

    public void setFamilyMemberId(int familyMemberId) {
        this.familyMemberId = familyMemberId;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    @Override
    public String toString() {
        return "Journal{" +
                "userId=" + userId +
                ", familyMemberId=" + familyMemberId +
                ", timestamp=" + timestamp +
                ", resourceId=" + resourceId +
                ", action=" + action +
                ", notes='" + notes + '\'' +
                ", resourceType=" + resourceType +
                ", appFlag=" + appFlag +
                '}';
    }

    /**
     * Codes run from 1 to 36 with no gaps and no constant for 0; lookup is by number, so changing
     * an existing code changes which constant that number maps to.
     */
    public enum Action {
        TASK_CHECK(1), TASK_UNCHECK(2), TIP_LIKE(3), TIP_DISLIKE(4),
        ARTICLE_READ(5), ARTICLE_LIKE(6), ARTICLE_LIKE_CANCEL(7), APP_UPGRADE(8), BLUETOOTH_RECONNECT(9),
        ARTICLE_DISLIKE(10), ARTICLE_DISLIKE_CANCEL(11),
        COURSER_CLICK(12),
        COURSER_DETAIL_CLICK(13),
        COURSER_DETAIL_LIKE(14),
        COURSER_DETAIL_LIKE_CANCEL(15),
        USER_STORY_CLICK(16),
        USER_STORY_LIKE(17),
        USER_STORY_LIKE_CANCEL(18),
        COMMENT_LIKE(19),
        COMMENT_DISLIKE(20),
        SEND_POINT_PUSH(21),
        LIKE_QUOTE(22),
        DISLIKE_QUOTE(23),
        SEND_BIRTHDAY_PUSH(24),
        REMINDER_READ(25),
        REMINDER_UNREAD(26),
        //礼包活动相关
        GITF_ACTIVITY(27),

        TRIBE_VOTE(28),

        SEND_AMAZONCOUPON_PUSH(29), //亚马逊优惠券

        READ_AD(30), //app广告

        TODAY_RECOMMEND_USER(31),

        JOIN_FASTING_CHALLENGE(32),
        FINISHED_FASTING_CHALLENGE(33),
        FAILED_FASTING_CHALLENGE(34),
        FASTING_DIET_PLAN_LIKE(35),
        FASTING_DIET_PLAN_LIKE_CANCEL(36),
        /**
         * The lone semicolon after a trailing comma lets new constants be appended on their own
         * line without editing the previous one.
         */
        ;

        private final int value;

        Action(int value) {

            this.value = value;
        }

        /**
         * Scans the constants for a matching code; 0, 37 or any other unlisted number throws
         * IllegalArgumentException carrying that number, and a null Integer throws
         * NullPointerException when unboxed.
         */
        public static Action fromValue(Integer value) {
            for (Action action : Action.values()) {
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
