/*
 * Models one user's record in a member activity as plain int fields with getters and setters. The
 * two nested enums translate the int codes stored in status and memberStatus. Callers write codes
 * through setStatus or setMemberStatus and turn them back into constants with fromValue, which
 * maps an unknown code to a default instead of failing.
 */
package cn.belvatix.be.model.faceyoga;

import cn.belvatix.be.EnumField;

public class UserMemberActivity {
    private int id;
    private int userId;
    private int activityId;
    private int activityType;
    private int createTime;
    private int joiningCount;
    private int collectedCount;

    @EnumField(Status.class)
    private int status;
    @EnumField(MemberStatus.class)
    private int memberStatus;

    private int giveMemberTime;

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

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getJoiningCount() {
        return joiningCount;
    }

    public void setJoiningCount(int joiningCount) {
        this.joiningCount = joiningCount;
    }

    public int getCollectedCount() {
        return collectedCount;
    }

    public void setCollectedCount(int collectedCount) {
        this.collectedCount = collectedCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public int getGiveMemberTime() {
        return giveMemberTime;
    }

    public void setGiveMemberTime(int giveMemberTime) {
        this.giveMemberTime = giveMemberTime;
    }

    public enum MemberStatus {
        Invalid(0),
        Collected(1);

        private final int value;

        MemberStatus(int value) {
            this.value = value;
        }

        /**
         * Scans every constant for a matching code, so fromValue(1) returns Collected while an
         * unlisted code such as 5 falls through to Invalid. A null argument is unboxed for the
         * comparison and throws NullPointerException.
         */
        public static MemberStatus fromValue(Integer value) {
            for (MemberStatus e: values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return Invalid;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Status {
        NoJoin(0),
        Joining(1),
        Finish(2),
        InValid(3);

        private final int value;

        Status(int value) {
            this.value = value;
        }

        /**
         * Uses the same linear scan as MemberStatus.fromValue, but the fallback is NoJoin rather
         * than InValid, so fromValue(2) gives Finish and fromValue(9) gives NoJoin.
         */
        public static Status fromValue(Integer value) {
            for (Status e :values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return NoJoin;
        }

        public int getValue() {
            return value;
        }
    }
}
