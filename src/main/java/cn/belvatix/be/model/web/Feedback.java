/*
 * Holds one user feedback submission as a mutable bean: contact details, the feedback text, the
 * user id, and two int codes for the entry point it came from and an app flag. The source field
 * stores a Source code, and Source.fromValue turns a stored int back into the named entry point,
 * falling back to UNKNOWN.
 */
package cn.belvatix.be.model.web;

public class Feedback {
    private int id;
    private String contactInfo; // 联系方式
    private String content; // 具体反馈内容
    private int userId; // 用户id
    /**
     * Holds Source.getValue(); decode it with Source.fromValue.
     */
    private int source; // 入口来源
    private int appFlag; // App标识

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    @Override
    public String toString() {
        // Includes contactInfo and content verbatim, so anything that logs this object prints them
        // in full.
        return "Feedback{" +
                "id=" + id +
                ", contactInfo='" + contactInfo + '\'' +
                ", content='" + content + '\'' +
                ", userId=" + userId +
                ", source=" + source +
                ", appFlag=" + appFlag +
                '}';
    }

    /**
     * Codes run from 0 to 66 with none skipped in declaration order, so each code currently equals
     * ordinal(). fromValue returns the first match, so a repeated code would hide every later
     * entry that uses it.
     */
    public enum Source {
        UNKNOWN(0),
        HOME_SHORTCUT(1),
        RATING_GUIDE(2),
        HOME_SPECIAL_REMINDER(3),
        LIFE_GOLDEN_PRIME_REMINDER(4),
        SEX_INFO(5), // 性生活
        CUSTOMER_SUPPORT(6),
        SYMPTOM(7),
        PILL(8), // 避孕药
        PRIME_DETAIL(9),
        EMOTIONS(10),
        EXERCISE(11), // 运动贴
        UPGRADE_MESSAGE(12), // 升级信息，app首页popup，版本低的feedback
        LH_AMAZON_WINDOWS(13),
        FASTING_FIRST_COMPLETION(14), //完成第一次禁食
        FASTING_UNLOCK_PRIME(15), //支付解锁prime
        FASTING_LOGIN_3_DAYS(16),  //连续登陆3天未停止禁食
        FASTING_PRIME_CENTER(17), //会员中心
        USER_STORY(18), //用户故事
        FACEYOGA_HOMEPAGE(19),//首页付费反馈
        FACEYOGA_RATING_GUIDE(20),//评分引导弹窗
        FASTING_COACH(21),
        FASTING_INSIGHT(22),
        FASTING_ME(23),
        FACEYOGA_ME(24),
        FACEYOGA_WELL_DONE(25),
        FASTING_CALENDAR(26),
        FASTING_TRENDS(27),
        MENOPAUSE_HOME(28), //更年期首页引导提问
        MENOPAUSE_LOG_SAVE_BODY_STATUS(29), //更年期大姨妈日本引导反馈
        MENOPAUSE_EXPLORE(30), //更年期专家解读引导反馈
        MENOPAUSE_LOG(31), //更年期记录颜色tips的反馈
        KEGEL_WELL_DONE(32), //盆底肌再接再厉页面的反馈
        KEGEL_OTHER(33), //盆底肌系列其他页的反馈
        PREGNANT_FOOD_INFO(34), //孕期饮食的反馈
        CBT_WELL_DONE(35)  , // 再接再厉反馈标签
        CBT_PRAISE_GUIDANCE(36)  , // 好评引导弹窗
        WEEKLY_REPORT(37) ,//周月报好评引导气泡

        /**
         * Entries from here on mix cases in their names, such as CBT_Entries and CBT_HomePage;
         * refer to them exactly as written.
         */
        CBT_Entries(38),
        CBT_HomePage(39),
        CBT_Slide(40),
        CBT_WEEKLY_REPORT(41),
        CBT_DAILY_REFLECTION(42),
        CBT_DAILY_FOCUS(43),
        CBT_DAILY_CONFIDENCE(44),
        CBT_GRATITUDE_DAILY(45),
        CBT_SELF_ACCEPTANCE(46),
        CBT_STRESS_MANAGEMENT(47),
        CBT_THOUGHT_ANALYSIS(48),
        CBT_MEDITATION_STRESS_RELEASE(49),
        CBT_MEDITATION_SLEEP_SOUND(50),
        CBT_ANXIETY_TENDENCY (51),
        CBT_ACCESS_YOUR_VALUES(52),
        CBT_RECOGNIZE_YOUR_STRENGTH(53),
        CBT_CALM_ANXIETY_KIT(54),
        CBT_DAILY_ENERGY_BOOST(55),
        CBT_QUESTIONNAIRE_RESULT(56),
        CBT_MEDITATION_BASIC_MINDFULNESS(57),
        CBT_MEDITATION_BODY_SCANNING_MINDFULNESS(58),
        CBT_MEDITATION_LIVING_IN_THE_PRESENT(59),
        CBT_MEDITATION_UPLIFTING_EMOTIONS(60),
        CBT_MEDITATION_ACCEPTING_EMOTIONS(61),
        CBT_PRACTICE_LOVE_LANGUAGE(62),
        CBT_FORGIVENESS_RITUAL(63),
        CBT_PLAN_DISCUSSION(64),
        CBT_CRITIQUE_RELATIONSHIP(65),
        FACEYOGI_REGISTER_PENDING(66),
        ;

        private final int value;

        Source(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear scan comparing the primitive code. The Integer argument is unboxed, so null
         * throws NullPointerException, and an unmatched code such as 67 returns UNKNOWN.
         */
        public static Source fromValue(Integer value) {
            for (Source source : Source.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }

            return UNKNOWN;
        }
    }
}
