/*
 * Holds three int type codes and three text fields, alongside the enums that define those codes.
 * Each nested enum maps ints to constants through fromValue, scanning in declaration order and
 * falling back to its code-0 UNKNOWN constant when nothing matches. ReplaceVarType can also be
 * looked up by constant name. The text fields start as empty strings rather than null.
 */
package cn.belvatix.be.model;

public class CycleAnalysis {
    /**
     * Plain ints that default to 0, which CycleLengthType, BBTCurveType and OvulationType each map
     * to their UNKNOWN constant; the setters accept any int.
     */
    private int cycleLengthType;
    private int bbtCurveType;
    private int ovulationType;
    /**
     * 经期分析
     */
    private String cycleLengthAnalysis = "";

    /**
     * 体温分析
     */
    private String bbtCurveAnalysis = "";

    /**
     * 排卵期分析
     */
    private String ovulationAnalysis = "";

    public int getCycleLengthType() {
        return cycleLengthType;
    }

    public void setCycleLengthType(int cycleLengthType) {
        this.cycleLengthType = cycleLengthType;
    }

    public int getBbtCurveType() {
        return bbtCurveType;
    }

    public void setBbtCurveType(int bbtCurveType) {
        this.bbtCurveType = bbtCurveType;
    }

    public int getOvulationType() {
        return ovulationType;
    }

    public void setOvulationType(int ovulationType) {
        this.ovulationType = ovulationType;
    }

    /**
     * Returns an empty string, not null, on a fresh object because of the field initializer; a
     * setter can still store null, which toString then prints as 'null'.
     */
    public String getCycleLengthAnalysis() {
        return cycleLengthAnalysis;
    }

    public void setCycleLengthAnalysis(String cycleLengthAnalysis) {
        this.cycleLengthAnalysis = cycleLengthAnalysis;
    }

    public String getBbtCurveAnalysis() {
        return bbtCurveAnalysis;
    }

    public void setBbtCurveAnalysis(String bbtCurveAnalysis) {
        this.bbtCurveAnalysis = bbtCurveAnalysis;
    }

    public String getOvulationAnalysis() {
        return ovulationAnalysis;
    }

    public void setOvulationAnalysis(String ovulationAnalysis) {
        this.ovulationAnalysis = ovulationAnalysis;
    }

    @Override
    public String toString() {
        return "CycleAnalysis{" +
                "cycleLengthType=" + cycleLengthType +
                ", bbtCurveType=" + bbtCurveType +
                ", ovulationType=" + ovulationType +
                ", cycleLengthAnalysis='" + cycleLengthAnalysis + '\'' +
                ", bbtCurveAnalysis='" + bbtCurveAnalysis + '\'' +
                ", ovulationAnalysis='" + ovulationAnalysis + '\'' +
                '}';
    }

    /**
     * Codes 0 to 8 with no gaps; nothing here changes a constant's value after construction,
     * because this enum has no setter.
     */
    public enum CycleLengthType {
        PERIOD_CYCLE_LENGTH_UNKNOWN(0),
        PERIOD_CYCLE_LENGTH_NORMAL(1),
        PERIOD_CYCLE_LENGTH_TOO_SHORT(2),
        PERIOD_CYCLE_LENGTH_TOO_LONG(3),
        PERIOD_CYCLE_LENGTH_NOT_CONFIRMED(4),
        PREGNANCY_CYCLE_LENGTH_CONFIRMED_IN_WEEKS_AND_DAYS(5),
        PREGNANCY_CYCLE_LENGTH_CONFIRMED_IN_WEEKS(6),
        PREGNANCY_CYCLE_LENGTH_NOT_CONFIRMED_IN_WEEKS_AND_DAYS(7),
        PREGNANCY_CYCLE_LENGTH_NOT_CONFIRMED_IN_WEEKS(8);

        private int value;

        CycleLengthType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear scan by code; the Integer argument is unboxed, so null throws
         * NullPointerException. For example, 3 gives PERIOD_CYCLE_LENGTH_TOO_LONG, while 9 matches
         * nothing and gives PERIOD_CYCLE_LENGTH_UNKNOWN.
         */
        public static CycleLengthType fromValue(Integer value) {
            for (CycleLengthType source : values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return PERIOD_CYCLE_LENGTH_UNKNOWN;
        }
    }

    public enum BBTCurveType {
        BBT_UNKNOWN(0),
        BBT_NORMAL(1),
        BBT_LUTEAL_PHASE_TOO_SHORT(2),
        BBT_LUTEAL_PHASE_CLIMBING_TEMP(3),
        BBT_LUTEAL_PHASE_LOW_TEMP(4),
        BBT_ANOVULATION(5),
        BBT_DATA_VOLATILE(6),
        BBT_DATA_MISSING(7),
        BBT_PREGNANCY_NORMAL(8),
        BBT_PREGNANCY_MISCARRIAGE(9);

        private int value;

        BBTCurveType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Codes run 0 to 9, so 10 or a negative code falls through to BBT_UNKNOWN, and null throws
         * on unboxing.
         */
        public static BBTCurveType fromValue(Integer value) {
            for (BBTCurveType source : values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return BBT_UNKNOWN;

        }
    }

    public enum OvulationType {
        OVULATION_UNKNOWN(0),
        OVULATION_CONFIRMED(1),
        OVULATION_NOT_CONFIRMED_PREDICTING(2),
        OVULATION_NOT_CONFIRMED_NO_OVULATION(3);

        private int value;

        OvulationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Only 1 gives OVULATION_CONFIRMED; code 0 and unmatched codes such as 4 both give
         * OVULATION_UNKNOWN.
         */
        public static OvulationType fromValue(Integer value) {
            for (OvulationType source : values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return OVULATION_UNKNOWN;
        }
    }

    /**
     * Can be looked up by int code or by constant name, and each lookup returns UNKNOWN when
     * nothing matches.
     */
    public enum ReplaceVarType {

        UNKNOWN(0),
        VAR_CYCLE_DURATION(1),
        VAR_CYCLE_DAY(2),
        VAR_PREGNANCY_WEEK(3),
        VAR_PREGNANCY_DAY(4),
        VAR_PREGNANCY_DUE_DATE(5),
        VAR_OVULATION_CONFIRM_METHOD(6),
        VAR_OVULATION_DATE(7),
        VAR_DAY_UNIT(8);

        private int value;

        ReplaceVarType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static ReplaceVarType fromValue(Integer value) {
            for (ReplaceVarType source : values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return UNKNOWN;
        }

        /**
         * Compares against name(), the declared constant name, case-sensitively: "VAR_DAY_UNIT"
         * gives VAR_DAY_UNIT, while "var_day_unit" gives UNKNOWN. A null name also gives UNKNOWN
         * because String.equals(null) is false, whereas fromValue throws on null.
         */
        public static ReplaceVarType fromName(String name) {
            for (ReplaceVarType source : values()) {
                if (source.name().equals(name)) {
                    return source;
                }
            }
            return UNKNOWN;
        }

    }
}
