/*
 * Holds one A/B test record as package-private int codes and strings with plain getters and
 * setters, and nests four enums that give names to int codes. No field is typed with these enums,
 * so code converts between the stored ints and the constants through each enum's getValue and
 * fromValue. Every fromValue scans values() in declaration order and returns the first constant
 * whose code equals the argument. When nothing matches it falls back to an unknown constant, so an
 * unrecognised code never raises an error.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.aop.SetNullResponse;

/**
 * The fields carry no access modifier, so other classes in this package can read and write them
 * directly without going through the accessors.
 */
public class ABTest {
    @SetNullResponse
    int id;
    int appFlag;
    int type;
    int experimentId;
    int flag;
    @SetNullResponse
    String desc;
    String expression;
    String uri;
    String text;
    int textType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public int getExperimentId() {
        return experimentId;
    }

    public void setExperimentId(int experimentId) {
        this.experimentId = experimentId;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextType() {
        return textType;
    }

    public void setTextType(int textType) {
        this.textType = textType;
    }

    @Override
    public String toString() {
        // Includes every field and quotes the String ones, so a null string prints as the text
        // null inside the quotes, e.g. desc='null'.
        return "ABTest{" +
                "id=" + id +
                ", appFlag=" + appFlag +
                ", type=" + type +
                ", experimentId=" + experimentId +
                ", flag=" + flag +
                ", desc='" + desc + '\'' +
                ", expression='" + expression + '\'' +
                ", uri='" + uri + '\'' +
                ", text='" + text + '\'' +
                ", textType=" + textType +
                '}';
    }

    /**
     * The codes are not contiguous: no constant has 47, 48 or 50, so fromValue(47) finds no match
     * and returns UNKNOWN, the same result as an explicit 0.
     */
    public enum Experiment {
        /**
         * 等同于未参与
         */
        UNKNOWN(0),
        ANDROID_TEST_FLIGHT(1),
        IOS_TEST_FLIGHT(2),
        IOS_EU_TEST_FLIGHT(3),
        USER_LOCATION_CONTROL(4),
        PRIME_REGISTER_UI_5(5),
        PRIME_REGISTER_UI_6(6),
        RESIGN_PRODUCT_PAGE(7),
        SERVER_NPS_EXPRESSION(8),
        PRIME_TTC_TEST_NORMAL_TEXT(9),
        PRIME_TTC_TEST_A_TEXT(10),
        PRIME_TTC_TEST_B_TEXT(11),
        PRIME_TTC_TEST_C_TEXT(12),
        PRIME_TTT_TEST_NORMAL_TEXT(13),
        PRIME_TTT_TEST_A_TEXT(14),
        PRIME_TTT_TEST_B_TEXT(15),
        PRIME_TTT_TEST_C_TEXT(16),
        SIGN_UP_GET_START(17),
        BANNER_A(18),
        BANNER_B(19),
        SIGN_UP_GET_START_NORMAL(20),
        PROMOTION(21),
        PTC_N(22),
        PTC_A(23),
        PTC_B(24),
        PTC_C(25),
        PTT_N(26),
        PTT_A(27),
        PTT_B(28),
        PTT_C(29),
        CTC_N(30),
        CTC_A(31),
        CTC_B(32),
        CTC_C(33),
        CTT_N(34),
        CTT_A(35),
        CTT_B(36),
        CTT_C(37),
        QTTC_N(38),
        QTTC_A(39),
        QTTC_B(40),
        QTTC_C(41),
        QTTT_N(42),
        QTTT_A(43),
        QTTT_B(44),
        QTTT_C(45),
        POLICY(46),
        NEW_SMART_IDENTIFY(49),
        IN_FASTING(51),
        CHINA_PRICE_N(52),
        CHINA_PRICE_A(53),
        CHINA_PRICE_B(54),
        CHINA_REGISTER_PROCESS_TEXT_N(55),
        CHINA_REGISTER_PROCESS_TEXT_A(56),
        CHINA_ANALYSIS_TEXT_N(57),
        CHINA_ANALYSIS_TEXT_A(58),
        CHINA_ANALYSIS_TEXT_B(59),
        ;

        private int value;

        private Experiment(int value) {
            this.value = value;
        }

        /**
         * Comparing the int field with the Integer argument unboxes it, so a null argument throws
         * NullPointerException instead of returning UNKNOWN. Each call copies values() and checks
         * the constants one by one, e.g. fromValue(59) walks all the way to the last constant,
         * CHINA_ANALYSIS_TEXT_B.
         */
        public static Experiment fromValue(Integer value) {
            for (Experiment experiment : values()) {
                // Every constant has a distinct code, so the first match is also the only match
                // and declaration order cannot change the result.
                if (experiment.value == value) {
                    return experiment;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }


    /**
     * Lookup follows the same scan-and-fallback rule as Experiment.fromValue, so fromValue(4)
     * matches no constant and yields UNKNOWN.
     */
    public enum Type {
        /**
         * 未标识
         */
        UNKNOWN(0),
        /**
         * Func
         */
        FUNC(1),
        /**
         * Text
         */
        TEXT(2),
        /**
         * Push
         */
        PUSH(3)
        ;
        /**
         * Set only by the constructor, and the enum has no setter, so a constant's code cannot
         * change at run time.
         */
        private int value;

        Type(int value) {
            this.value = value;
        }

        public static Type fromValue(Integer value) {
            for (Type category : values()) {
                if (category.value == value) {
                    return category;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Only the codes 0 to 2 exist, so any other code, such as 3 or -1, falls back to UNKNOWN.
     */
    public enum Category {
        /**
         * 未标识/不参与实验
         */
        UNKNOWN(0),
        /**
         * A类
         */
        A(1),
        /**
         * B类
         */
        B(2),
        ;

        private int value;

        Category(int value) {
            this.value = value;
        }

        public static Category fromValue(Integer value) {
            for (Category category : values()) {
                if (category.value == value) {
                    return category;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }


    /**
     * The fallback constant here is spelled Unknown, unlike UNKNOWN in the other enums, so code
     * that compares by name() must use this exact spelling.
     */
    public enum TextType {
        /**
         * 未标识
         */
        Unknown(0),
        /**
         * 禁食时提示文本
         */
        StartFasting(1),
        /**
         * 未禁食时提示文本
         */
        NotStartFasting(2),
        /**
         * 周报头周文本
         */
        WeeklyReport(3),
        /**
         * 结束禁食文本
         */
        EndFasting(4),
        /**
         * 智能记录体重文本
         */
        WeightUpdate(5),
        /**
         * 智能推荐饮水量文本
         */
        WaterSupply(6),
        /**
         * 新版本文本
         */
        NewVersion(7),
        /**
         * 第一次禁食文本
         */
        FirstStartFasting(8),
        /**
         * 周报禁食期间内文本
         */
        WeeklyReportDuringFasting(9),
        /**
         * 周报禁食期间外文本
         */
        WeeklyReportNotInFasting(10),
        /**
         * 周报欺骗日文本
         */
        WeeklyReportCheatDay(11),
        ;

        private int value;

        TextType(int value) {
            this.value = value;
        }

        /**
         * Codes 1 to 11 map one-to-one onto constants. fromValue(12) returns Unknown by fallback,
         * while fromValue(0) returns it through its explicit match.
         */
        public static TextType fromValue(Integer value) {
            for (TextType category : values()) {
                if (category.value == value) {
                    return category;
                }
            }
            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }
}
