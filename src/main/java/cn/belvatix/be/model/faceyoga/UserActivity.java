/*
 * Mutable record of one activity as seen by a user, combining descriptive text, counters, time
 * fields, a platform code, a linked course, A/B parameters and several int codes defined by the
 * nested enums. Fields marked @EnumField name the enum that decodes them, but the fields stay raw
 * ints, so setters store any number. Each nested enum's fromValue turns a stored int back into a
 * constant and falls back to its Invalid constant for unknown codes. Callers therefore convert
 * explicitly, for example with Type.fromValue(getType()), when they need a meaning.
 */
package cn.belvatix.be.model.faceyoga;

import cn.belvatix.be.EnumField;

public class UserActivity {
    private int id;
    private String title;
    private String instructions;
    private String coverImage;
    private int joiningCount;
    private int collectedCount;
    private int platformType;
    @EnumField(Type.class)
    private int type;
    /**
     * Activity-wide validity from Status, kept separate from the per-user userActivityStatus
     * below.
     */
    @EnumField(Status.class)
    private int status;
    /**
     * All times are plain ints; nothing here orders startTime, endTime, publishTime and
     * rankingEndTime against each other.
     */
    private int startTime;
    private int endTime;
    private int publishTime;
    /**
     * Code from MemberInvalid: 1 means the activity stays valid for a user who is a member, and 0
     * means it does not.
     */
    @EnumField(MemberInvalid.class)
    private int memberInvalid;
    /**
     * Version is kept as text; this class never compares or parses it.
     */
    private String version;
    /**
     * Per-user state code from UserActivityStatus, whose constants also carry an srot number.
     */
    @EnumField(UserActivityStatus.class)
    private int userActivityStatus;
    /**
     * An int flag plus a free-text parameter; neither is read or parsed in this class.
     */
    private int abParamFlag;
    private String abParam;
    private int courseId;
    private int courseType;
    private int rankingEndTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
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

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserActivityStatus() {
        return userActivityStatus;
    }

    public void setUserActivityStatus(int userActivityStatus) {
        this.userActivityStatus = userActivityStatus;
    }

    public int getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(int publishTime) {
        this.publishTime = publishTime;
    }

    public int getMemberInvalid() {
        return memberInvalid;
    }

    public void setMemberInvalid(int memberInvalid) {
        this.memberInvalid = memberInvalid;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getAbParamFlag() {
        return abParamFlag;
    }

    public void setAbParamFlag(int abParamFlag) {
        this.abParamFlag = abParamFlag;
    }

    public String getAbParam() {
        return abParam;
    }

    public void setAbParam(String abParam) {
        this.abParam = abParam;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getRankingEndTime() {
        return rankingEndTime;
    }

    public void setRankingEndTime(int rankingEndTime) {
        this.rankingEndTime = rankingEndTime;
    }

    /**
     * Codes print as raw ints, not enum names, so a challenge activity shows type=3.
     */
    @Override
    public String toString() {
        return "UserActivity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", instructions='" + instructions + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", joiningCount=" + joiningCount +
                ", collectedCount=" + collectedCount +
                ", platformType=" + platformType +
                ", type=" + type +
                ", status=" + status +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", publishTime=" + publishTime +
                ", memberInvalid=" + memberInvalid +
                ", version='" + version + '\'' +
                ", userActivityStatus=" + userActivityStatus +
                ", abParamFlag=" + abParamFlag +
                ", abParam='" + abParam + '\'' +
                ", courseId=" + courseId +
                ", courseType=" + courseType +
                ", rankingEndTime=" + rankingEndTime +
                '}';
    }

    /**
     * Kinds of activity, per their messages: codes 1 and 2 are the Android and iOS variants of
     * watching a video in return for 5 or 14 days of membership, and code 3 is a 7-day challenge.
     */
    public enum Type {
        Invalid(0, "无效活动"),
        WatchVideoGiveMemberActivityAndroid(1, "安卓看视频送5天会员"),
        WatchVideoGiveMemberActivityApple(2, "ios看视频送14天会员"),
        ChallengeActivity(3, "7天挑战活动");
        private final int value;
        private final String message;

        Type(int value, String message) {
            this.value = value;
            this.message = message;
        }

        /**
         * Scans the constants in order and compares each against the unboxed argument, so null
         * throws NullPointerException and an unmatched code such as 7 returns Invalid; the other
         * nested enums follow the same pattern.
         */
        public static Type fromValue(Integer value) {
            for (Type e : Type.values()) {
                if (e.value == value)
                    return e;
            }
            return Invalid;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * 0 marks the activity as no longer valid and 1 as valid; unknown codes decode to Invalid, so
     * they read as not valid.
     */
    public enum Status {
        Invalid(0, "活动已失效"),
        Valid(1, "活动有效");
        private final int value;
        private final String message;

        Status(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public static Status fromValue(Integer value) {
            for (Status e : Status.values()) {
                if (e.value == value)
                    return e;
            }
            return Invalid;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Each state carries a second number, srot: the first three states share 2, Expired has 3 and
     * Finish has 4. An ascending order by srot therefore ties those three and puts them before
     * Expired and Finish.
     */
    public enum UserActivityStatus {
        Invalid(0, 2, "无效活动"),
        ValidNoJoin(1, 2, "有效可加入"),
        Joining(2, 2, "加入中"),
        Expired(3, 3, "已过期"),
        Finish(4, 4, "已完成");
        private final int value;
        private final int srot;
        private final String message;

        UserActivityStatus(int value, int srot, String message) {
            this.value = value;
            this.srot = srot;
            this.message = message;
        }

        /**
         * An unknown code such as 9 maps to Invalid, which shares srot 2 with ValidNoJoin and
         * Joining.
         */
        public static UserActivityStatus fromValue(Integer value) {
            for (UserActivityStatus e : UserActivityStatus.values()) {
                if (e.value == value)
                    return e;
            }
            return Invalid;
        }

        public int getValue() {
            return value;
        }

        public int getSrot() {
            return srot;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Two-state code for member users; an unknown value decodes to Invalid, the case where the
     * activity does not apply.
     */
    public enum MemberInvalid {
        Invalid(0, "用户是会员活动失效"),
        Valid(1, "用户是会员活动有效");
        private final int value;
        private final String message;

        MemberInvalid(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public static MemberInvalid fromValue(Integer value) {
            for (MemberInvalid e : MemberInvalid.values()) {
                if (e.value == value)
                    return e;
            }
            return Invalid;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

}
