/*
 * Holds one advertisement record as private fields with getters and setters. Categorical
 * attributes such as type, source and animation effect are stored as plain ints, not enum types,
 * and the record does no validation, so any int can be stored in them. Three nested enums give
 * names to these codes. Type and Source turn a code back into a constant with fromValue, which
 * falls back to their first constant, code 0, when nothing matches. A caller therefore cannot tell
 * an unknown code from a real 0 once it has gone through fromValue.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.aop.SetNullResponse;

public class Ad {
    private int id;
    /**
     * The start and end values are plain ints with no ordering check here, so a record whose
     * endTimestamp is earlier than its startTimestamp is accepted as it is.
     */
    private int startTimestamp;
    private int endTimestamp;
    private int duration;
    private String link;
    private String imageUrl;
    private int language;
    private int appFlag;
    private int displayTimes;
    /**
     * Stored as a plain int. If it is read through Type.fromValue, any code outside 0 to 3
     * collapses to LAUNCHING_SCREEN_AD.
     */
    private int type;

    /**
     * 如果存在 单独跳转的时候需要把 buttonText 设为空
     */
    private String buttonTextKey;
    private String buttonText;
    private String content;
    @SetNullResponse
    private String expression;
    private String iosUrl;
    private String androidUrl;
    /**
     * 非day of year，由运营分配并保证不重复
     */
    private int sort;
    /**
     * Primitive booleans default to false, so a record built without calling setCloseFlag,
     * setActivity or setShowEndTimestamp reports false for all three.
     */
    private boolean closeFlag;
    /**
     * 是否是活动消息
     */
    private boolean activity;
    /**
     * 是否显示结束时间
     */
    private boolean showEndTimestamp;

    /**
     * 标识拉取数据源区分出来的不同类型广告判断依据
     * 如普通启动广告、生日广告
     *
     * @see Source
     */
    private int source;

    /**
     * 定义每条广告所属的话题
     */
    private int topic;

    /**
     * 动画相关逻辑
     *
     * @see AnimationEffectPlan
     */
    private int animationEffect;
    private String buttonAnimationUrl;
    private String backgroundAnimationUrl;

    /**
     * 广告使用的亚马逊优惠券id
     */
    private String amazonCouponIds;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(int startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public int getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(int endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getDisplayTimes() {
        return displayTimes;
    }

    public void setDisplayTimes(int displayTimes) {
        this.displayTimes = displayTimes;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public boolean getCloseFlag() {
        return closeFlag;
    }

    public void setCloseFlag(boolean closeFlag) {
        this.closeFlag = closeFlag;
    }

    public boolean getActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }

    public String getIosUrl() {
        return iosUrl;
    }

    public void setIosUrl(String iosUrl) {
        this.iosUrl = iosUrl;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean getShowEndTimestamp() {
        return showEndTimestamp;
    }

    public void setShowEndTimestamp(boolean showEndTimestamp) {
        this.showEndTimestamp = showEndTimestamp;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getTopic() {
        return topic;
    }

    public void setTopic(int topic) {
        this.topic = topic;
    }

    public int getAnimationEffect() {
        return animationEffect;
    }

    public String getButtonAnimationUrl() {
        return buttonAnimationUrl;
    }

    public void setButtonAnimationUrl(String buttonAnimationUrl) {
        this.buttonAnimationUrl = buttonAnimationUrl;
    }

    public String getBackgroundAnimationUrl() {
        return backgroundAnimationUrl;
    }

    public void setBackgroundAnimationUrl(String backgroundAnimationUrl) {
        this.backgroundAnimationUrl = backgroundAnimationUrl;
    }

    public void setAnimationEffect(int animationEffect) {
        this.animationEffect = animationEffect;
    }

    public String getAmazonCouponIds() {
        return amazonCouponIds;
    }

    public void setAmazonCouponIds(String amazonCouponIds) {
        this.amazonCouponIds = amazonCouponIds;
    }

    public String getButtonTextKey() {
        return buttonTextKey;
    }

    public void setButtonTextKey(String buttonTextKey) {
        this.buttonTextKey = buttonTextKey;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * 定义广告的拉取区分，默认是普通启动页广告
     */
    public enum Type {
        /**
         * The constants are declared in code order 0 to 3, so ordinal() happens to equal value.
         * Lookups still go through value, so they stay correct if a constant is inserted.
         */
        LAUNCHING_SCREEN_AD(0),
        HOME_PAGE_AD(1),
        TIKTOK(2),
        TRIBE(3),
        ;

        /**
         * Marked final, so each constant's code is fixed, unlike the non-final value fields in
         * ABTest's enums.
         */
        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Unboxes the Integer for the comparison, so a null argument throws NullPointerException.
         * An unmatched code such as 7 yields LAUNCHING_SCREEN_AD.
         */
        public static Type fromValue(Integer value) {
            for (Type type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return LAUNCHING_SCREEN_AD;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Source {
        /**
         * 普通启动页广告
         */
        NORMAL(0),
        /**
         * 生日广告
         */
        BIRTHDAY(1),
        /**
         * 活动通知
         */
        ACTIVITY(2),
        /**
         * 特殊用逻辑
         */
        SPECIAL(3),
        /**
         * 触发式活动通知
         */
        TRIGGER_ACTIVITY(4),
        /**
         * AD_AB
         */
        AD_AB(5),
        ;

        private final int value;

        Source(int value) {
            this.value = value;
        }

        /**
         * Uses the same scan as Type.fromValue, so an unmatched code such as 6 returns NORMAL and
         * a stored 6 reads back as NORMAL.
         */
        public static Source fromValue(Integer value) {
            for (Source source : values()) {
                if (source.value == value) {
                    return source;
                }
            }
            return NORMAL;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Unlike the other two enums it has no fromValue, so code holding an int animationEffect must
     * compare it against getValue() itself: 0 is UNKNOWN, 1 is PLAN_A and 2 is PLAN_B.
     */
    public enum AnimationEffectPlan {
        /**
         * 未设置动画播放逻辑
         */
        UNKNOWN(0),
        PLAN_A(1),
        PLAN_B(2),
        ;
        private final int value;

        AnimationEffectPlan(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    @Override
    public String toString() {
        // String fields are quoted, so a null prints as 'null'. Int and boolean fields print
        // unquoted.
        return "Ad{" +
                "id=" + id +
                ", startTimestamp=" + startTimestamp +
                ", endTimestamp=" + endTimestamp +
                ", duration=" + duration +
                ", link='" + link + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", language=" + language +
                ", appFlag=" + appFlag +
                ", displayTimes=" + displayTimes +
                ", type=" + type +
                ", content='" + content + '\'' +
                ", expression='" + expression + '\'' +
                ", iosUrl='" + iosUrl + '\'' +
                ", androidUrl='" + androidUrl + '\'' +
                ", sort=" + sort +
                ", closeFlag=" + closeFlag +
                ", activity=" + activity +
                ", showEndTimestamp=" + showEndTimestamp +
                ", source=" + source +
                ", topic=" + topic +
                ", animationEffect=" + animationEffect +
                ", buttonAnimationUrl='" + buttonAnimationUrl + '\'' +
                ", backgroundAnimationUrl='" + backgroundAnimationUrl + '\'' +
                ", buttonTextKey='" + buttonTextKey + '\'' +
                ", buttonText='" + buttonText + '\'' +
                '}';
    }
}
