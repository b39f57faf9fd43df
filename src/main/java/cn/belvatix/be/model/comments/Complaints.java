/*
 * Holds one complaint row: who filed it, against which resource, for which reason and from where.
 * Three nested enums map the stored int codes to named constants. Type and Source fall back to
 * UNKNOWN for an unmatched code, while ComplaintType throws, so the three lookups treat bad input
 * differently. The fields stay plain ints and the getters return the raw codes, so callers go
 * through fromValue when they need a constant.
 */
package cn.belvatix.be.model.comments;

import cn.belvatix.be.EnumField;

/**
 * 投诉表
 */
public class Complaints {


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

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getComplaintsType() {
        return complaintsType;
    }

    public void setComplaintsType(int complaintsType) {
        this.complaintsType = complaintsType;
    }

    public String getComplaintsContent() {
        return complaintsContent;
    }

    public void setComplaintsContent(String complaintsContent) {
        this.complaintsContent = complaintsContent;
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

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public long getSnowFlakeId() {
        return snowFlakeId;
    }

    public void setSnowFlakeId(long snowFlakeId) {
        this.snowFlakeId = snowFlakeId;
    }

    private int id;
    private int type;//投诉类型：1，用户故事评论,2,用户故事
    private int resourceId;//投诉的对象id
    private int complaintsType;//投诉类别

    private String complaintsContent;//投诉内容
    private int userId;//投诉用户id
    private int appFlag;//应用类别 1：ttc,2:ttt,4：facejoy
    /**
     * Source lists 1 and 2 as the codes this field takes; any other int still fits here, and
     * Source.fromValue turns it into UNKNOWN.
     */
    @EnumField(Source.class)
    private int source;//来源：1,评论列表，2：评论详情
    private long snowFlakeId;

    public enum Type {
        UNKNOWN(0),
        USER_STORY_COMMENT(1),//用户故事评论

        USER_STORY(2),//用户故事
        MENOPAUSE_COURSE_COMMENT(3),//更年期课程评论

        HIDE_USER_STORY(4);//屏蔽用户故事UserStory

        private int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Changing value here alters the constant for the whole program, so later fromValue
         * lookups match the new code instead of the declared one.
         */
        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order and returns the first whose value equals i, so
         * fromValue(2) gives USER_STORY and fromValue(9) gives UNKNOWN; i is unboxed for the
         * comparison, so a null argument throws NullPointerException.
         */
        public static Type fromValue(Integer i) {
            for (Type type : Type.values()) {
                if (type.getValue() == i) {
                    return type;
                }
            }
            return Type.UNKNOWN;
        }

    }


    /**
     * Apart from UNKNOWN at 0, the codes are distinct powers of two running from 1 up to 1024.
     */
    public enum ComplaintType {
        UNKNOWN(0),//未知
        JUML_MARKETING(1),//软文营销
        YELLOW_RELATED_INFORMATION(2),//黄色相关信息
        ILLEGAL_INFORMATION(4),//违法信息
        PERSONAL_ATTACKS(8),//人身攻击
        DISCLOSURE_OF_PRIVACY(16),//泄露隐私
        MALICIOUS_BOOT(32),//恶意引流
        FALSE_RUMORS(64),//虚假谣言
        UNCOMFORTABLE(128),//不适
        OTHER(256),//其它

        RumorRefutal(512),//谣言辟谣
        IllegalInformation(1024);

        private int value;

        ComplaintType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Matches single codes only: fromValue(8) returns PERSONAL_ATTACKS, but a sum such as 3
         * matches no constant and raises IllegalArgumentException, while null throws
         * NullPointerException on unboxing.
         */
        public static ComplaintType fromValue(Integer i) {
            for (ComplaintType complaintType : ComplaintType.values()) {
                if (complaintType.getValue() == i) {
                    return complaintType;
                }
            }
            throw new IllegalArgumentException("Invalid ComplaintType:" + i);
        }

    }

    public enum Source {
        UNKNOWN(0),
        PostList(1),
        PostDetail(2);
        private int value;

        Source(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Uses the same linear scan as Type.fromValue, so fromValue(1) gives PostList and an
         * unknown code such as 5 gives UNKNOWN rather than an exception.
         */
        public static Source fromValue(Integer i) {
            for (Source source : Source.values()) {
                if (source.getValue() == i) {
                    return source;
                }
            }
            return Source.UNKNOWN;
        }

    }


    @Override
    public String toString() {
        return "Complaints{" +
                "id=" + id +
                ", type=" + type +
                ", resourceId=" + resourceId +
                ", complaintsType=" + complaintsType +
                ", complaintsContent='" + complaintsContent + '\'' +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", snowFlakeId=" + snowFlakeId +
                ", source=" + source +
                '}';
    }
}
