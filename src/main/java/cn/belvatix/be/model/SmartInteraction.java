/*
 * Models one smart-interaction record as a mutable bean, together with the integer-coded enums
 * used to read its fields. Fields such as triggerType, buttonType, panelType and
 * periodStageDetailType hold raw int codes. The nested enums turn those codes back into constants
 * through fromValue, and turn constant names back through fromName, each by a linear scan over
 * values(). Each TriggerType constant names its PanelType as a string, so a trigger code reaches
 * its panel in two lookups. ButtonContent carries per-button display data, and its UrlType enum
 * pairs an Android route template with an iOS one. Setters store whatever they receive, and
 * nothing here checks that the fields agree with each other.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.aop.SetNullResponse;

import java.util.List;

/**
 * Plain getter/setter bean with a public no-argument constructor and no validation, so every int
 * field starts at 0, the boolean at false and every reference at null until a setter runs. A 0
 * code decodes to the UNKNOWN constant of each enum that has one, so a freshly built instance
 * reads as all-unknown.
 */
public class SmartInteraction {

    /**
     * A public static final int initialised with a literal is a compile-time constant, so Java
     * inlines it into every class that reads it. Changing the number therefore takes effect only
     * after those readers are recompiled too.
     */
    public static final int BASICS_GUIDANCE_COURSE_ID = 267;
    /**
     * Another compile-time int constant that nothing in this class reads or converts, so it has no
     * behaviour here. Like the constant above, it is inlined into readers at compile time.
     */
    public static final int BASICS_GUIDANCE_USER_CREATE_TIMESTAMP = 1616169600;

    @SetNullResponse
    private int id;
    private int userType;
    private int language;
    private int periodStageType;
    /**
     * Decode with PeriodStageDetailType.fromValue; any code outside 0 to 60, for example 61, comes
     * back as UNKNOWN.
     */
    private int periodStageDetailType; // 在 periodStageType 为有效值，该值不为 UNKNOWN 才生效
    /**
     * Raw TriggerType code. TriggerType.fromValue maps it, and codes no constant uses, such as 8,
     * 9, 85 or 104, become TriggerType.UNKNOWN.
     */
    private int triggerType;
    /**
     * Raw ButtonType code for the record as a whole; ButtonType covers every value from 0 to 65,
     * so anything outside that range decodes to UNKNOWN.
     */
    private int buttonType;
    /**
     * Codes line up with DisplayType, where 1 is BUTTON and 2 is LINK. Each ButtonContent holds
     * its own displayType with the same codes, and nothing keeps the two in step.
     */
    @Deprecated
    private int displayType; // 1：按钮 2：链接
    private List<ButtonContent> buttonContents; // 根据 buttonType 类型来的
    private String message;
    /**
     * PanelType also defines codes 5 to 7 (OVULATION_TEST, CERVICAL_MUCUS, OVULATION_SYMPTOMS)
     * beyond the four in the note; PanelType.fromValue decodes any of them.
     */
    private int panelType; // 1: 日历面板 2: 体温条面板 3: 受孕率面板 4: 提醒面板

    private List<SmartSingleMessage> messageList; //多条提醒使用消息
    private List<ButtonContent> primeButtonContents; //  赠送高级版 按钮（账号无高级版时，展示）

    private String linkAddTitle; // 链接头引导语
    /**
     * Being a primitive boolean, this reads false until setTodayFirstStart(true) is called; there
     * is no "not set" state.
     */
    private boolean todayFirstStart; // 今日首次显示
    private int ovulationChangedTime; // 排卵日改变变化的时间
    private String ovulationTimeStr; // 原排卵日改变，所在自然月日期
    private String ovulationMessage; // 排卵日改变消息


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Top-level button code. Each ButtonContent carries a separate buttonType, and this class does
     * not keep them consistent.
     */
    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    @Deprecated
    public int getDisplayType() {
        return displayType;
    }

    @Deprecated
    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    /**
     * Returns the stored int unchanged; a code no constant uses, for example 9, turns into
     * PanelType.UNKNOWN only when passed through PanelType.fromValue.
     */
    public int getPanelType() {
        return panelType;
    }

    public void setPanelType(int panelType) {
        this.panelType = panelType;
    }

    public int getPeriodStageType() {
        return periodStageType;
    }

    public void setPeriodStageType(int periodStageType) {
        this.periodStageType = periodStageType;
    }

    public int getPeriodStageDetailType() {
        return periodStageDetailType;
    }

    public void setPeriodStageDetailType(int periodStageDetailType) {
        this.periodStageDetailType = periodStageDetailType;
    }

    /**
     * To get the panel for this record, chain TriggerType.fromValue(getTriggerType()).getPanel()
     * and pass the result to PanelType.fromName. For example, 13 gives BBT_CURVE_NORMAL, whose
     * panel string is "BBT", which gives PanelType.BBT with value 2.
     */
    public int getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    /**
     * Static nested bean for one clickable entry. Instances keep no link to an outer
     * SmartInteraction, and the same class fills both buttonContents and primeButtonContents. Like
     * the outer class it has no validation, so displayType and buttonType may hold codes that
     * DisplayType or ButtonType would decode to UNKNOWN.
     */
    public static class ButtonContent {

        /**
         * Pairs an Android route template with an iOS one per destination, read through
         * getAndroidUrl and getIosUrl. Templates that contain %s must go through String.format
         * before use. Unlike the other enums here it has no UNKNOWN constant, so a failed lookup
         * yields null rather than a default.
         */
        public enum UrlType {
            LH("bmt://route/main/analyze/behavior?bodystatus=512", ""),
            Conception_Guidance("bmt://route/main/analyze/pregnancyGuidance", "bmt://class/BMTAnalysisPregnancyGuidanceViewController"),
            BBT("bmt://route/main/analyze/behavior?bodystatus=-1", "bmt://class/BMTAnalysisBehaviorScoreViewController?viewType=8&behaviorType=1"),
            Current_Cycle_Interpretation("bmt://route/main/analyze/current", "bmt://class/BMTTodayAnalysisViewController"),
            CM("bmt://route/main/analyze/behavior?bodystatus=4", "BMTAnalysisBehaviorScoreViewController?viewType=9&behaviorType=2"),
            CHECK_ANALYSIS_FORECAST("bmt://route/statistic/symptom_forecast", "bmt://class/BMTAnalysisForecastViewController?viewType=18"),
            CHECK_ANALYSIS_PMS("bmt://route/statistic/pms", "bmt://class/BMTAnalysisPMSViewController?viewType=19"),
            GO_DOWNLOAD_FEMOMETER_EU_APP_HTML(  // app 下载页面链接
                    "",
                    "http://static.example/miscs/femometer-app/message_2_multilang.html?_lang=%s"
            ),
            GO_MOVE_USER_LOCATION("bmt://route/app/moveRegion", "bmt://route/app/moveRegion"), // app region页面

            /**
             * Both templates carry a single %s. String.format accepts an int there, so formatting
             * with BASICS_GUIDANCE_COURSE_ID puts 267 where the %s stands, with no manual
             * conversion.
             */
            BASICS_GUIDANCE("bmt://route/course/advance?id=%s", "bmt://videoLesson?courseID=%s"),
            /**
             * Both platforms share the same template, with the %s inside a path segment; one
             * String.format argument fills it for either platform.
             */
            MEASURE_BBT_CORRECTLY( // 正确测量基础体温
                    "https://static.example/miscs/femometer-app/%s/bbt_measure.html",
                    "https://static.example/miscs/femometer-app/%s/bbt_measure.html"
            ),
            MEASURE_WRISTTEMP_CORRECTLY( // 点击去Bonny手表正确使用说明页面
                    "https://static.example/miscs/femometer-app/%s/learn_more.html",
                    "https://static.example/miscs/femometer-app/%s/learn_more.html"
            ),
            MEASURE_RINGTEMP_CORRECTLY( // 点击去如何智能识别低温期 --- Bonny戒指（枯藤款）
                    "",
                    ""
            );

            /**
             * Package-private and not final; in this file only the constructor assigns these
             * fields, once per constant when the enum class initialises.
             */
            String androidUrl;
            String iosUrl;

            public String getAndroidUrl() {
                return androidUrl;
            }

            public String getIosUrl() {
                return iosUrl;
            }

            UrlType(String androidUrl, String iosUrl) {
                this.androidUrl = androidUrl;
                this.iosUrl = iosUrl;
            }

            /**
             * The comparison is case-sensitive and runs name.equals, so a null name throws
             * NullPointerException before any constant is checked. A name matching no constant
             * returns null, so callers must check the result. Some names match ButtonType names
             * exactly: fromName(ButtonType.BASICS_GUIDANCE.name()) finds BASICS_GUIDANCE, while
             * fromName(ButtonType.GO_BBT_PRIME_PAGE.name()) returns null.
             */
            public static UrlType fromName(String name) {
                for (UrlType type : UrlType.values()) {
                    if (name.equals(type.name())) {
                        return type;
                    }
                }
                return null;
            }

        }
        /**
         * UI 上展示采用的方式
         * 1: 按钮
         * 2: 链接
         */
        private int displayType;
        /**
         * 点击按钮跳转加载的标题
         */
        private String displayName;
        /**
         * 点击链接跳转加载的标题
         */
        private String displayContent;
        /**
         * 点击按钮或链接跳转加载的 Url Deep Link
         */
        private String url;

        /**
         * 按钮类型，对应 ButtonType
         */
        private int buttonType;

        public int getDisplayType() {
            return displayType;
        }

        public void setDisplayType(int displayType) {
            this.displayType = displayType;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        /**
         * Returns whatever setUrl stored, with no formatting applied; filling a UrlType %s
         * template happens before setUrl if at all.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getButtonType() {
            return buttonType;
        }

        public void setButtonType(int buttonType) {
            this.buttonType = buttonType;
        }

        public String getDisplayContent() {
            return displayContent;
        }

        public void setDisplayContent(String displayContent) {
            this.displayContent = displayContent;
        }

        /**
         * String fields are wrapped in single quotes, so a null value prints as 'null', which
         * cannot be told apart from the literal text null.
         */
        @Override
        public String toString() {
            return "ButtonContent{" +
                    "displayType=" + displayType +
                    ", displayName='" + displayName + '\'' +
                    ", displayContent='" + displayContent + '\'' +
                    ", url='" + url + '\'' +
                    ", buttonType=" + buttonType +
                    '}';
        }
    }

    /**
     * Returns the stored list reference itself, so a caller that adds or removes entries changes
     * this object's contents directly.
     */
    public List<ButtonContent> getButtonContents() {
        return buttonContents;
    }

    public void setButtonContents(List<ButtonContent> buttonContents) {
        this.buttonContents = buttonContents;
    }

    /**
     * Same sharing as the button lists: the returned reference is the field, not a copy.
     */
    public List<SmartSingleMessage> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<SmartSingleMessage> messageList) {
        this.messageList = messageList;
    }

    /**
     * Separate list from buttonContents; filling one does nothing to the other, and either may be
     * null while the other is set.
     */
    public List<ButtonContent> getPrimeButtonContents() {
        return primeButtonContents;
    }

    public void setPrimeButtonContents(List<ButtonContent> primeButtonContents) {
        this.primeButtonContents = primeButtonContents;
    }

    public String getLinkAddTitle() {
        return linkAddTitle;
    }

    public void setLinkAddTitle(String linkAddTitle) {
        this.linkAddTitle = linkAddTitle;
    }

    /**
     * Named get rather than is; the value is false whenever no setter has run, because the field
     * is a primitive boolean.
     */
    public boolean getTodayFirstStart() {
        return todayFirstStart;
    }

    public void setTodayFirstStart(boolean todayFirstStart) {
        this.todayFirstStart = todayFirstStart;
    }

    public int getOvulationChangedTime() {
        return ovulationChangedTime;
    }

    public void setOvulationChangedTime(int ovulationChangedTime) {
        this.ovulationChangedTime = ovulationChangedTime;
    }

    public String getOvulationTimeStr() {
        return ovulationTimeStr;
    }

    public void setOvulationTimeStr(String ovulationTimeStr) {
        this.ovulationTimeStr = ovulationTimeStr;
    }

    public String getOvulationMessage() {
        return ovulationMessage;
    }

    public void setOvulationMessage(String ovulationMessage) {
        this.ovulationMessage = ovulationMessage;
    }

    /**
     * Prints the deprecated displayType as well, and renders the three lists through their
     * elements' own toString. ButtonContent entries therefore appear field by field, and a null
     * list prints as null.
     */
    @Override
    public String toString() {
        return "SmartInteraction{" +
                "id=" + id +
                ", userType=" + userType +
                ", language=" + language +
                ", periodStageType=" + periodStageType +
                ", periodStageDetailType=" + periodStageDetailType +
                ", triggerType=" + triggerType +
                ", buttonType=" + buttonType +
                ", displayType=" + displayType +
                ", buttonContents=" + buttonContents +
                ", message='" + message + '\'' +
                ", panelType=" + panelType +
                ", messageList=" + messageList +
                ", primeButtonContents=" + primeButtonContents +
                ", linkAddTitle='" + linkAddTitle + '\'' +
                ", todayFirstStart=" + todayFirstStart +
                ", ovulationChangedTime=" + ovulationChangedTime +
                ", ovulationTimeStr='" + ovulationTimeStr + '\'' +
                ", ovulationMessage='" + ovulationMessage + '\'' +
                '}';
    }

    /**
     * Codes 0 to 2 match both displayType fields; each value equals the constant's ordinal.
     */
    public enum DisplayType {
        UNKNOWN(0),
        BUTTON(1),
        LINK(2);

        private int value;

        DisplayType(int value) {
            this.value = value;
        }

        /**
         * value is an Integer compared with an int, so Java unboxes it and a null argument throws
         * NullPointerException. Otherwise fromValue(2) returns LINK and fromValue(3) returns
         * UNKNOWN.
         */
        public static DisplayType fromValue(Integer value) {
            for (DisplayType type : DisplayType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        /**
         * Uses type.name().equals(name), so a null name simply matches nothing and returns
         * UNKNOWN. Matching is case-sensitive: "LINK" gives LINK but "link" gives UNKNOWN.
         */
        public static DisplayType fromName(String name) {
            for (DisplayType type : DisplayType.values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Values 0 to 7 are contiguous and equal each ordinal. TriggerType records panels by these
     * constant names, not by these ints.
     */
    public enum PanelType {
        UNKNOWN(0),
        CALENDAR(1),
        BBT(2),
        CONCEPTION_RATE(3),
        REMINDER(4),
        OVULATION_TEST(5),
        CERVICAL_MUCUS(6),
        OVULATION_SYMPTOMS(7);

        private int value;

        PanelType(int value) {
            this.value = value;
        }

        /**
         * Same unboxing rule as the other fromValue methods, so null throws. An int with no match,
         * such as 8, falls through the loop to UNKNOWN.
         */
        public static PanelType fromValue(Integer value) {
            for (PanelType type : PanelType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        /**
         * This is how a TriggerType panel string becomes a PanelType. Every panel string is
         * produced by PanelType.name(), so such a lookup always finds a constant, for example
         * "REMINDER" gives REMINDER with value 4.
         */
        public static PanelType fromName(String name) {
            for (PanelType type : PanelType.values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Constant names are mixed case, so fromName needs the exact spelling: "Analysis" returns
     * Analysis, while "ANALYSIS" returns UNKNOWN.
     */
    public enum CategoryType {
        UNKNOWN(0),
        Analysis(1),
        Reminder(2);

        private int value;

        CategoryType(int value) {
            this.value = value;
        }

        /**
         * fromValue(1) returns Analysis and fromValue(5) returns UNKNOWN; a null argument throws
         * on unboxing.
         */
        public static CategoryType fromValue(Integer value) {
            for (CategoryType type : CategoryType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public static CategoryType fromName(String name) {
            for (CategoryType type : CategoryType.values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Constants are grouped by panel rather than by numeric code, so declaration order says
     * nothing about values. Codes run from 0 to 213, and 8, 9, 85 and 104 are used by no constant.
     * Each constant's second argument is the name of its PanelType, taken from PanelType.name() so
     * the two enums stay spelled alike.
     */
    public enum TriggerType {
        /**
         * The UNKNOWN trigger maps to the string "UNKNOWN", which PanelType.fromName resolves to
         * PanelType.UNKNOWN, so the fallback also has a defined panel.
         */
        UNKNOWN(0, PanelType.UNKNOWN.name()),
        STAGE_START(1, PanelType.CALENDAR.name()), // 末次经期开始日
        STAGE_END(2, PanelType.CALENDAR.name()), // 末次安全低温期结束日，即安全高温的第1天
        OVULATION_CONFIRM(7, PanelType.CALENDAR.name()),
        OVULATION_NOT_CONFIRM(10, PanelType.CALENDAR.name()),
        REGULAR_CYCLES(22, PanelType.CALENDAR.name()),
        IRREGULAR_CYCLES(23, PanelType.CALENDAR.name()),
        STAGE_TODAY(74, PanelType.CALENDAR.name()),

        BBT_CURVE_NORMAL(13, PanelType.BBT.name()),
        BBT_CURVE_DATA_MISSING(16, PanelType.BBT.name()),
        BBT_CURVE_DATA_VOLATILE(27, PanelType.BBT.name()),
        BBT_CURVE_LUTEAL_PHASE_TOO_SHORT(17, PanelType.BBT.name()),
        BBT_CURVE_LUTEAL_PHASE_CLIMBING_TEMP(18, PanelType.BBT.name()),
        BBT_CURVE_LUTEAL_PHASE_LOW_TEMP(19, PanelType.BBT.name()),
        BBT_CURVE_PREGNANT(20, PanelType.BBT.name()),
        BBT_CURVE_MISCARRIAGE(21, PanelType.BBT.name()),
        BBT_CURVE_NORMAL_EXTEND_OVULATION_CONFIRMED(60, PanelType.BBT.name()),
        BBT_CURVE_NORMAL_EXTEND_PREDICTED_OVULATION(61, PanelType.BBT.name()),
        BBT_CURVE_NORMAL_EXTEND_HIGH_TEMP_NOT_CONFIRMED(62, PanelType.BBT.name()),
        BBT_CURVE_NORMAL_EXTEND_HIGH_TEMP_CONFIRMED_AND_MISSING(63, PanelType.BBT.name()),
        BBT_CURVE_NORMAL_EXTEND_HIGH_TEMP_CONFIRMED_AND_VOLATILE(64, PanelType.BBT.name()),
        BBT_CURVE_NORMAL_EXTEND_OVULATION_NOT_CONFIRMED(75, PanelType.BBT.name()),
        BBT_MEASURE_DAYS_COMPLETED(76, PanelType.BBT.name()), // 测量天数完整
        BBT_MEASURE_DAYS_MISSING(77, PanelType.BBT.name()), // 测量天数不完整
        BBT_MEASURE_DAYS_SERIOUSLY_MISSING(78, PanelType.BBT.name()), // 测量天数严重不完整
        BBT_MEASURE_TIME_STABLE(79, PanelType.BBT.name()), // 测量时间固定
        BBT_MEASURE_TIME_UNSTABLE(80, PanelType.BBT.name()), // 测量时间不固定
        BBT_MEASURE_TIME_SERIOUSLY_UNSTABLE(81, PanelType.BBT.name()), // 测量时间非常不固定
        BBT_MEASURE_VARIANCE_LOW(82, PanelType.BBT.name()), // 测量相同时间的温度差距小
        BBT_MEASURE_VARIANCE_MID(83, PanelType.BBT.name()), // 测量相同时间的温度有高有低
        BBT_MEASURE_VARIANCE_HIGH(84, PanelType.BBT.name()), // 测量相同时间的温度差距较大

        HAVE_SEX_NEAR_OVULATION(11, PanelType.CONCEPTION_RATE.name()),
        HAVE_NO_SEX_NEAR_OVULATION(12, PanelType.CONCEPTION_RATE.name()),
        CONCEPTION_RATE_EXPLANATION(26, PanelType.CONCEPTION_RATE.name()),

        OVULATION_TEST_NOT_REACH_PEAK(3, PanelType.REMINDER.name()),
        OVULATION_TEST_REACH_PEAK(4, PanelType.REMINDER.name()),
        OVULATION_TEST_CONTINUE_PEAK(5, PanelType.REMINDER.name()),
        OVULATION_TEST_TURN_WEAK(6, PanelType.REMINDER.name()), // 转弱提醒
        BBT_CURVE_NOT_ON_TIME(14, PanelType.REMINDER.name()),
        BBT_CURVE_NOT_SMOOTH(15, PanelType.REMINDER.name()),
        CERVICAL_MUCUS_NOT_APPEARED(24, PanelType.REMINDER.name()),
        CERVICAL_MUCUS_APPEARED(25, PanelType.REMINDER.name()),
        FOLIC_ACID_TAKING(28, PanelType.REMINDER.name()), // 叶酸补充
        PERIOD_TABLE_MISSING(29, PanelType.REMINDER.name()), // 记录经期
        SPECIAL_PRENATAL_TEST(30, PanelType.REMINDER.name()),
        ROUTINE_PRENATAL_TEST(31, PanelType.REMINDER.name()),
        OVULATION_TEST_NOT_DETECT(32, PanelType.REMINDER.name()), // 小于 DPO 4
        OVULATION_TEST_MULTI_PEAK(33, PanelType.REMINDER.name()), // 多次排卵试纸 + 高值
        BBT_CONFIRM_OVULATION_OF_EARLY(34, PanelType.REMINDER.name()), // 基础体温确认排卵（排卵日提前）
        BBT_CONFIRM_OVULATION_OF_EXACT(35, PanelType.REMINDER.name()), // 基础体温确认排卵（排卵日准确）
        BBT_CONFIRM_OVULATION_OF_LATE(36, PanelType.REMINDER.name()), // 基础体温确认排卵（排卵日靠后）
        OVULATION_NOT_CONFIRM_AND_DELAY(37, PanelType.REMINDER.name()), // 无排卵、体温曲线正常、体温曲线可拉长。为行为分析下发
        NEXT_PERIOD_DELAY_LONG(38, PanelType.REMINDER.name()), // 周期拉长为C面其他类型、体温曲线正常、体温曲线不可拉长
        BLANK_AFTER_PREGNANCY(39, PanelType.REMINDER.name()),
        BLANK_AFTER_MISCARRIAGE(40, PanelType.REMINDER.name()),

        ABNORMAL_BBT_FROM_HARDWARE(41, PanelType.REMINDER.name()), // 硬件回传的异常体温记录（SDK 实时）
        ABNORMAL_BBT_FROM_SERVER(42, PanelType.REMINDER.name()), // 服务器判定的异常体温记录

        CURRENT_MENSTRUATION_LAST_LONG(43, PanelType.REMINDER.name()), // 月经长度超过 12 天
        HAVE_NO_CYCLE_INFO(44, PanelType.REMINDER.name()),
        HAVE_NO_ACCOUNT_INFO(45, PanelType.REMINDER.name()),
        FEMOMETER_LOW_BATTERY(46, PanelType.REMINDER.name()),
        GDPR(47, PanelType.REMINDER.name()), // 提示用户处理GDPR用户协议有变动
        PREGNANCY_TEST_REACH_HIGH(48, PanelType.REMINDER.name()),
        PREGNANCY_TEST_REACH_PEAK(49, PanelType.REMINDER.name()),

        PREGNANCY_USER_NO_BMI(50, PanelType.REMINDER.name()),
        PREGNANCY_USER_NO_WEIGHT_IN_A_WEEK(51, PanelType.REMINDER.name()),
        PREGNANCY_USER_ADD_WEIGHT_TOO_FAST(52, PanelType.REMINDER.name()),
        PREGNANCY_USER_ADD_WEIGHT_TOO_SLOW(53, PanelType.REMINDER.name()),
        NON_PREGNANCY_USER_NO_HEIGHT(54, PanelType.REMINDER.name()),
        POST_PILL_NO_PERIOD_IN_SHORT(55, PanelType.REMINDER.name()),
        POST_PILL_NO_PERIOD_IN_LONG(56, PanelType.REMINDER.name()),
        POST_PILL_LAST_PERIOD_ABNORMAL(57, PanelType.REMINDER.name()),

        POST_PILL_LAST_PERIOD_NORMAL(58, PanelType.REMINDER.name()),
        OVULATION_DATE_CONFLICT(59, PanelType.REMINDER.name()),

        BONUS_OLD_USER_UPDATE(65, PanelType.REMINDER.name()),
        BONUS_FEMOMETER_VINCA_FIRST_BIND(66, PanelType.REMINDER.name()),
        BONUS_FEMOMETER_IVY_FIRST_BIND(67, PanelType.REMINDER.name()),
        BONUS_SILVER_PRIME_OLD_USER_UPDATE(68, PanelType.REMINDER.name()),
        BONUS_SILVER_PRIME_FEMOMETER_VINCA_FIRST_BIND(69, PanelType.REMINDER.name()),
        BONUS_SILVER_PRIME_FEMOMETER_IVY_FIRST_BIND(70, PanelType.REMINDER.name()),

        SLIVER_PRIME_UPGRADE_TO_GOLDEN(71, PanelType.REMINDER.name()),
        UNSUCCESSFUL_TEMPERATURE_MEASUREMENT(72, PanelType.REMINDER.name()),
        BUTTERFLY_USER_NO_HEIGHT_BIRTHDAY(73, PanelType.REMINDER.name()),

        OVULATION_TEST_WITH_PEAK(86, PanelType.OVULATION_TEST.name()),
        OVULATION_TEST_WITHOUT_PEAK(87, PanelType.OVULATION_TEST.name()),
        OVULATION_TEST_NO_USAGE(93, PanelType.OVULATION_TEST.name()),

        OVULATION_TEST_LAST_PEAK(94, PanelType.OVULATION_TEST.name()),
        OVULATION_TEST_LAST_TURN_WEAK(95, PanelType.OVULATION_TEST.name()),
        OVULATION_TEST_LAST_OVER_DPO7(96, PanelType.OVULATION_TEST.name()),
        OVULATION_TEST_MULTI_PEAK_TURN_WEAK(97, PanelType.OVULATION_TEST.name()),
        OVULATION_TEST_MULTI_PEAK_NOT_TURN_WEAK(98, PanelType.OVULATION_TEST.name()),

        CERVICAL_MUCUS_WITH_HIGH_QUALITY(88, PanelType.CERVICAL_MUCUS.name()),
        CERVICAL_MUCUS_WITHOUT_HIGH_QUALITY(89, PanelType.CERVICAL_MUCUS.name()),
        NO_CERVICAL_MUCUS(91, PanelType.CERVICAL_MUCUS.name()),
        CERVICAL_MUCUS_RECORDED(92, PanelType.CERVICAL_MUCUS.name()), // 记录宫颈粘液
        /**
         * Declared among the cervical-mucus triggers but assigned to REMINDER; the panel argument,
         * not the position, decides where it belongs.
         */
        HEALTH_RECORD_NOT_COMPLETED(90, PanelType.REMINDER.name()),

        OVULATION_CONFIRM_BY_BBT(99, PanelType.CALENDAR.name()),
        OVULATION_CONFIRM_BY_LH(100, PanelType.CALENDAR.name()),
        OVULATION_CONFIRM_OTHER(101, PanelType.CALENDAR.name()),
        OVULATION_CONFIRM_BBT_NOT_EQUALS_LH(102, PanelType.CALENDAR.name()),
        OVULATION_NOT_CONFIRM_BEFORE_3_10(103, PanelType.CALENDAR.name()),

        OVULATION_TEST_NOT_REACH_HIGH_FROM_IVY(105, PanelType.REMINDER.name()),
        OVULATION_TEST_REACH_HIGH_FROM_IVY(106, PanelType.REMINDER.name()),
        OVULATION_TEST_CONTINUE_HIGH_FROM_IVY(107, PanelType.REMINDER.name()),
        OVULATION_TEST_REACH_PEAK_FROM_IVY(108, PanelType.REMINDER.name()),
        OVULATION_TEST_CONTINUE_PEAK_FROM_IVY(109, PanelType.REMINDER.name()),
        OVULATION_TEST_TURN_WEAK_FROM_IVY(110, PanelType.REMINDER.name()), // 转弱提醒

        NO_OVULATION_SYMPTOMS(111, PanelType.OVULATION_SYMPTOMS.name()), // 周期内无排卵症状
        MULTI_PERIOD_OVULATION_SYMPTOMS(112, PanelType.OVULATION_SYMPTOMS.name()), // 近期多个经期有排卵症状
        OVULATION_SYMPTOMS_CERVICAL(113, PanelType.OVULATION_SYMPTOMS.name()), // 周期内宫颈症状与排卵日相关
        OVULATION_SPOTTING(114, PanelType.OVULATION_SYMPTOMS.name()), // 周期内出血症状与排卵日相关
        OVULATION_BREAST(115, PanelType.OVULATION_SYMPTOMS.name()), // 周期内胀痛症状与排卵日相关
        OVULATION_SEX(116, PanelType.OVULATION_SYMPTOMS.name()), // 周期内性行为症状与排卵日相关
        OVULATION_BLANK(128, PanelType.OVULATION_SYMPTOMS.name()),// 空白周期

        OVULATION_TEST_PEAK_2_6(117, PanelType.OVULATION_TEST.name()),
        OVULATION_TEST_PEAK_MORE_THAN_6(118, PanelType.OVULATION_TEST.name()),

        OVULATION_TEST_LAST_PEAK_NEXT_DAY_NO_RECORD(119, PanelType.OVULATION_TEST.name()), // 峰峰值后无排卵记录
        OVULATION_TEST_PEAK_LARGE_PROPORTION(120, PanelType.OVULATION_TEST.name()),
        ONE_PEAK_BBT_LH_CONFLICT(121, PanelType.CALENDAR.name()), // 排卵日
        ONE_PEAK_BBT_NOT_CONFIRMED(122, PanelType.CALENDAR.name()), // 排卵日
        NO_PEAK_ON_PREDICT_OVULATION(123, PanelType.CALENDAR.name()), // 排卵日

        MOST_TEMP_IS_LOW(124, PanelType.BBT.name()), // 体温曲线周期数据占比偏低（排卵期首日DPO>=11，占比<60%）不区分周期
        MOST_TEMP_IS_LOW_PREDICT_OVULATION(125, PanelType.BBT.name()), //  体温曲线数据中存在DPO>10&<18有温度数据（占比超过周期数据一半）的周期

        OVULATION_NOT_CONFIRM_CM_PREDICT(126, PanelType.CALENDAR.name()), //  周期无明确排卵日，且提前于下次月经预测日3天以上
        OVULATION_NOT_CONFIRM_CM_PREDICT_3_10(127, PanelType.CALENDAR.name()), //  周期无明确排卵日，且提前于下次月经预测日3天以上（3-10）

        /**
         * Code 131 is declared before 129 and 130; fromValue scans all constants, so the
         * out-of-order codes still resolve correctly.
         */
        FORECAST_LIKEHOODS_HIGH(131, PanelType.REMINDER.name()), // 提醒有高概率症状
        BBT_CURVE_BLANK(129, PanelType.BBT.name()), // 空白

        PMS_REPORT_DONE(130, PanelType.REMINDER.name()), // PMS报告完成

        FEMOMETER_REMINDER_TO_UPDATE_EU_APP(132, PanelType.REMINDER.name()), // 提醒用户更新国家 App
        FEMOMETER_REMINDER_TO_MOVE_USER_LOCATION(133, PanelType.REMINDER.name()), // 提醒用户迁移所在地区

        BASICS_GUIDANCE_REMINDER(134, PanelType.REMINDER.name()), // 基础体温引导课程提醒

        OVULATION_CHANGED_REMINDER(135, PanelType.REMINDER.name()), // 排卵日改变变化提醒


        WRISTTEMP_CONFIRM_OVULATION_OF_EARLY(136, PanelType.REMINDER.name()), // 手表体温确认排卵（排卵日靠前）
        WRISTTEMP_CONFIRM_OVULATION_OF_EXACT(137, PanelType.REMINDER.name()), // 手表体温确认排卵（排卵日准确）
        WRISTTEMP_CONFIRM_OVULATION_OF_LATE(138, PanelType.REMINDER.name()), // 手表体温确认排卵（排卵日靠后）
        WRISTTEMP_CURVE_NORMAL(139, PanelType.BBT.name()), // 手表体温曲线正常
        WRISTTEMP_CURVE_DATA_MISSING(140, PanelType.BBT.name()),  // 手表体温曲线周期数据缺失
        WRISTTEMP_CURVE_DATA_VOLATILE(141, PanelType.BBT.name()), // 手表体温数据，数据波动值在0.1以下(低波动>= 7; 中波动３- 7; 高波动<3)
        WRISTTEMP_CURVE_LUTEAL_PHASE_TOO_SHORT(142, PanelType.BBT.name()), // 手表体温周期黄体期过短
        WRISTTEMP_CURVE_LUTEAL_PHASE_CLIMBING_TEMP(143, PanelType.BBT.name()), // 手表体温周期黄体期持续上升
        WRISTTEMP_CURVE_LUTEAL_PHASE_LOW_TEMP(144, PanelType.BBT.name()), // 手表体温周期黄体期持续低温
        WRISTTEMP_CURVE_PREGNANT(145, PanelType.BBT.name()), // 手表体温预测怀孕
        WRISTTEMP_CURVE_MISCARRIAGE(146, PanelType.BBT.name()), // 手表体温：预测可能流产
        WRISTTEMP_CURVE_NORMAL_EXTEND_OVULATION_CONFIRMED(147, PanelType.BBT.name()), // 手表体温正常拉长（排卵确认，因周期长度可拉长）
        WRISTTEMP_CURVE_NORMAL_EXTEND_PREDICTED_OVULATION(148, PanelType.BBT.name()), // 手表体温预测的拉长
        WRISTTEMP_CURVE_NORMAL_EXTEND_HIGH_TEMP_NOT_CONFIRMED(149, PanelType.BBT.name()), // 手表体温正常拉长（已确认排卵，高温数据不足/有波动）
        WRISTTEMP_CURVE_NORMAL_EXTEND_HIGH_TEMP_CONFIRMED_AND_MISSING(150, PanelType.BBT.name()), // 手表体温正常拉长（高温确认,高温期数据缺失）
        WRISTTEMP_CURVE_NORMAL_EXTEND_HIGH_TEMP_CONFIRMED_AND_VOLATILE(151, PanelType.BBT.name()), // 手表体温正常拉长（高温确认,高温期波动大）
        WRISTTEMP_CURVE_NORMAL_EXTEND_OVULATION_NOT_CONFIRMED(152, PanelType.BBT.name()), // 手表体温正常拉长（排卵无法确定,因周期长度可拉长）
        WRISTTEMP_MEASURE_DAYS_COMPLETED(153, PanelType.BBT.name()), // 手表测量天数完整
        WRISTTEMP_MEASURE_DAYS_MISSING(154, PanelType.BBT.name()), // 手表测量天数不完整
        WRISTTEMP_MEASURE_DAYS_SERIOUSLY_MISSING(155, PanelType.BBT.name()), // 手表测量天数严重不完整
        WRISTTEMP_MEASURE_TIME_STABLE(156, PanelType.BBT.name()), // 手表测量时间固定
        WRISTTEMP_MEASURE_TIME_UNSTABLE(157, PanelType.BBT.name()), // 手表测量时间不固定
        WRISTTEMP_MEASURE_TIME_SERIOUSLY_UNSTABLE(158, PanelType.BBT.name()), // 手表测量时间非常不固定
        WRISTTEMP_MEASURE_VARIANCE_LOW(159, PanelType.BBT.name()), // 手表测量相同时间的温度差距小
        WRISTTEMP_MEASURE_VARIANCE_MID(160, PanelType.BBT.name()), // 手表测量相同时间的温度有高有低
        WRISTTEMP_MEASURE_VARIANCE_HIGH(161, PanelType.BBT.name()), // 手表测量相同时间的温度差距较大

        WRISTTEMP_CURVE_NOT_ON_TIME(162, PanelType.REMINDER.name()), // 手表体温测量时间不固定（相同时间的波动>=1°）
        WRISTTEMP_CURVE_NOT_SMOOTH(163, PanelType.REMINDER.name()),  // 提醒手表体温测量数据波动
        ABNORMAL_WRISTTEMP_FROM_SERVER(164, PanelType.REMINDER.name()), // 服务器判定的异常体温--手表体温应用警报
        ABNORMAL_WRISTTEMP_FROM_HARDWARE(165, PanelType.REMINDER.name()), // 硬件回传异常体温--手表体温应用警报
        WRISTTEMP_CURVE_BLANK(166, PanelType.BBT.name()), // 手表体温：空白提示
        OVULATION_CONFIRM_BY_WRISTTEMP(167, PanelType.CALENDAR.name()), // 手表体温确认排卵（不显示排卵日天数，显示为无排卵测试+手表）
        OVULATION_CONFIRM_WRISTTEMP_NOT_EQUALS_LH(168, PanelType.CALENDAR.name()), // 手表体温确认排卵--手表体温和LH排卵日不相同（以手表体温为准）

        OVULATION_DATE_CONFLICT_WRISTTEMP(169, PanelType.REMINDER.name()), // 提醒手表体温确认排卵日与原排卵日相差3天以上

        CERVICAL_MUCUS_WITH_HIGH_QUALITY_WRISTTEMP(170, PanelType.CERVICAL_MUCUS.name()), // 提醒（过宫颈、蛋清状宫颈粘液日, 手表体温）
        OVULATION_TEST_LAST_TURN_WEAK_WRISTTEMP(171, PanelType.OVULATION_TEST.name()), // 提醒（峰值后有转弱日, 手表体温）
        OVULATION_TEST_LAST_OVER_DPO7_WRISTTEMP(172, PanelType.OVULATION_TEST.name()), // 触发（DPO > 7，无转弱记录, 手表体温）
        ONE_PEAK_WRISTTEMP_LH_CONFLICT(173, PanelType.CALENDAR.name()), // 排卵日（手表体温、LH排卵日相差不超过3天）
        ONE_PEAK_WRISTTEMP_NOT_CONFIRMED(174, PanelType.CALENDAR.name()), // 有排卵日（手表体温，手表体温未计算出排卵日）无排卵日


        RINGTEMP_CONFIRM_OVULATION_OF_EARLY(175, PanelType.REMINDER.name()), // 枯藤智能戒指体温确认排卵（排卵日靠前）
        RINGTEMP_CONFIRM_OVULATION_OF_EXACT(176, PanelType.REMINDER.name()), // 枯藤智能戒指体温确认排卵（排卵日准确）
        RINGTEMP_CONFIRM_OVULATION_OF_LATE(177, PanelType.REMINDER.name()), // 枯藤智能戒指体温确认排卵（排卵日靠后）
        RINGTEMP_CURVE_NORMAL(178, PanelType.BBT.name()), // 枯藤智能戒指体温曲线正常
        RINGTEMP_CURVE_DATA_MISSING(179, PanelType.BBT.name()),  // 枯藤智能戒指体温曲线周期数据缺失
        RINGTEMP_CURVE_DATA_VOLATILE(180, PanelType.BBT.name()), // 枯藤智能戒指体温数据，数据波动值在0.1以下(低波动>= 7; 中波动３- 7; 高波动<3)
        RINGTEMP_CURVE_LUTEAL_PHASE_TOO_SHORT(181, PanelType.BBT.name()), // 枯藤智能戒指体温周期黄体期过短
        RINGTEMP_CURVE_LUTEAL_PHASE_CLIMBING_TEMP(182, PanelType.BBT.name()), // 枯藤智能戒指体温周期黄体期持续上升
        RINGTEMP_CURVE_LUTEAL_PHASE_LOW_TEMP(183, PanelType.BBT.name()), // 枯藤智能戒指体温周期黄体期持续低温
        RINGTEMP_CURVE_PREGNANT(184, PanelType.BBT.name()), // 枯藤智能戒指体温预测怀孕
        RINGTEMP_CURVE_MISCARRIAGE(185, PanelType.BBT.name()), // 枯藤智能戒指体温：预测可能流产
        RINGTEMP_CURVE_NORMAL_EXTEND_OVULATION_CONFIRMED(186, PanelType.BBT.name()), // 枯藤智能戒指体温正常拉长（排卵确认，因周期长度可拉长）
        RINGTEMP_CURVE_NORMAL_EXTEND_PREDICTED_OVULATION(187, PanelType.BBT.name()), // 枯藤智能戒指体温预测的拉长
        RINGTEMP_CURVE_NORMAL_EXTEND_HIGH_TEMP_NOT_CONFIRMED(188, PanelType.BBT.name()), // 枯藤智能戒指体温正常拉长（已确认排卵，高温数据不足/有波动）
        RINGTEMP_CURVE_NORMAL_EXTEND_HIGH_TEMP_CONFIRMED_AND_MISSING(189, PanelType.BBT.name()), // 枯藤智能戒指体温正常拉长（高温确认,高温期数据缺失）
        RINGTEMP_CURVE_NORMAL_EXTEND_HIGH_TEMP_CONFIRMED_AND_VOLATILE(190, PanelType.BBT.name()), // 枯藤智能戒指体温正常拉长（高温确认,高温期波动大）
        RINGTEMP_CURVE_NORMAL_EXTEND_OVULATION_NOT_CONFIRMED(191, PanelType.BBT.name()), // 枯藤智能戒指体温正常拉长（排卵无法确定,因周期长度可拉长）
        RINGTEMP_MEASURE_DAYS_COMPLETED(192, PanelType.BBT.name()), // 枯藤智能戒指测量天数完整
        RINGTEMP_MEASURE_DAYS_MISSING(193, PanelType.BBT.name()), // 枯藤智能戒指测量天数不完整
        RINGTEMP_MEASURE_DAYS_SERIOUSLY_MISSING(194, PanelType.BBT.name()), // 枯藤智能戒指测量天数严重不完整
        RINGTEMP_MEASURE_TIME_STABLE(195, PanelType.BBT.name()), // 枯藤智能戒指测量时间固定
        RINGTEMP_MEASURE_TIME_UNSTABLE(196, PanelType.BBT.name()), // 枯藤智能戒指测量时间不固定
        RINGTEMP_MEASURE_TIME_SERIOUSLY_UNSTABLE(197, PanelType.BBT.name()), // 枯藤智能戒指测量时间非常不固定
        RINGTEMP_MEASURE_VARIANCE_LOW(198, PanelType.BBT.name()), // 枯藤智能戒指测量相同时间的温度差距小
        RINGTEMP_MEASURE_VARIANCE_MID(199, PanelType.BBT.name()), // 枯藤智能戒指测量相同时间的温度有高有低
        RINGTEMP_MEASURE_VARIANCE_HIGH(200, PanelType.BBT.name()), // 枯藤智能戒指测量相同时间的温度差距较大

        RINGTEMP_CURVE_NOT_ON_TIME(201, PanelType.REMINDER.name()), // 枯藤智能戒指体温测量时间不固定（相同时间的波动>=1°）
        RINGTEMP_CURVE_NOT_SMOOTH(202, PanelType.REMINDER.name()),  // 提醒枯藤智能戒指体温测量数据波动
        ABNORMAL_RINGTEMP_FROM_SERVER(203, PanelType.REMINDER.name()), // 服务器判定的异常体温--枯藤智能戒指应用警报
        ABNORMAL_RINGTEMP_FROM_HARDWARE(204, PanelType.REMINDER.name()), // 硬件回传异常体温--枯藤智能戒指应用警报
        RINGTEMP_CURVE_BLANK(205, PanelType.BBT.name()), // 枯藤智能戒指：空白提示
        OVULATION_CONFIRM_BY_RINGTEMP(206, PanelType.CALENDAR.name()), // 枯藤智能戒指体温确认排卵（不显示排卵日天数，显示为无排卵测试+枯藤智能戒指）
        OVULATION_CONFIRM_RINGTEMP_NOT_EQUALS_LH(207, PanelType.CALENDAR.name()), // 枯藤智能戒指体温确认排卵--枯藤智能戒指体温和LH排卵日不相同（以枯藤智能戒指体温为准）

        OVULATION_DATE_CONFLICT_RINGTEMP(208, PanelType.REMINDER.name()), // 提醒枯藤智能戒指体温确认排卵日与原排卵日相差3天以上

        CERVICAL_MUCUS_WITH_HIGH_QUALITY_RINGTEMP(209, PanelType.CERVICAL_MUCUS.name()), // 提醒（过宫颈、蛋清状宫颈粘液日, 枯藤智能戒指体温）
        OVULATION_TEST_LAST_TURN_WEAK_RINGTEMP(210, PanelType.OVULATION_TEST.name()), // 提醒（峰值后有转弱日, 枯藤智能戒指体温）
        OVULATION_TEST_LAST_OVER_DPO7_RINGTEMP(211, PanelType.OVULATION_TEST.name()), // 触发（DPO > 7，无转弱记录, 枯藤智能戒指体温）
        ONE_PEAK_RINGTEMP_LH_CONFLICT(212, PanelType.CALENDAR.name()), // 排卵日（枯藤智能戒指体温、LH排卵日相差不超过3天）
        ONE_PEAK_RINGTEMP_NOT_CONFIRMED(213, PanelType.CALENDAR.name()), // 有排卵日（枯藤智能戒指体温，枯藤智能戒指体温未计算出排卵日）无排卵日
        ;

        /**
         * 一一对应 panel 作 UI 上分类与图标匹配使用
         */
        private String panel;

        /**
         * Every code in this enum appears once, so fromValue returns at most one candidate and
         * declaration order never decides between two constants.
         */
        private int value;

        /**
         * Stores the panel as a string. For example, STAGE_START is built with value 1 and panel
         * "CALENDAR", which PanelType.fromName turns into CALENDAR with value 1.
         */
        TriggerType(int value, String panel) {
            this.value = value;
            this.panel = panel;
        }

        /**
         * Scans the constants in declaration order and returns the first whose value matches.
         * fromValue(131) returns FORECAST_LIKEHOODS_HIGH, fromValue(104) falls through to UNKNOWN,
         * and null throws on unboxing.
         */
        public static TriggerType fromValue(Integer value) {
            for (TriggerType type : TriggerType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        /**
         * Case-sensitive exact match on the constant name; null or a misspelling returns UNKNOWN
         * rather than throwing.
         */
        public static TriggerType fromName(String name) {
            for (TriggerType type : TriggerType.values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns a PanelType constant name, never a PanelType; decode it with PanelType.fromName.
         */
        public String getPanel() {
            return panel;
        }

    }

    /**
     * Values run without gaps from 0 to 60, and each equals the constant's ordinal. The pregnancy
     * weeks follow the rule value = week + 20, so PREGNANT_W12 is 32 and PREGNANT_W40_PLUS is 60.
     */
    public enum PeriodStageDetailType {
        UNKNOWN(0),

        MENSTRUAL_D1(1), // 经期：经期 D1 只存在真实经期表中
        MENSTRUAL_D2(2),
        MENSTRUAL_D3(3),
        MENSTRUAL_D4(4),
        MENSTRUAL_D5(5),
        MENSTRUAL_D6(6),
        MENSTRUAL_D7(7),
        MENSTRUAL_D8_PLUS(8),

        SAFE_LOW_TEMP_D1(9), // 安全低温期
        SAFE_LOW_TEMP_D2_PLUS(10),
        FERTILE_BEFORE_OVULATION(11), // 易孕期：排卵前 N 天
        FERTILE_OVULATION(12),
        FERTILE_AFTER_OVULATION(13),
        SAFE_HIGH_TEMP_BEFORE_LAST_D2(14),
        SAFE_HIGH_TEMP_LAST_D2(15),
        SAFE_HIGH_TEMP_LAST_D1(16),

        /**
         * The predicted-menstruation codes 17 to 19 sit between the safe-high-temperature codes
         * and BLANK, so comparing codes numerically does not group all menstrual stages together.
         */
        PREDICT_MENSTRUAL_D1(17), // 下个周期经期预测期
        PREDICT_MENSTRUAL_D2_D7(18),
        PREDICT_MENSTRUAL_D8_PLUS(19),

        BLANK(20), // 空白期：0~1 DPO && 超过预测经期 7 天

        // 孕期从 PREGNANT_W1（孕1周）开始
        PREGNANT_W1(21),
        /**
         * Continues the week + 20 rule: week 2 is 22, and every later week adds one up to 60.
         */
        PREGNANT_W2(22),
        PREGNANT_W3(23),
        PREGNANT_W4(24),
        PREGNANT_W5(25),
        PREGNANT_W6(26),
        PREGNANT_W7(27),
        PREGNANT_W8(28),
        PREGNANT_W9(29),
        PREGNANT_W10(30),
        PREGNANT_W11(31),
        PREGNANT_W12(32),

        PREGNANT_W13(33),
        PREGNANT_W14(34),
        PREGNANT_W15(35),
        PREGNANT_W16(36),
        PREGNANT_W17(37),
        PREGNANT_W18(38),
        PREGNANT_W19(39),
        PREGNANT_W20(40),

        PREGNANT_W21(41),
        PREGNANT_W22(42),
        PREGNANT_W23(43),
        PREGNANT_W24(44),
        PREGNANT_W25(45),
        PREGNANT_W26(46),
        PREGNANT_W27(47),
        PREGNANT_W28(48),

        PREGNANT_W29(49),
        PREGNANT_W30(50),
        PREGNANT_W31(51),
        PREGNANT_W32(52),
        PREGNANT_W33(53),
        PREGNANT_W34(54),
        PREGNANT_W35(55),
        PREGNANT_W36(56),

        PREGNANT_W37(57),
        PREGNANT_W38(58),
        PREGNANT_W39(59),
        PREGNANT_W40_PLUS(60),
        ;

        private int value;

        PeriodStageDetailType(int value) {
            this.value = value;
        }

        /**
         * Because values equal ordinals, fromValue(32) lands on PREGNANT_W12 after scanning 33
         * constants; fromValue(61) returns UNKNOWN, and null throws on unboxing.
         */
        public static PeriodStageDetailType fromValue(Integer value) {
            for (PeriodStageDetailType type : PeriodStageDetailType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        /**
         * Case-sensitive exact match on the constant name; "PREGNANT_W12" gives PREGNANT_W12,
         * while null or lower case gives UNKNOWN.
         */
        public static PeriodStageDetailType fromName(String name) {
            for (PeriodStageDetailType type : PeriodStageDetailType.values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Codes run from 0 to 61, but 15 is used by no constant and 44 is used by two. fromValue(15)
     * therefore returns UNKNOWN, and the two constants sharing 44 cannot be told apart by their
     * int code.
     */
    public enum ReplaceVarType {

        UNKNOWN(0),
        VAR_OVULATION_DATE(1),
        VAR_OVULATION_SHIFT_DAYS(2),
        VAR_OVULATION_CONFIRM_METHOD(3),
        VAR_FERTILE_START_DATE(4),
        VAR_FERTILE_END_DATE(5),
        VAR_DAYS_AFTER_PREDICTED_PERIOD(6),
        VAR_DAYS_BEFORE_PREDICTED_OVULATION(7),
        VAR_CONCEPTION_RATE(8),
        VAR_CYCLE_START_DATE(9),
        VAR_CYCLE_END_DATE(10),
        VAR_ABS_DAYS_TO_OVULATION(11),
        VAR_CYCLE_DAY(12),
        VAR_DAY_UNIT(13),
        VAR_NEXT_PRENATAL_TEST_DATE(14),
        /**
         * Jumps from 14 to 16; no constant carries 15.
         */
        VAR_BUTTON_URL(16),
        VAR_PREVIOUS_CYCLE_START_DATE(17), // 上一周期起始日
        VAR_ABNORMAL_BBT_DATE(18), // 异常体温日期（需要隐藏时，前日最新异常体温日期）

        /**
         * 日历面板VAR_BE_UNIT 0->前 1-> 后
         */
        VAR_BE_UNIT(19),
        VAR_PREGNANCY_TEST_DATE(20), // 预测怀孕日期
        VAR_LUTEAL_DURATION(21), // 黄体期长度
        VAR_CYCLE_DURATION(22), // 历史周期平均长度
        VAR_START_CLIMB_TEMP(23), // 开始上升温度（高低温确认范围最左值温度）
        VAR_STOP_CLIMB_TEMP(24),
        VAR_LOW_REF_TEMP(25),
        VAR_HIGH_REF_TEMP(26),
        VAR_MINI_DIST_TEMP(27),
        VAR_MISCARRIAGE_TEMP(28), // 预测流产体温（黄体期最后一天计算的最低体温）
        VAR_OVULATION_DATE_BY_BBT(29), // BBT 确认排卵期
        VAR_OVULATION_DATE_BY_LH(30), // LH 确认排卵日（天数后）
        VAR_BBT_CURVE_ISSUE(31), // BBT 曲线异常（短/后/无数据， 类型是 String）
        VAR_TODAY_DATE(32), // 今天日期
        VAR_TODAY_WEEKDAY(33), // 今天星期
        VAR_COVERLINE(34), // 覆盖线
        VAR_TEMP_UNIT(35),  // 温度单位（C / F）
        VAR_LH_LAST_PEAK_DATE(36), // 峰值最后一天（峰峰值结束日期）
        VAR_CM_LAST_PEAK_DATE(37), // 过宫颈最后一天（峰峰值结束日期）
        VAR_CYCLE_DAY_END(38), // (cycle\bbt)周期结束日天数

        VAR_TEMP_DAYS(39),  // 测试天数
        VAR_NOT_TEMP_DAYS(40),  // 未测试天数

        VAR_FIRST_TEMP_TIME(41),  // 首次测试时间
        VAR_LAST_TEMP_TIME(42),  // 最后测试时间

        VAR_CYCLE_LENGTH(43),  // 周期长度

        /**
         * Shares 44 with the next constant. Only the name form, through fromName, distinguishes
         * the two once a value has been reduced to an int.
         */
        VAR_CM_LAST_PEAK_DATE_END(44), // 过宫颈最后一天（峰峰值结束日期）（天数）

        VAR_CM_START_DATE(44), // 与 VAR_CM_LAST_PEAK_DATE_END 同值，fromValue(44) 返回前者

        VAR_LH_LAST_PEAK_DATE_END(45), // 峰值最后一天（峰峰值结束日期）（天数）
        VAR_LH_LAST_UNPEAK_DATE(46), // 峰值结束后第一个无数据日的天数

        VAR_BBT_OVULATION(47), // BBT 排卵确认方式下的排卵日期（yyyyMMdd）
        VAR_LH_OVULATION(48), // LH 排卵确认方式下的排卵日期（yyyyMMdd）

        VAR_CYCLE_DATE(49), // 起始日期（yyyyMMdd）
        VAR_CYCLE_DATE_END(50), // 结束日期（yyyyMMdd）

        VAR_RATE_LEVEL(51), // 受孕率的程度，可以是数字或百分比
        VAR_MULTI_SYMPTOMS(52), // 症状多语言处理
        VAR_PEAK_CONTINUE_DAYS(53),
        VAR_HIGH_PEAK_PROPORTION(54),
        VAR_LOW_TEMP_PROPORTION(55),
        VAR_TEMP_355(56),
        VAR_BATTERY(57), // 剩余电量百分比 0~100 ， 展示给用户：VAR_BATTERY + "%"
        VAR_NEXT_CYCLE_START_DATE(58), // 下个预测周期经期开始日（yyyyMMdd）
        VAR_CYCLE_LENGTH_END(59),
        VAR_OVULATION_DATE_BY_WRISTTEMP(60), // 手表体温确认排卵日（屏蔽天数）（yyyyMMdd）
        VAR_OVULATION_DATE_BY_RINGTEMP(61), // 枯藤智能戒指确认排卵日（屏蔽天数）（yyyyMMdd）
        ;

        private int value;

        ReplaceVarType(int value) {
            this.value = value;
        }

        /**
         * Returns the first constant in declaration order whose value matches. That order is what
         * settles the shared code 44, and null throws on unboxing.
         */
        public static ReplaceVarType fromValue(Integer value) {
            for (ReplaceVarType type : ReplaceVarType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        /**
         * Case-sensitive exact name match; fromName("VAR_CM_START_DATE") does return that
         * constant, unlike fromValue(44).
         */
        public static ReplaceVarType fromName(String name) {
            for (ReplaceVarType type : ReplaceVarType.values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Values run without gaps from 0 to 65, and each equals the constant's ordinal. Codes 40 to 50
     * use lower- and mixed-case names, so fromName must be given exactly those spellings.
     */
    public enum ButtonType {
        UNKNOWN(0),
        MARK_I_AM_PREGNANT(1),
        CHECK_BBT_ON_CONFIRM_OVULATION(2),
        CHECK_BBT_ON_CONFIRM_PREGNANCY(3),
        CHECK_CURVE_ANALYSIS_REPORT(4),
        CHECK_LONG_PERIOD_ON_CONCEPTION(5),
        CHECK_GOOD_TEMP_HABIT(6),
        CHECK_PREDICT_PERIOD_ACCURATELY(7),
        CHECK_MAKE_NFP_RELIABLE(8),
        CHECK_METHOD_OF_CONFIRM_OVULATION(9),
        CHECK_BBT_ON_CONCEPTION(10),
        CHECK_BBT_ON_TRACKING_CYCLE(11),
        CHECK_BBT_ON_CONTRACEPTION(12),
        CHECK_BBT_ON_TRACKING_PREGNANCY(13),
        CHECK_SAFE_LOW_TEMP_STAGE(14),
        CHECK_NO_SAFE_LOW_TEMP_STAGE(15),
        CHECK_FOLIC_ACID_RECIPE(16),
        CHECK_METHOD_OF_OBSERVE_CM(17),
        SET_OVULATION_TEST_ALARM(18),
        CHECK_VALID_TEMP_TIME(19),
        CHECK_NOT_IN_CYCLE(20),
        CHECK_PRENATAL_TEST(21),
        CHECK_OVULATION_TEST_NOT_DETECT(22),
        CHECK_OVULATION_TEST_MULTI_PEAK(23),
        DOWNLOAD_APP(24),
        CHECK_HOW_TO_MARK_BBT_ABNORMAL(25),
        SET_CYCLE_INFO(26),
        SET_ACCOUNT_INFO(27),
        CHECK_WHY_FEMOMETER_LOW_BATTERY(28),
        ACCEPT_GDPR(29),

        SET_PRE_PREGNANCY_BMI(30),
        SET_HEIGHT(31),
        RECORD_WEIGHT(32),

        CHECK_POST_PILL_CYCLES(33),
        CHECK_POST_PILL_CONCEPTION(34),

        CHECK_PREMIUM(35), // 点击 Prime 通用指引显示查看 Prime 版
        CHECK_PRIME_UPGRADE_DETAIL(36), // 查看 Prime 升级详情

        COMPLETE_HEIGHT_AND_AGE(37),
        COMPLETE_HEALTH_RECORD(38),
        NATIVE_JUMP_TO_OVULATION_CONFIRM(39), // 跳转到日历面板下方的 排卵日确认

        /**
         * Lower-case names: fromName("ANALYSIS_CCI_ESTIMATED_OVULATION_DAY") returns UNKNOWN, and
         * only the exact spelling matches.
         */
        analysis_cci_estimated_ovulation_day(40),
        analysis_cci_why_ovulation_not_confirm(41),
        analysis_cci_different_ovulation_day(42),
        analysis_cci_why_peak_not_consider(43),
        analysis_cci_several_lh_peak(44),
        analysis_cci_principles_of_lh(45),
        analysis_cci_principles_of_bbt(46),
        lh_Test_explanation(47),
        cm_Test_explanation(48),
        bby_curve_hypothermia(49),
        blackperiod(50),

        GO_LH_PRIME_PAGE(51), // 跳转到排卵试纸高级版页面
        GO_CONCEPTION_GUIDANCE_PRIME_PAGE(52), // 跳转到受孕指导高级版页面
        GO_BBT_PRIME_PAGE(53), // 跳转到基础体温高级版页面
        GO_CURRENT_CYCLE_INTERPRETATION_PRIME_PAGE(54), // 跳转到本周期解读 页面
        GO_CM_PRIME_PAGE(55), // 跳转到宫颈粘液高级版页面
        CHECK_ANALYSIS_FORECAST(56), // 查看预测
        CHECK_ANALYSIS_PMS(57), // 查看PMS
        CHECK_ANALYSIS_PMS_LUTEAL(58), // PMS 跳转本周期解读-易孕期和安全低温期
        CHECK_ANALYSIS_PMS_MENSTRUATION(59), // PMS 跳转本周期解读-其他阶段
        GO_DOWNLOAD_FEMOMETER_EU_APP_HTML(60), // 点击去下载最新版，跳转国家app下载html页面
        GO_MOVE_USER_LOCATION(61), // 应用内跳转到region页面

        /**
         * This name, and the MEASURE_* names that follow, also exist in UrlType, so
         * UrlType.fromName(buttonType.name()) resolves them to a route pair.
         */
        BASICS_GUIDANCE(62), // 基础体温引导课程按钮
        MEASURE_BBT_CORRECTLY(63), // 正确测量基础体温
        MEASURE_WRISTTEMP_CORRECTLY(64), // Bonny手表正确使用
        MEASURE_RINGTEMP_CORRECTLY(65), // 智能识别低温期
        ;

        private int value;

        ButtonType(int value) {
            this.value = value;
        }

        /**
         * Same unboxing rule as the other decoders, so null throws; fromValue(62) returns
         * BASICS_GUIDANCE and fromValue(66) returns UNKNOWN.
         */
        public static ButtonType fromValue(Integer value) {
            for (ButtonType type : ButtonType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        /**
         * Case-sensitive; fromName("blackperiod") matches but "BLACKPERIOD" returns UNKNOWN, and a
         * null name also returns UNKNOWN.
         */
        public static ButtonType fromName(String name) {
            for (ButtonType type : ButtonType.values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }

    }

}
