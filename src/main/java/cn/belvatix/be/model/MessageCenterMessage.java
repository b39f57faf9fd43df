/*
 * Holds one message-center message as a mutable bean of int codes, strings and flags, plus nested
 * enums that translate codes into constants. extendInfo is kept as raw JSON text and read one key
 * at a time through getExtendInfo(String), which parses the whole text on every call, so a new
 * setExtendInfo value takes effect on the next read. Each nested enum maps an incoming value to a
 * constant by scanning values() in declaration order, and returns a default constant instead of
 * throwing when nothing matches. SpecType and FastingSpecType also carry the Type their codes
 * belong to, so a caller can derive the broad category from the specific one.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.model.tribe.TribePush;

import com.google.common.base.Strings;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class MessageCenterMessage {

    private int id;

    private int timestamp;

    private String title;

    private String content;

    private int type;

    private int specType;

    private int status;

    private int userId;

    private int appFlag;

    private int activityId;

    /**
     * Raw JSON object text that getExtendInfo(String) reads single keys from; null or an empty
     * string means there are no keys to read.
     */
    private String extendInfo;

    private String pushId;

    private String link;

    private int language;

    private int expiredTimestamp;

    private int point;

    private boolean passThough;

    private boolean pushOneByOne;

    private String largeIcon;

    /**
     * Stored as a plain int; the annotation names TribePush.PushSelfType as the enum for this
     * code, but nothing in this class converts or checks the number.
     */
    @EnumField(value = TribePush.PushSelfType.class)
    private int pushSelfType;

    private String sender;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSpecType() {
        return specType;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    /**
     * Returns one key's value as a string, or null when extendInfo is null or empty or lacks the
     * key. It re-parses the text on each call, so reading several keys costs one parse per key.
     * For extendInfo {"imageUrl":"a.png","n":3}, key "n" gives "3", because getAsString renders a
     * number primitive as text.
     */
    public String getExtendInfo(String key) {
        // Checked first, so a message with no extra data never reaches the parser.
        if (Strings.isNullOrEmpty(extendInfo)) {
            return null;
        }

        // The text must be a JSON object: Gson throws for malformed text, getAsJsonObject throws
        // for an array or a bare value, and neither exception is caught here.
        JsonObject jsonObject = new JsonParser().parse(extendInfo).getAsJsonObject();
        // has() only tells whether the key is present; a value that is a nested object, an array
        // or JSON null makes getAsString throw rather than return null.
        if (jsonObject.has(key)) {
            return jsonObject.get(key).getAsString();
        }
        return null;
    }

    /**
     * Returns the unparsed text exactly as stored, including null.
     */
    public String getExtendInfo() {
        return extendInfo;
    }

    /**
     * Nothing is validated here; malformed JSON is accepted and only fails later, inside
     * getExtendInfo(String).
     */
    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getExpiredTimestamp() {
        return expiredTimestamp;
    }

    public void setExpiredTimestamp(int expiredTimestamp) {
        this.expiredTimestamp = expiredTimestamp;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public boolean isPassThough() {
        return passThough;
    }

    public void setPassThough(boolean passThough) {
        this.passThough = passThough;
    }

    public boolean isPushOneByOne() {
        return pushOneByOne;
    }

    public void setPushOneByOne(boolean pushOneByOne) {
        this.pushOneByOne = pushOneByOne;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public int getPushSelfType() {
        return pushSelfType;
    }

    public void setPushSelfType(int pushSelfType) {
        this.pushSelfType = pushSelfType;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    @Override
    public String toString() {
        // Null strings print as the word null, and content and the raw extendInfo are included in
        // full; activityId appears after language, not in declaration order.
        return "MessageCenterMessage{" +
            "id=" + id +
            ", timestamp=" + timestamp +
            ", title='" + title + '\'' +
            ", content='" + content + '\'' +
            ", type=" + type +
            ", specType=" + specType +
            ", status=" + status +
            ", userId=" + userId +
            ", appFlag=" + appFlag +
            ", extendInfo='" + extendInfo + '\'' +
            ", pushId='" + pushId + '\'' +
            ", link='" + link + '\'' +
            ", language=" + language +
            ", activityId=" + activityId +
            ", expiredTimestamp=" + expiredTimestamp +
            ", point=" + point +
            ", passThough=" + passThough +
            ", pushOneByOne=" + pushOneByOne +
            ", largeIcon='" + largeIcon + '\'' +
            ", pushSelfType=" + pushSelfType +
            ", sender='" + sender + '\'' +
            '}';
    }

    /**
     * Link targets, each holding one string; values with %s or %d placeholders are templates
     * rather than finished links.
     */
    public enum LinkType {
        /**
         * Declared first; fromValue returns it when no value matches.
         */
        UNKNOWN(""),
        IOS_PRIME_CENTER("bmt://class/BMTPrimeMemberViewController"),
        ANDROID_PRIME_CENTER("bmt://class/com.bm.android.thermometer.module.prime.PrimeSubActivity"),
        IOS_REFER_CENTER("bmt://class/BMTInvitationActivityViewController"),
        ANDROID_REFER_CENTER("bmt://class/com.bm.android.thermometer.module.recommend.RecommendDetailsActivity"),
        MESSAGE_CENTER_TO_PRIME_CENTER("bmt://prime/goToPrimeMemberCenter"),
        /**
         * A %s value expects one string argument when filled in, for example with String.format;
         * fromValue compares whole strings, so a filled-in link no longer equals this template and
         * maps to UNKNOWN.
         */
        SLIVER_TO_GOLDEN_INACTIVE("https://static.example/miscs/app/%s/silver_and_gold1.html"),
        SLIVER_TO_GOLDEN_ACTIVE("https://static.example/miscs/app/%s/silver_and_gold2.html"),
        PRIME_UNFINISHED_QUESTIONNAIRE("https://static.example/qs/%s_prime1.html"),
        PRIME_CANCELED_QUESTIONNAIRE("https://static.example/qs/%s_prime2.html"),
        SUBSCRIPTION_ACTIVITY(""),
        ANDROID_SUBSCRIBE_PRIME_CENTER("bmt://class/com.bm.android.thermometer.module.prime.PrimeUnSubActivity"),
        ANDROID_SUBSCRIBE_PRIME_CENTER2("bmt://route/prime/promotion"),
        ANDROID_REGULAR_SUBSCRIPTION_CENTER("bmt://route/prime/unsub"),
        /**
         * Same value as MESSAGE_CENTER_TO_PRIME_CENTER, so fromValue on that string returns the
         * earlier constant, never this one.
         */
        IOS_SUBSCRIBE_PRIME_CENTER("bmt://prime/goToPrimeMemberCenter"),
        /**
         * Each %d needs an integral argument if filled with String.format; a string argument there
         * throws IllegalFormatConversionException.
         */
        IOS_USER_STORY_PUBLISHED("bmt://class/BMTTribe.TribeDetailViewController?storyId=%d"),
        ANDROID_USER_STORY_PUBLISHED("bmt://route/userstory/detail?storyId=%d"),
        /**
         * Takes three integers, in the order the query names them: story, author, then comment.
         */
        ANDROID_COMMENT_USER_STORY("bmt://route/userstory/comments?storyId=%d&authorId=%d&commentId=%d"),
        IOS_COMMENT_USER_STORY("bmt://class/BMTStoryCommentsViewController?storyId=%d&authorId=%d&commentId=%d"),
        SYNC_HEALTH_NOTIFICATION("https://static.example/miscs/app/%s/message.html"),
        ANDROID_POINT_CENTER("bmt://route/bonus/bonusPointsActivity"),
        /**
         * Same value as ANDROID_POINT_CENTER, so reverse lookup of that string returns
         * ANDROID_POINT_CENTER.
         */
        ANDROID_POINT_CENTER_NEW("bmt://route/bonus/bonusPointsActivity"),
        IOS_POINT_CENTER("bmt://class/BMTPointsCenterViewController"),
        IOS_POINT_CENTER_NEW("bmt://class/BMThermometerPointsCenter.ActivityCenterViewController"),
        ANDROID_GIFT_CENTER("bmt://route/bonus/bonusPointsActivity?H5=true"),
        IOS_GIFT_CENTER("bmt://class/BMTPointsCenterViewController?tabIndex=1"),
        ANDROID_REDEEMED_CENTER("bmt://route/bonus/bonusPointsActivity?tabIndex=2"),
        ANDROID_REDEEMED_CENTER_NEW("bmt://route/bonus/Redeemed"),
        IOS_REDEEMED_CENTER("bmt://class/BMTPointsCenterViewController?tabIndex=2"),

        POLICY_URL("https://www.app.example/PrivacyPolicy?lang=%s"),
        IOS_REDEEMED_CENTER_NEW("bmt://class/BMThermometerPointsCenter.RedeemHistoryViewController"),
        SERVICE_URL("https://static.example/miscs/app/%s/service.html"),

        LAST_WEEK_RANKING("bmt://class/BMFaceYogaTrainingRakingViewController?infoStatus=0"),
        IOS_COMMENT_MENOPAUSE_COURSE("bmt://class/BMMenopauseCourseDetailViewController?courseId=%d&commentId=%d"),
        ANDROID_CANCEL_ACTIVITY_URL("bmt://route/prime/PromotionCancelSubscribeActivity"),
        IOS_CANCEL_ACTIVITY_URL("bmt://class/BMTFemometerSubscription.SubscriptionRecallPlanViewController"),

        ANDROID_COMPLETE_ALL_WELCOME_BONUS_TASK_CENTER("bmt://route/prime/PrimeCompleteAllTaskActivity"),
        IOS_COMPLETE_ALL_WELCOME_BONUS_TASK_CENTER("bmt://class/BMTFemometerSubscription.SubscriptionNewbieGuideViewController"),

        ANDROID_ANALYSIS_FREE_UNLOCK_QUESTIONNAIRE("bmt://route/main/QuestionnaireActivity"),
        IOS_ANALYSIS_FREE_UNLOCK_QUESTIONNAIRE("bmt://class/BMThermometerMessageCenter.BMTAnalysisFeatureRateViewController"),
        ANDROID_ANALYSIS_FREE_UNLOCK_FEEDBACK_GIFT("bmt://route/main/QuestionCommitSuccessActivity"),
        IOS_ANALYSIS_FREE_UNLOCK_FEEDBACK_GIFT("bmt://class/BMTFemometerSubscription.SubscriptionAnalysisUnlockPrimeViewController"),

        IOS_GO_TRIBE("bmt://tabbar/selectTab?index=4&action=gotoTribeForNew"),
        ANDROID_GO_TRIBE("bmt://router/app/main?is_from_bonus_center_to_userstory=true"),

        ANDROID_BIRTHDAY_CENTER("bmt://route/prime/PromotionBirthdayActivity"),

        ANDROID_TRIGGER_CLICK_CENTER("bmt://route/prime/PromotionAnalyzeClickActivity"),
        ANDROID_TRIGGER_RECORD_CENTER("bmt://route/prime/PromotionPeriodActivity"),

        /**
         * This and the next constant repeat the values of the two USER_STORY_PUBLISHED constants,
         * so fromValue resolves those strings to the published constants declared above.
         */
        ANDROID_TRIBE_DETAIL("bmt://route/userstory/detail?storyId=%d"),
        IOS_TRIBE_DETAIL("bmt://class/BMTTribe.TribeDetailViewController?storyId=%d"),

        ANDROID_FREE_TRIAL_UNSUBSCRIBE_RECALL_URL("bmt://route/prime/PromotionCancelSubscribeActivity?fromFreeTrialRecall=true"),
        IOS_FREE_TRIAL_UNSUBSCRIBE_RECALL_URL("bmt://class/BMTFemometerSubscription.FreeTrialRecallViewController"),

        IOS_WEEKLY_REPORT("bmt://tabbar/selectTab?index=2&action=jumpToWeeklyReport"),

        IOS_GO_TO_SHOP_ORDER("bmt://mall/gotoOrderList"),
        IOS_GO_TO_SHOP_ON_REMINDER("bmt://mall/gotoOrderList?backRouter=shop"),

        ANDROID_GO_TO_SHOP_ORDER("bmt://route/amazon/myOrders"),
        ANDROID_GO_TO_SHOP_ON_REMINDER("bmt://route/amazon/myOrders?is_go_to_shop=true"),

        // CBT Module
        IOS_CBT_STREAK("bmt://tabbar/selectTab?index=0&action=jumpToTodayFromStreak"),

        // ADHD Module
        IOS_ADHD_SCHULTE("bmt://tabbar/selectTab?index=1&action=jumpToSchulte"),
        IOS_ADHD_CHALLENGE("bmt://tabbar/selectTab?index=1&action=challengeToExpo"),

        // CHAT Module
        IOS_PARTNER_GAME("bmt://tabbar/selectTab?index=0&action=pushToGame&cardId=%d"),
        IOS_PARTNER_QUESTION("bmt://tabbar/selectTab?index=0&action=pushToQuestion&cardId=%d"),
        IOS_DAILY_CONVERSATION("betterus://"),
        IOS_PAIR_SUCCESS("bmt://tabbar/selectTab?index=2"),
        IOS_GENERAL_CHAT("bmt://tabbar/selectTab?index=2&action=pushToGeneralChat"),
        IOS_PARTNER_QUIZ("bmt://tabbar/selectTab?index=0&action=pushToQuiz&cardId=%d"),
        ANDROID_PARTNER_GAME("bmt://route/app/MainActivity?index=0&action=pushToGame&cardId=%d"),
        ANDROID_PARTNER_QUESTION("bmt://route/app/MainActivity?index=0&action=pushToQuestion&cardId=%d"),
        ANDROID_DAILY_CONVERSATION("bmt://route/app/MainActivity"),
        ANDROID_PAIR_SUCCESS("bmt://route/app/MainActivity?index=2"),
        ANDROID_GENERAL_CHAT("bmt://route/app/MainActivity?index=2&action=pushToGeneralChat"),
        ANDROID_PARTNER_QUIZ("bmt://route/app/MainActivity?index=0&action=pushToQuiz&cardId=%d"),

        // ADHD Challenge
        IOS_ADHD_STREAK("bmt://tabbar/selectTab?index=1&action=streakNotificationToChallenge"),
        IOS_ADHD_SUPPLEMENT("bmt://tabbar/selectTab?index=1&action=streakSupplementToChallenge"),

        // FaceJoy Exercise
        IOS_FACEJOY_STREAK("bmt://tabbar/selectTab?item=home&action=gotoExercise"),
        /**
         * Same value as IOS_FACEJOY_STREAK, so reverse lookup yields the streak constant.
         */
        IOS_FACEJOY_SUPPLEMENT("bmt://tabbar/selectTab?item=home&action=gotoExercise"),

        ANDROID_MESSAGE_CENTER("bmt://router/app/messageCenterActivity"),
        IOS_MESSAGE_CENTER("bmt://class/BMTMessageCenterViewController"),
        IOS_HOME_RING("bmt://tabbar/selectTab?index=0&action=notificationScrollToRing"),
        ANDROID_HOME_RING("bmt://router/app/main"),

        /**
         * The lone semicolon ends the constant list, so a constant can be added above it without
         * editing the previous line.
         */
        ;

        private String value;

        LinkType(String value) {
            this.value = value;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose value equals
         * the argument; because several constants share a value, moving one can change which
         * constant a string resolves to. A null argument throws NullPointerException, since equals
         * is called on it.
         */
        public static LinkType fromValue(String value) {
            for (LinkType linkType : LinkType.values()) {
                if (value.equals(linkType.getValue())) {
                    return linkType;
                }
            }
            // Any unmatched string lands here, including a template after its placeholders are
            // filled.
            return UNKNOWN;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Read state of a message, coded 0 to 2.
     */
    public enum Status {
        UNREAD(0),
        READ(1),
        DELETED(2),
        ;

        private int value;

        Status(int value) {
            this.value = value;
        }

        /**
         * The Integer is unboxed and compared with each int code, so a null argument throws
         * NullPointerException. Unmatched codes fall back to UNREAD: fromValue(7) returns UNREAD,
         * so an unexpected code reads as an unread message instead of failing.
         */
        public static Status fromValue(Integer value) {
            for (Status ele : Status.values()) {
                if (value == ele.getValue()) {
                    return ele;
                }
            }
            return UNREAD;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Broad message categories coded 0 to 15 with no gaps, each code used once.
     */
    public enum Type {
        UNKNOWN(0),
        NOTIFICATION(1),
        REMINDER(2),
        REDDOT(3),
        NPS(4),
        PRIME_DEVICE_CHANGE(5),
        POINT(6),
        POLICY(7),
        BIRTHDAY(8),
        LOGOUT(9),
        CANCEL_SUBSCRIPTION(10),
        COMPLETE_ALL_WELCOME_BONUS_TASK(11),
        TRIBE_MESSAGE(12),
        FREE_TRIAL_UNSUBSCRIBE_RECALL(13),
        ORDER_STATUS(14),
        FREE_TRIAL_FIRST_PAY(15),

        ;

        private int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Same unboxing comparison as Status.fromValue: null throws, and an unmatched code such as
         * 16 returns UNKNOWN.
         */
        public static Type fromValue(Integer value) {
            for (Type ele : Type.values()) {
                if (value == ele.getValue()) {
                    return ele;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * A small code set whose numbers overlap SpecType: code 1 decodes to SYSTEM here but to
     * MICRO_CLASS_REWARD through SpecType.fromValue, so a stored int must be read with the
     * matching enum.
     */
    public enum FastingSpecType {
        UNKNOWN(0, Type.UNKNOWN),
        SYSTEM(1, Type.NOTIFICATION),
        ARCHIVEMENT(2, Type.NOTIFICATION),
        ;

        private int value;

        /**
         * Parent category; both constants other than UNKNOWN belong to NOTIFICATION.
         */
        private Type type;

        FastingSpecType(int value, Type type) {
            this.value = value;
            this.type = type;
        }

        /**
         * Unmatched codes such as 3 return UNKNOWN; a null argument throws on unboxing.
         */
        public static FastingSpecType fromValue(Integer value) {
            for (FastingSpecType ele : FastingSpecType.values()) {
                if (value == ele.getValue()) {
                    return ele;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }

        public Type getType() {
            return type;
        }
    }

    /**
     * Specific message kinds coded 0 to 50 with no gaps, each paired with its parent Type, so
     * getType derives the category: LIKE (26) gives TRIBE_MESSAGE and REBATE (5) gives REMINDER. A
     * new constant needs an unused code, because fromValue returns the first match.
     */
    public enum SpecType {
        UNKNOWN(0, Type.UNKNOWN),
        MICRO_CLASS_REWARD(1, Type.REMINDER),
        PANAX_CONSULTATION(2, Type.REMINDER),
        ACTIVITY(3, Type.NOTIFICATION),
        KNOWLEDGE(4, Type.NOTIFICATION),
        REBATE(5, Type.REMINDER),
        MICRO_CLASS(6, Type.NOTIFICATION),
        MICRO_CLASS_INVITE_FRIEND(7, Type.NOTIFICATION),
        PARTNER(8, Type.NOTIFICATION),
        REFER(9, Type.NOTIFICATION),
        PDF_LINK(10, Type.NOTIFICATION),
        SUBSCRIPTION_DISCOUNT(11, Type.NOTIFICATION),
        UNSUBSCRIBER(12, Type.NOTIFICATION),
        UPGRADE_GOLD_PRIME_WITHOUT_SUBSCRIPTION(13, Type.NOTIFICATION),
        UPGRADE_GOLD_PRIME_WITH_SUBSCRIPTION(14, Type.NOTIFICATION),
        PRIME_QUESTIONNAIRE_UNFINISHED(15, Type.NOTIFICATION),
        PRIME_QUESTIONNAIRE_CANCELED(16, Type.NOTIFICATION),
        GIFT(17, Type.NOTIFICATION),
        UPGRADE_NOTIFICATION(18, Type.NOTIFICATION),
        USER_STORY_PUBLISHED(19, Type.NOTIFICATION),
        SYNC_HEALTH_NOTIFICATION(20, Type.NOTIFICATION),
        UPGRADE_POINT(21, Type.NOTIFICATION),
        REDEEMED(22, Type.NOTIFICATION),
        COMPLETE_ALL_WELCOME_BONUS_TASK(23, Type.NOTIFICATION),
        ANALYSIS_FREE_UNLOCK_QUESTIONNAIRE(24, Type.NOTIFICATION),
        ANALYSIS_FREE_UNLOCK_FEEDBACK_GIFT(25, Type.NOTIFICATION),

        /**
         * Codes 26 to 34 form the group whose parent Type is TRIBE_MESSAGE.
         */
        LIKE(26, Type.TRIBE_MESSAGE),
        COMMENT_USER_STORY(27, Type.TRIBE_MESSAGE),
        REPLY_COMMENT(28, Type.TRIBE_MESSAGE),
        NEW_USER_VOTE(29, Type.TRIBE_MESSAGE),
        VOTE_RESULT(30, Type.TRIBE_MESSAGE),

        COMMENT_AUTHOR(31, Type.TRIBE_MESSAGE),
        LIKE_AUTHOR(32, Type.TRIBE_MESSAGE),
        FOLLOWER_POST(33, Type.TRIBE_MESSAGE), // follower's story
        NEW_FOLLOWER(34, Type.TRIBE_MESSAGE),

        FACEJOY_MEMBER_EXPIRING_PUSH(35, Type.NOTIFICATION),
        FACEJOY_MEMBER_EXPIRED_PUSH(36, Type.NOTIFICATION),

        PARTNER_SEND_GENERAL_CHAT_PUSH(37, Type.NOTIFICATION),
        DAILY_CONVERSATION_DAILY_PUSH(38, Type.NOTIFICATION),
        PAIRE_SUCCESS_PUSH(39, Type.NOTIFICATION),

        PARTNER_FINISH_NEW_GAME_PUSH(40, Type.NOTIFICATION),
        PARTNER_FINISH_NEW_QUESTION_PUSH(41, Type.NOTIFICATION),
        PARTNER_FINISH_OLD_GAME_PUSH(42, Type.NOTIFICATION),
        PARTNER_FINISH_OLD_QUESTION_PUSH(43, Type.NOTIFICATION),
        PARTNER_SEND_QUESTION_PUSH(44, Type.NOTIFICATION),

        PARTNER_FINISH_NEW_QUIZ_PUSH(45, Type.NOTIFICATION),
        PARTNER_FINISH_OLD_QUIZ_PUSH(46, Type.NOTIFICATION),

        FACEJOY_STREAK_REMIND(47, Type.NOTIFICATION),
        FACEJOY_STREAK_MAKEUP_SUCCESS(48, Type.NOTIFICATION),

        FACEYOGI_INVITATION(49, Type.NOTIFICATION),
        FACEYOGI_RANKING_END(50, Type.NOTIFICATION),

        ;

        private int value;

        private Type type;

        SpecType(int value, Type type) {
            this.value = value;
            this.type = type;
        }

        /**
         * Same scan and unboxing rules as the other fromValue methods; an unmatched code such as
         * 51 returns UNKNOWN.
         */
        public static SpecType fromValue(Integer value) {
            for (SpecType ele : SpecType.values()) {
                if (value == ele.getValue()) {
                    return ele;
                }
            }
            return UNKNOWN;
        }

        /**
         * Matches constant names ignoring case, so "like" and "LIKE" both give LIKE. A null name
         * never matches, because equalsIgnoreCase(null) is false, and yields UNKNOWN rather than
         * an exception, as does any undeclared name.
         */
        public static SpecType fromName(String name) {
            for (SpecType ele : SpecType.values()) {
                if (ele.name().equalsIgnoreCase(name)) {
                    return ele;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }

        /**
         * UNKNOWN maps to Type.UNKNOWN, so even an unmatched lookup still yields a non-null
         * category.
         */
        public Type getType() {
            return type;
        }
    }
}
