/*
 * Holds one period record as a mutable data object. PeriodInfo keeps dates, durations and per-date
 * tag codes in int fields. The nested MetaInfo, which the constructor creates together with a
 * CycleAnalysis, carries statistics, NFP details and the results of several ovulation estimates.
 * Most categorical values are stored as raw ints and turned back into constants through the nested
 * enums. Each enum finds a match by scanning values() and falls back to UNKNOWN, or to BBT for
 * TemperatureType, when nothing matches. Tag, OvulationDayType and CurveType use power-of-two
 * codes, but every lookup here tests exact equality, so an int that combines several bits resolves
 * to the fallback.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.Getter;
import cn.belvatix.be.Setter;
import cn.belvatix.be.aop.SetNullResponse;
import cn.belvatix.be.sa.SADateTime;
import cn.belvatix.be.sa.SAExcluded;

import java.util.ArrayList;
import java.util.List;

/**
 * Every setter in this class stores its argument as given, with no range or ordering check.
 * Consistency between start and end times, durations and tags is therefore left entirely to the
 * code that fills the object.
 */
public class PeriodInfo {

    private long                id;
    private int                 userId;
    private int                 familyMemberId;
    /**
     * Each time point is an int that stays 0 until its setter runs. Nothing in this class tells a
     * 0 apart from a real value, so readers must decide for themselves what a zero means.
     */
    @SADateTime
    private int                 menstruationStartTime;
    @SADateTime
    private int                 menstruationEndTime;
    @SADateTime
    private int                 fertileWindowStartTime;
    @SADateTime
    private int                 fertileWindowEndTime;
    @SADateTime
    private int                 pregnancyStartTime;
    @SADateTime
    private int                 pregnancyEndTime;
    private int                 dueDateTime;
    @SADateTime
    private int                 ovulationTime;
    /**
     * Durations are stored on their own, not derived from the time fields. Changing
     * menstruationStartTime or menstruationEndTime leaves periodDuration untouched, so both must
     * be updated together when either changes.
     */
    private int                 periodDuration;
    private int                 follicularDuration;
    private int                 lutealDuration;
    private int                 lastPregnancyDuration;
    /**
     * Each *Tag field holds a Tag code as an int rather than a Tag reference, so reading it back
     * needs Tag.fromValue. The int form can carry an OR of several flags, but fromValue only
     * resolves a single flag or 0.
     */
    @EnumField(Tag.class)
    private int                 menstruationStartTimeTag;
    @EnumField(Tag.class)
    private int                 menstruationEndTimeTag;
    @EnumField(Tag.class)
    private int                 fertileWindowStartTimeTag;
    @EnumField(Tag.class)
    private int                 fertileWindowEndTimeTag;
    @EnumField(Tag.class)
    private int                 ovulationTimeTag;
    @EnumField(Tag.class)
    private int                 periodDurationTag;
    private int                 startUserType;
    private int                 endUserType;
    @SAExcluded
    private CycleAnalysis       cycleAnalysis;
    private MetaInfo      metaInfo;
    /**
     * Defaults to 0. If this holds a TemperatureType code, then TemperatureType.fromValue(0) reads
     * an untouched record as BBT.
     */
    private int                 temperatureType;

    /**
     * Creates both nested objects eagerly, so getMetaInfo and getCycleAnalysis return non-null on
     * a fresh instance. Only a setter call with null can make either one null again.
     */
    public PeriodInfo() {
        metaInfo = new MetaInfo();
        cycleAnalysis = new CycleAnalysis();
    }

    public int getPeriodDuration() {
        return periodDuration;
    }

    /**
     * Accepts zero or negative counts unchanged. No setter in this class validates or clamps its
     * input.
     */
    public void setPeriodDuration(int periodDuration) {
        this.periodDuration = periodDuration;
    }

    public int getFollicularDuration() {
        return follicularDuration;
    }

    public void setFollicularDuration(int follicularDuration) {
        this.follicularDuration = follicularDuration;
    }

    public int getLutealDuration() {
        return lutealDuration;
    }

    public void setLutealDuration(int lutealDuration) {
        this.lutealDuration = lutealDuration;
    }

    public int getLastPregnancyDuration() {
        return lastPregnancyDuration;
    }

    public void setLastPregnancyDuration(int lastPregnancyDuration) {
        this.lastPregnancyDuration = lastPregnancyDuration;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public int getMenstruationStartTime() {
        return menstruationStartTime;
    }

    /**
     * Nothing compares this value with menstruationEndTime, so a start later than the end is
     * stored without complaint.
     */
    public void setMenstruationStartTime(int menstruationStartTime) {
        this.menstruationStartTime = menstruationStartTime;
    }

    public int getMenstruationEndTime() {
        return menstruationEndTime;
    }

    public void setMenstruationEndTime(int menstruationEndTime) {
        this.menstruationEndTime = menstruationEndTime;
    }

    public int getFertileWindowStartTime() {
        return fertileWindowStartTime;
    }

    public void setFertileWindowStartTime(int fertileWindowStartTime) {
        this.fertileWindowStartTime = fertileWindowStartTime;
    }

    public int getFertileWindowEndTime() {
        return fertileWindowEndTime;
    }

    public void setFertileWindowEndTime(int fertileWindowEndTime) {
        this.fertileWindowEndTime = fertileWindowEndTime;
    }

    public int getPregnancyStartTime() {
        return pregnancyStartTime;
    }

    public void setPregnancyStartTime(int pregnancyStartTime) {
        this.pregnancyStartTime = pregnancyStartTime;
    }

    public int getPregnancyEndTime() {
        return pregnancyEndTime;
    }

    public void setPregnancyEndTime(int pregnancyEndTime) {
        this.pregnancyEndTime = pregnancyEndTime;
    }

    public int getDueDateTime() {
        return dueDateTime;
    }

    public void setDueDateTime(int dueDateTime) {
        this.dueDateTime = dueDateTime;
    }

    public int getOvulationTime() {
        return ovulationTime;
    }

    public void setOvulationTime(int ovulationTime) {
        this.ovulationTime = ovulationTime;
    }

    public int getMenstruationStartTimeTag() {
        return menstruationStartTimeTag;
    }

    public void setMenstruationStartTimeTag(int menstruationStartTimeTag) {
        this.menstruationStartTimeTag = menstruationStartTimeTag;
    }

    public int getMenstruationEndTimeTag() {
        return menstruationEndTimeTag;
    }

    public void setMenstruationEndTimeTag(int menstruationEndTimeTag) {
        this.menstruationEndTimeTag = menstruationEndTimeTag;
    }

    public int getFertileWindowStartTimeTag() {
        return fertileWindowStartTimeTag;
    }

    public void setFertileWindowStartTimeTag(int fertileWindowStartTimeTag) {
        this.fertileWindowStartTimeTag = fertileWindowStartTimeTag;
    }

    public int getFertileWindowEndTimeTag() {
        return fertileWindowEndTimeTag;
    }

    public void setFertileWindowEndTimeTag(int fertileWindowEndTimeTag) {
        this.fertileWindowEndTimeTag = fertileWindowEndTimeTag;
    }

    public int getOvulationTimeTag() {
        return ovulationTimeTag;
    }

    public void setOvulationTimeTag(int ovulationTimeTag) {
        this.ovulationTimeTag = ovulationTimeTag;
    }

    public int getPeriodDurationTag() {
        return periodDurationTag;
    }

    public void setPeriodDurationTag(int periodDurationTag) {
        this.periodDurationTag = periodDurationTag;
    }

    public int getStartUserType() {
        return startUserType;
    }

    public void setStartUserType(int startUserType) {
        this.startUserType = startUserType;
    }

    public int getEndUserType() {
        return endUserType;
    }

    public void setEndUserType(int endUserType) {
        this.endUserType = endUserType;
    }

    public MetaInfo getMetaInfo() {
        return metaInfo;
    }

    /**
     * Replaces the MetaInfo reference wholesale. A caller that earlier took the old object from
     * getMetaInfo keeps editing that detached instance, and its changes no longer reach this
     * PeriodInfo.
     */
    @Deprecated
    public void setMetaInfo(MetaInfo metaInfo) {
        this.metaInfo = metaInfo;
    }

    public CycleAnalysis getCycleAnalysis() {
        return cycleAnalysis;
    }

    /**
     * Stores the given reference as is, including null. toString then prints null for this part.
     */
    public void setCycleAnalysis(CycleAnalysis cycleAnalysis) {
        this.cycleAnalysis = cycleAnalysis;
    }

    /**
     * Codes are single bits from 0x001 to 0x2000, with 0 for UNKNOWN, so several tags can be ORed
     * into one int field. This enum never splits such a combination back into its flags.
     */
    public enum Tag {
        UNKNOWN(0x000),
        PERIOD_INFO_TAG_USER_MARKED(0x001),
        PERIOD_INFO_TAG_THERMAL_METHOD_LOCKED(0x002),
        PERIOD_INFO_TAG_SYMPTO_THERMAL_METHOD_LOCKED(0x004),
        PERIOD_INFO_TAG_CALENDAR_METHOD_LOCKED(0x008),
        PERIOD_INFO_TAG_OPK_TEST_LOCKED(0x010),
        PERIOD_INFO_TAG_SVM_LOCKED(0x020),
        PERIOD_INFO_TAG_CERVICAL_MUCUS_METHOD_LOCKED(0x40),
        PERIOD_INFO_TAG_BLANK(0x80),
        NOT_CONFIRMED_BODY_STATUS(0x100),
        PERIOD_INFO_TAG_LSTM(0x200),
        PERIOD_INFO_TAG_WRIST(0x400),
        PERIOD_INFO_TAG_RING(0x800),
        PERIOD_INFO_TAG_WRIST_SVM_LOCKED(0x1000),
        PERIOD_INFO_TAG_RING_SVM_LOCKED(0x2000);

        private int value;

        Tag(int value) {
            this.value = value;
        }

        /**
         * Scans the constants for an exact match, so value must be non-null: the == test unboxes
         * the Integer and throws NullPointerException on null. A combined mask misses. For
         * example, 0x003 (USER_MARKED | THERMAL_METHOD_LOCKED) equals no single code, so the loop
         * ends and UNKNOWN is returned.
         */
        public static Tag fromValue(Integer value) {
            for (Tag tag : Tag.values()) {
                if (tag.getValue() == value) {
                    return tag;
                }
            }

            return UNKNOWN;
        }

        /**
         * Matches the exact, case-sensitive constant name. "PERIOD_INFO_TAG_RING" resolves, but
         * "period_info_tag_ring" falls through to UNKNOWN. A null name also yields UNKNOWN,
         * because name().equals(null) is false for every constant.
         */
        public static Tag fromName(String name) {
            for (Tag tag : Tag.values()) {
                if (tag.name().equals(name)) {
                    return tag;
                }
            }

            return UNKNOWN;
        }


        public int getValue() {
            return value;
        }
    }

    /**
     * Codes run 1 to 6 in declaration order, with 0 for UNKNOWN. They are sequential numbers
     * rather than bits, so a stored int names at most one abnormality.
     */
    public enum AbnormalityType {
        UNKNOWN(0),

        /**
         * 黄体期过短
         */
        BBT_LUTEAL_PHASE_TOO_SHORT(1),

        /**
         * 黄体期温度爬升
         */
        BBT_LUTEAL_PHASE_CLIMBING_TEMP(2),

        /**
         * 黄体期低温
         */
        BBT_LUTEAL_PHASE_LOW_TEMP(3),

        /**
         * 未排卵
         */
        BBT_ANOVULATION(4),

        /**
         * 怀孕/疑似怀孕
         */
        BBT_PREGNANT(5),

        /**
         * 流产
         */
        BBT_MISCARRIAGE(6);

        private int value;

        AbnormalityType(int value) {
            this.value = value;
        }

        /**
         * Works the same way as Tag.fromValue. Here 7, or any negative code, yields UNKNOWN, and a
         * null argument throws while being unboxed.
         */
        public static AbnormalityType fromValue(Integer value) {
            for (AbnormalityType type : AbnormalityType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }

            return UNKNOWN;
        }

        /**
         * Case-sensitive lookup by constant name. An unknown or null name returns UNKNOWN.
         */
        public static AbnormalityType fromName(String name) {
            for (AbnormalityType type : AbnormalityType.values()) {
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
     * Bit-flag codes from 0x1 to 0x100. The CONFIRMED_BY_* and NOT_CONFIRMED_* constants share one
     * number space, so a mix such as 0x11 (CONFIRMED_BY_BBT | NOT_CONFIRMED_PREDICTING) has no
     * constant.
     */
    public enum OvulationDayType {
        UNKNOWN(0),
        CONFIRMED_BY_BBT(0x1),
        CONFIRMED_BY_CERVICAL_MUCUS(0x2),
        CONFIRMED_BY_OPK(0x4),
        CONFIRMED_BY_MANUAL(0x8),
        NOT_CONFIRMED_PREDICTING(0x10),
        NOT_CONFIRMED_DELAYING(0x20),
        NOT_CONFIRMED_NO_OVULATION(0x40),
        CONFIRMED_BY_WRIST(0x80),
        CONFIRMED_BY_RING(0x100);

        private int value;

        OvulationDayType(int value) {
            this.value = value;
        }

        /**
         * Exact-match scan. 0x100 resolves to CONFIRMED_BY_RING, while 0x180 (wrist and ring bits
         * together) resolves to UNKNOWN.
         */
        public static OvulationDayType fromValue(Integer value) {
            for (OvulationDayType type : OvulationDayType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }

            return UNKNOWN;
        }

        public static OvulationDayType fromName(String name) {
            for (OvulationDayType type : OvulationDayType.values()) {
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
     * Sequential codes 0 to 4. The int field MetaInfo.displayCurveType is marked with this enum.
     */
    public enum DisplayCurveType {
        UNKNOWN(0),
        NORMAL(1),
        ANOVULATION(2),
        PREGNANT(3),
        MISCARRIAGE(4);

        private int value;

        DisplayCurveType(int value) {
            this.value = value;
        }

        /**
         * A code of 5 or any negative number returns UNKNOWN. A null argument throws while being
         * unboxed.
         */
        public static DisplayCurveType fromValue(Integer value) {
            for (DisplayCurveType type : DisplayCurveType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }

            return UNKNOWN;
        }

        public static DisplayCurveType fromName(String name) {
            for (DisplayCurveType type : DisplayCurveType.values()) {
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
     * MetaInfo.curveType is still marked with this enum. It shares constant names such as
     * ANOVULATION, PREGNANT and MISCARRIAGE with DisplayCurveType, but not their codes: PREGNANT
     * is 0x100 here and 3 there. A code from one enum must never go through the other's fromValue.
     */
    @Deprecated
    public enum CurveType {
        UNKNOWN(0x0),
        CURVE_TYPE_NORMAL(0x1),
        LUTEAL_PHASE_TOO_SHORT(0x2),
        LUTEAL_PHASE_CLIMBING_TEMP(0x4),
        LUTEAL_PHASE_LOW_TEMP(0x8),
        ANOVULATION(0x10),
        OVULATION_DELAYING(0x20),
        DATA_VOLATILE(0x40),
        DATA_MISSING(0x80),
        PREGNANT(0x100),
        MISCARRIAGE(0x200);

        private int value;

        CurveType(int value) {
            this.value = value;
        }

        /**
         * Only single listed codes resolve. 0x30 (ANOVULATION | OVULATION_DELAYING) is not listed,
         * so it yields UNKNOWN.
         */
        public static CurveType fromValue(Integer value) {
            for (CurveType type : CurveType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }

            return UNKNOWN;
        }

        public static CurveType fromName(String name) {
            for (CurveType type : CurveType.values()) {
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
     * Sequential codes 0 to 3. DATA_MISSING is a real code (3), distinct from UNKNOWN (0).
     */
    public enum TemperatureStabilityType {
        UNKNOWN(0),
        TEMPERATURE_STABILITY_NORMAL(1),
        TEMPERATURE_STABILITY_VOLATILE(2),
        TEMPERATURE_STABILITY_DATA_MISSING(3);

        private int value;

        TemperatureStabilityType(int value) {
            this.value = value;
        }

        /**
         * Any code outside 0 to 3 returns UNKNOWN. A null argument throws while being unboxed.
         */
        public static TemperatureStabilityType fromValue(Integer value) {
            for (TemperatureStabilityType type : TemperatureStabilityType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }

            return UNKNOWN;
        }

        public static TemperatureStabilityType fromName(String name) {
            for (TemperatureStabilityType type : TemperatureStabilityType.values()) {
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
     * Sequential codes 0 to 4. CYCLE_REGULARITY_DATA_MISSING is 4, not 0, so a check that treats 0
     * as "no data" will not catch it.
     */
    public enum CycleRegularityType {
        UNKNOWN(0),
        CYCLE_REGULARITY_NORMAL(1),
        CYCLE_REGULARITY_MODERATELY_IRREGULAR(2),
        CYCLE_REGULARITY_VERY_IRREGULAR(3),
        CYCLE_REGULARITY_DATA_MISSING(4);

        private int value;

        CycleRegularityType(int value) {
            this.value = value;
        }

        /**
         * 2 resolves to CYCLE_REGULARITY_MODERATELY_IRREGULAR. 5 and above return UNKNOWN.
         */
        public static CycleRegularityType fromValue(Integer value) {
            for (CycleRegularityType type : CycleRegularityType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }

            return UNKNOWN;
        }

        public static CycleRegularityType fromName(String name) {
            for (CycleRegularityType type : CycleRegularityType.values()) {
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
     * Sequential codes 0 to 3. MetaInfo.cycleLengthType stores one of them as an int.
     */
    public enum CycleLengthType {
        UNKNOWN(0),
        CYCLE_LENGTH_NORMAL(1),
        CYCLE_LENGTH_TOO_SHORT(2),
        CYCLE_LENGTH_TOO_LONG(3);

        private int value;

        CycleLengthType(int value) {
            this.value = value;
        }

        /**
         * 3 gives CYCLE_LENGTH_TOO_LONG. Any other unlisted code gives UNKNOWN.
         */
        public static CycleLengthType fromValue(Integer value) {
            for (CycleLengthType type : CycleLengthType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }

            return UNKNOWN;
        }

        public static CycleLengthType fromName(String name) {
            for (CycleLengthType type : CycleLengthType.values()) {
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
     * Unlike most categories in this model, MetaInfo keeps PositionType as an enum reference
     * rather than an int code. An unset position is therefore null, not UNKNOWN.
     */
    public enum PositionType {
        UNKNOWN(0),
        HISTORY(1),
        CURRENT(2),
        FUTURE(3);

        private int value;

        PositionType(int value) {
            this.value = value;
        }

        /**
         * Maps 1 to HISTORY, 2 to CURRENT and 3 to FUTURE. Every other int, including 0, returns
         * UNKNOWN.
         */
        public static PositionType fromValue(Integer value) {
            for (PositionType type : PositionType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public static PositionType fromName(String name) {
            for (PositionType type : PositionType.values()) {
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
     * Codes 1 to 3 with UNKNOWN at 0, one above TemperatureType, where BBT is 0. Because BBT is 1
     * here, the two code sets cannot be swapped. This is the one UNKNOWN-based enum without
     * fromName.
     */
    public enum TemperatureAlgorithm {
        UNKNOWN(0),
        BBT(1),
        WRIST(2),
        RING(3);

        private int value;

        TemperatureAlgorithm(int value) {
            this.value = value;
        }

        /**
         * RING is 3. A code of 4 returns UNKNOWN, and null throws while being unboxed, as in the
         * other lookups.
         */
        public static TemperatureAlgorithm fromValue(Integer value) {
            for (TemperatureAlgorithm algorithm : TemperatureAlgorithm.values()) {
                if (algorithm.getValue() == value) {
                    return algorithm;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * True only when ovulationTimeTag equals exactly the calendar-method code (0x008) or the
     * cervical-mucus code (0x40). The test is equality, not a bit test. So 0x048, which has both
     * bits set, returns false, and so do 0 and every other single tag.
     */
    public boolean isPredictOvulation(){
        return ovulationTimeTag == Tag.PERIOD_INFO_TAG_CALENDAR_METHOD_LOCKED.getValue() ||
                ovulationTimeTag == Tag.PERIOD_INFO_TAG_CERVICAL_MUCUS_METHOD_LOCKED.getValue();
    }


    /**
     * Static nested holder for the statistics and predictions reached through PeriodInfo.metaInfo.
     * Most fields are int codes and counts that default to 0. There are also two floats, three
     * booleans, two object references (position and stage) that default to null, and three lists
     * that start empty.
     */
    public static class MetaInfo {

        /**
         * index and bkIndex are separate ints, and nothing in this class keeps them in step.
         */
        private int index;
        @SetNullResponse
        private int bkIndex;
        private PositionType position;
        private PeriodStageType stage;

        /**
         * The annotations name the accessors isPregnancy and setPregnancy, which matches the
         * methods below. Keep these names in step if either side is renamed.
         */
        @Getter(value = "isPregnancy")
        @Setter(value = "setPregnancy")
        private boolean isPregnancy;
        @Getter(value = "isMiscarriage")
        @Setter(value = "setMiscarriage")
        private boolean isMiscarriage;
        /**
         * Holds one AbnormalityType code as an int. Read it back through
         * AbnormalityType.fromValue, which turns the default 0 into UNKNOWN.
         */
        @EnumField(AbnormalityType.class)
        private int abnormalityType;

        @SetNullResponse
        private int validity;

        /**
         * 测量天数
         */
        private int temperatureMeasureDays;
        /**
         * The measure ratios are floats while the day counts are ints. Nothing here derives a
         * ratio from its day count, so each must be set separately.
         */
        @SetNullResponse
        private int lhTestMeasureDays;
        @SetNullResponse
        private float temperatureMeasureRatio;
        @SetNullResponse
        private float lhTestMeasureRatio;

        /**
         * 体温覆盖线
         */
        private int temperatureCoverLine;
        /**
         * This class has three cover lines: temperatureCoverLine, sensiplanCoverLine and
         * nfpCoverLine. Each is an independent int, and setting one leaves the others unchanged.
         */
        @SetNullResponse
        private int sensiplanCoverLine;

        @SetNullResponse
        private int highTempDuration;
        @SetNullResponse
        private int climbTempDays;
        @SetNullResponse
        private int climbTempValue;
        @SetNullResponse
        private int medianMeasureTime;

        /**
         * 高低温参考值
         */
        private int lowRefTemp;
        /**
         * lowRefTemp and highRefTemp are not checked against each other, so low may exceed high if
         * a caller sets them that way.
         */
        private int highRefTemp;

        @SetNullResponse
        private int temperatureVariance;
        /**
         * The time of a detected abnormal temperature and the isRecentTempAbnormal flag below are
         * set independently. A nonzero time does not switch the flag on.
         */
        @SetNullResponse
        @SADateTime
        private int detectedAbnormalTempTime;
        @SetNullResponse
        @Getter(value = "isRecentTempAbnormal")
        @Setter(value = "setRecentTempAbnormal")
        private boolean isRecentTempAbnormal;

        /**
         * 性爱、症状、吃药标记天数
         */
        @SetNullResponse
        private int sexMarkDays;
        @SetNullResponse
        private int symptomMarkDays;
        @SetNullResponse
        private int medicationMarkDays;

        /**
         * 曲线稳定性
         */
        @EnumField(TemperatureStabilityType.class)
        @SetNullResponse
        private int temperatureStabilityType;
        /**
         * Keeps a code from the deprecated CurveType alongside displayCurveType. The two use
         * different numbering, so each must be compared only with its own enum.
         */
        @EnumField(CurveType.class)
        private int curveType;
        @EnumField(DisplayCurveType.class)
        private int displayCurveType;
        /**
         * One OvulationDayType code. As with the Tag fields, a value that ORs several flags would
         * resolve to UNKNOWN.
         */
        @EnumField(OvulationDayType.class)
        private int ovulationDayType;

        /**
         * 近期预测的结果
         */
        @SADateTime
        private int expectedOvulationTime;
        /**
         * The expected times are stored apart from the actual ones on PeriodInfo. Nothing here
         * copies an expected time into menstruationStartTime or ovulationTime.
         */
        @SADateTime
        private int expectedMenstruationStartTime;
        private int expectedMenstruationEndTime;

        /**
         * 六种方式的排卵日预测
         */
        @EnumField(TemperatureHabit.HabitType.class)
        @SetNullResponse
        private int temperatureHabitType;
        /**
         * One estimated ovulation time per method, in six fields. Nothing in this class picks one
         * of them or copies it into PeriodInfo.ovulationTime, so choosing a result is up to the
         * caller.
         */
        @SetNullResponse
        @SADateTime
        private int ovulationTimeByCalendar;
        @SetNullResponse
        @SADateTime
        private int ovulationTimeByUserMarked;
        @SetNullResponse
        @SADateTime
        private int ovulationTimeByThermal;
        @SetNullResponse
        @SADateTime
        private int ovulationTimeByOPKTest;
        @SetNullResponse
        @SADateTime
        private int ovulationTimeBySVM;
        @SetNullResponse
        @SADateTime
        private int ovulationTimeByCervixMucus;

        /**
         * 近期周期数
         */
        private int recentPeriodNumber;

        /**
         * 周期规律性（稳定性）
         */
        @EnumField(CycleRegularityType.class)
        private int cycleRegularityType;

        /**
         * 月经期天数：最短、最长、平均值
         */
        private int minPeriodDuration;
        /**
         * Minimum, maximum and averages are stored, not computed. Nothing checks that
         * minPeriodDuration is at most maxPeriodDuration, or that an average lies between them.
         */
        private int maxPeriodDuration;
        private int avgMenstruationDuration;

        /**
         * 月经期、卵泡期、黄体期平均值
         */
        private int avgPeriodDuration;
        /**
         * The follicular and luteal averages sit apart from PeriodInfo's own follicularDuration
         * and lutealDuration. Updating one does not refresh the other.
         */
        private int avgFollicularDuration;
        private int avgLutealDuration;

        /**
         * 周期长度类型
         */
        @EnumField(CycleLengthType.class)
        @SetNullResponse
        private int cycleLengthType;

        /**
         * NFP 相关信息
         */
        private int nfpCoverLine;
        /**
         * The NFP day fields are plain ints that stay 0 until set, and nothing here relates them
         * to the time fields of PeriodInfo.
         */
        private int nfpTempRiseDay;
        /**
         * The list fields start as empty ArrayLists, so a fresh MetaInfo can be appended to
         * without a null check. Their getters hand out the live list, so adding to the result
         * changes this object.
         */
        private List<Integer> nfpTempLowerDays = new ArrayList<>();
        private List<Integer> nfpTempHigherDays = new ArrayList<>();
        private int nfpCalculationRuleDay;
        private int nfpCmStartDay;
        private int nfpCmPeakDay;
        private int nfpLhPeakDay;

        /**
         * NFP 报表信息
         */
        private List<String> nfpReport = new ArrayList<>();

        /**
         * Leaves every scalar at its Java default and relies on the field initializers to create
         * the three lists.
         */
        public MetaInfo() {
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public PositionType getPosition() {
            return position;
        }

        public void setPosition(PositionType position) {
            this.position = position;
        }

        public PeriodStageType getStage() {
            return stage;
        }

        public void setStage(PeriodStageType stage) {
            this.stage = stage;
        }

        @Getter(value = "isPregnancy")
        public boolean isPregnancy() {
            return isPregnancy;
        }

        @Setter(value = "isPregnancy")
        public void setPregnancy(boolean pregnancy) {
            isPregnancy = pregnancy;
        }

        @Getter(value = "isMiscarriage")
        public boolean isMiscarriage() {
            return isMiscarriage;
        }

        @Setter(value = "isMiscarriage")
        public void setMiscarriage(boolean miscarriage) {
            isMiscarriage = miscarriage;
        }

        public int getAbnormalityType() {
            return abnormalityType;
        }

        public void setAbnormalityType(int abnormalityType) {
            this.abnormalityType = abnormalityType;
        }

        public int getValidity() {
            return validity;
        }

        public void setValidity(int validity) {
            this.validity = validity;
        }

        public int getTemperatureMeasureDays() {
            return temperatureMeasureDays;
        }

        public void setTemperatureMeasureDays(int temperatureMeasureDays) {
            this.temperatureMeasureDays = temperatureMeasureDays;
        }

        public int getTemperatureCoverLine() {
            return temperatureCoverLine;
        }

        public void setTemperatureCoverLine(int temperatureCoverLine) {
            this.temperatureCoverLine = temperatureCoverLine;
        }

        public int getSensiplanCoverLine() {
            return sensiplanCoverLine;
        }

        public void setSensiplanCoverLine(int sensiplanCoverLine) {
            this.sensiplanCoverLine = sensiplanCoverLine;
        }

        public int getHighTempDuration() {
            return highTempDuration;
        }

        public void setHighTempDuration(int highTempDuration) {
            this.highTempDuration = highTempDuration;
        }

        public int getClimbTempDays() {
            return climbTempDays;
        }

        public void setClimbTempDays(int climbTempDays) {
            this.climbTempDays = climbTempDays;
        }

        public int getClimbTempValue() {
            return climbTempValue;
        }

        public void setClimbTempValue(int climbTempValue) {
            this.climbTempValue = climbTempValue;
        }

        public int getMedianMeasureTime() {
            return medianMeasureTime;
        }

        public void setMedianMeasureTime(int medianMeasureTime) {
            this.medianMeasureTime = medianMeasureTime;
        }

        public int getLowRefTemp() {
            return lowRefTemp;
        }

        public void setLowRefTemp(int lowRefTemp) {
            this.lowRefTemp = lowRefTemp;
        }

        public int getHighRefTemp() {
            return highRefTemp;
        }

        public void setHighRefTemp(int highRefTemp) {
            this.highRefTemp = highRefTemp;
        }

        public int getTemperatureVariance() {
            return temperatureVariance;
        }

        public void setTemperatureVariance(int temperatureVariance) {
            this.temperatureVariance = temperatureVariance;
        }

        public int getSexMarkDays() {
            return sexMarkDays;
        }

        public void setSexMarkDays(int sexMarkDays) {
            this.sexMarkDays = sexMarkDays;
        }

        public int getSymptomMarkDays() {
            return symptomMarkDays;
        }

        public void setSymptomMarkDays(int symptomMarkDays) {
            this.symptomMarkDays = symptomMarkDays;
        }

        public int getMedicationMarkDays() {
            return medicationMarkDays;
        }

        public void setMedicationMarkDays(int medicationMarkDays) {
            this.medicationMarkDays = medicationMarkDays;
        }

        /**
         * avgMenstruationDuration and avgPeriodDuration are two separate fields with no link
         * between them in this class.
         */
        public int getAvgMenstruationDuration() {
            return avgMenstruationDuration;
        }

        public void setAvgMenstruationDuration(int avgMenstruationDuration) {
            this.avgMenstruationDuration = avgMenstruationDuration;
        }

        public int getRecentPeriodNumber() {
            return recentPeriodNumber;
        }

        public void setRecentPeriodNumber(int recentPeriodNumber) {
            this.recentPeriodNumber = recentPeriodNumber;
        }

        public int getCycleRegularityType() {
            return cycleRegularityType;
        }

        public void setCycleRegularityType(int cycleRegularityType) {
            this.cycleRegularityType = cycleRegularityType;
        }

        public int getMinPeriodDuration() {
            return minPeriodDuration;
        }

        public void setMinPeriodDuration(int minPeriodDuration) {
            this.minPeriodDuration = minPeriodDuration;
        }

        public int getMaxPeriodDuration() {
            return maxPeriodDuration;
        }

        public void setMaxPeriodDuration(int maxPeriodDuration) {
            this.maxPeriodDuration = maxPeriodDuration;
        }

        public int getAvgPeriodDuration() {
            return avgPeriodDuration;
        }

        public void setAvgPeriodDuration(int avgPeriodDuration) {
            this.avgPeriodDuration = avgPeriodDuration;
        }

        public int getAvgFollicularDuration() {
            return avgFollicularDuration;
        }

        public void setAvgFollicularDuration(int avgFollicularDuration) {
            this.avgFollicularDuration = avgFollicularDuration;
        }

        public int getAvgLutealDuration() {
            return avgLutealDuration;
        }

        public void setAvgLutealDuration(int avgLutealDuration) {
            this.avgLutealDuration = avgLutealDuration;
        }

        public int getCurveType() {
            return curveType;
        }

        public void setCurveType(int curveType) {
            this.curveType = curveType;
        }

        public int getCycleLengthType() {
            return cycleLengthType;
        }

        /**
         * Accepts any int. A code outside 0 to 3, such as 9, is stored as is and only becomes
         * UNKNOWN when read through CycleLengthType.fromValue.
         */
        public void setCycleLengthType(int cycleLengthType) {
            this.cycleLengthType = cycleLengthType;
        }

        public int getTemperatureStabilityType() {
            return temperatureStabilityType;
        }

        public void setTemperatureStabilityType(int temperatureStabilityType) {
            this.temperatureStabilityType = temperatureStabilityType;
        }

        public int getOvulationDayType() {
            return ovulationDayType;
        }

        public void setOvulationDayType(int ovulationDayType) {
            this.ovulationDayType = ovulationDayType;
        }

        public int getExpectedOvulationTime() {
            return expectedOvulationTime;
        }

        public void setExpectedOvulationTime(int expectedOvulationTime) {
            this.expectedOvulationTime = expectedOvulationTime;
        }

        public int getExpectedMenstruationStartTime() {
            return expectedMenstruationStartTime;
        }

        public void setExpectedMenstruationStartTime(int expectedMenstruationStartTime) {
            this.expectedMenstruationStartTime = expectedMenstruationStartTime;
        }

        public int getExpectedMenstruationEndTime() {
            return expectedMenstruationEndTime;
        }

        public void setExpectedMenstruationEndTime(int expectedMenstruationEndTime) {
            this.expectedMenstruationEndTime = expectedMenstruationEndTime;
        }

        public int getTemperatureHabitType() {
            return temperatureHabitType;
        }

        public void setTemperatureHabitType(int temperatureHabitType) {
            this.temperatureHabitType = temperatureHabitType;
        }

        public int getOvulationTimeByCalendar() {
            return ovulationTimeByCalendar;
        }

        public void setOvulationTimeByCalendar(int ovulationTimeByCalendar) {
            this.ovulationTimeByCalendar = ovulationTimeByCalendar;
        }

        public int getOvulationTimeByUserMarked() {
            return ovulationTimeByUserMarked;
        }

        public void setOvulationTimeByUserMarked(int ovulationTimeByUserMarked) {
            this.ovulationTimeByUserMarked = ovulationTimeByUserMarked;
        }

        public int getOvulationTimeByThermal() {
            return ovulationTimeByThermal;
        }

        public void setOvulationTimeByThermal(int ovulationTimeByThermal) {
            this.ovulationTimeByThermal = ovulationTimeByThermal;
        }

        public int getOvulationTimeByOPKTest() {
            return ovulationTimeByOPKTest;
        }

        public void setOvulationTimeByOPKTest(int ovulationTimeByOPKTest) {
            this.ovulationTimeByOPKTest = ovulationTimeByOPKTest;
        }

        public int getOvulationTimeBySVM() {
            return ovulationTimeBySVM;
        }

        public void setOvulationTimeBySVM(int ovulationTimeBySVM) {
            this.ovulationTimeBySVM = ovulationTimeBySVM;
        }

        public int getOvulationTimeByCervixMucus() {
            return ovulationTimeByCervixMucus;
        }

        public void setOvulationTimeByCervixMucus(int ovulationTimeByCervixMucus) {
            this.ovulationTimeByCervixMucus = ovulationTimeByCervixMucus;
        }

        public int getDetectedAbnormalTempTime() {
            return detectedAbnormalTempTime;
        }

        public void setDetectedAbnormalTempTime(int detectedAbnormalTempTime) {
            this.detectedAbnormalTempTime = detectedAbnormalTempTime;
        }

        public boolean isRecentTempAbnormal() {
            return isRecentTempAbnormal;
        }

        public void setRecentTempAbnormal(boolean recentTempAbnormal) {
            isRecentTempAbnormal = recentTempAbnormal;
        }

        public int getBkIndex() {
            return bkIndex;
        }

        public void setBkIndex(int bkIndex) {
            this.bkIndex = bkIndex;
        }

        public int getLhTestMeasureDays() {
            return lhTestMeasureDays;
        }

        public void setLhTestMeasureDays(int lhTestMeasureDays) {
            this.lhTestMeasureDays = lhTestMeasureDays;
        }

        public float getTemperatureMeasureRatio() {
            return temperatureMeasureRatio;
        }

        public void setTemperatureMeasureRatio(float temperatureMeasureRatio) {
            this.temperatureMeasureRatio = temperatureMeasureRatio;
        }

        public float getLhTestMeasureRatio() {
            return lhTestMeasureRatio;
        }

        public void setLhTestMeasureRatio(float lhTestMeasureRatio) {
            this.lhTestMeasureRatio = lhTestMeasureRatio;
        }

        public int getNfpCoverLine() {
            return nfpCoverLine;
        }

        public void setNfpCoverLine(int nfpCoverLine) {
            this.nfpCoverLine = nfpCoverLine;
        }

        public int getNfpTempRiseDay() {
            return nfpTempRiseDay;
        }

        public void setNfpTempRiseDay(int nfpTempRiseDay) {
            this.nfpTempRiseDay = nfpTempRiseDay;
        }

        /**
         * Returns the stored list itself, not a copy. Sorting or clearing the result alters this
         * MetaInfo.
         */
        public List<Integer> getNfpTempLowerDays() {
            return nfpTempLowerDays;
        }

        /**
         * Stores the given reference without copying. Passing null makes the getter return null
         * and toString print null for this list.
         */
        public void setNfpTempLowerDays(List<Integer> nfpTempLowerDays) {
            this.nfpTempLowerDays = nfpTempLowerDays;
        }

        public List<Integer> getNfpTempHigherDays() {
            return nfpTempHigherDays;
        }

        public void setNfpTempHigherDays(List<Integer> nfpTempHigherDays) {
            this.nfpTempHigherDays = nfpTempHigherDays;
        }

        public int getNfpCalculationRuleDay() {
            return nfpCalculationRuleDay;
        }

        public void setNfpCalculationRuleDay(int nfpCalculationRuleDay) {
            this.nfpCalculationRuleDay = nfpCalculationRuleDay;
        }

        public int getNfpCmStartDay() {
            return nfpCmStartDay;
        }

        public void setNfpCmStartDay(int nfpCmStartDay) {
            this.nfpCmStartDay = nfpCmStartDay;
        }

        public int getNfpCmPeakDay() {
            return nfpCmPeakDay;
        }

        public void setNfpCmPeakDay(int nfpCmPeakDay) {
            this.nfpCmPeakDay = nfpCmPeakDay;
        }

        public int getNfpLhPeakDay() {
            return nfpLhPeakDay;
        }

        public void setNfpLhPeakDay(int nfpLhPeakDay) {
            this.nfpLhPeakDay = nfpLhPeakDay;
        }

        public List<String> getNfpReport() {
            return nfpReport;
        }

        /**
         * Same contract as the other list setters: the reference is kept as passed, and null is
         * accepted.
         */
        public void setNfpReport(List<String> nfpReport) {
            this.nfpReport = nfpReport;
        }

        public int getDisplayCurveType() {
            return displayCurveType;
        }

        public void setDisplayCurveType(int displayCurveType) {
            this.displayCurveType = displayCurveType;
        }

        /**
         * Prints every field by name on one line. Lists appear through their own toString, and the
         * position and stage references, if unset, print as null through string concatenation.
         */
        @Override
        public String toString() {
            return "MetaInfo{" +
                    "index=" + index +
                    ", bkIndex=" + bkIndex +
                    ", position=" + position +
                    ", stage=" + stage +
                    ", isPregnancy=" + isPregnancy +
                    ", isMiscarriage=" + isMiscarriage +
                    ", abnormalityType=" + abnormalityType +
                    ", validity=" + validity +
                    ", temperatureMeasureDays=" + temperatureMeasureDays +
                    ", lhTestMeasureDays=" + lhTestMeasureDays +
                    ", temperatureMeasureRatio=" + temperatureMeasureRatio +
                    ", lhTestMeasureRatio=" + lhTestMeasureRatio +
                    ", temperatureCoverLine=" + temperatureCoverLine +
                    ", sensiplanCoverLine=" + sensiplanCoverLine +
                    ", highTempDuration=" + highTempDuration +
                    ", climbTempDays=" + climbTempDays +
                    ", climbTempValue=" + climbTempValue +
                    ", medianMeasureTime=" + medianMeasureTime +
                    ", lowRefTemp=" + lowRefTemp +
                    ", highRefTemp=" + highRefTemp +
                    ", temperatureVariance=" + temperatureVariance +
                    ", detectedAbnormalTempTime=" + detectedAbnormalTempTime +
                    ", isRecentTempAbnormal=" + isRecentTempAbnormal +
                    ", sexMarkDays=" + sexMarkDays +
                    ", symptomMarkDays=" + symptomMarkDays +
                    ", medicationMarkDays=" + medicationMarkDays +
                    ", temperatureStabilityType=" + temperatureStabilityType +
                    ", curveType=" + curveType +
                    ", displayCurveType=" + displayCurveType +
                    ", ovulationDayType=" + ovulationDayType +
                    ", expectedOvulationTime=" + expectedOvulationTime +
                    ", expectedMenstruationStartTime=" + expectedMenstruationStartTime +
                    ", expectedMenstruationEndTime=" + expectedMenstruationEndTime +
                    ", temperatureHabitType=" + temperatureHabitType +
                    ", ovulationTimeByCalendar=" + ovulationTimeByCalendar +
                    ", ovulationTimeByUserMarked=" + ovulationTimeByUserMarked +
                    ", ovulationTimeByThermal=" + ovulationTimeByThermal +
                    ", ovulationTimeByOPKTest=" + ovulationTimeByOPKTest +
                    ", ovulationTimeBySVM=" + ovulationTimeBySVM +
                    ", ovulationTimeByCervixMucus=" + ovulationTimeByCervixMucus +
                    ", recentPeriodNumber=" + recentPeriodNumber +
                    ", cycleRegularityType=" + cycleRegularityType +
                    ", minPeriodDuration=" + minPeriodDuration +
                    ", maxPeriodDuration=" + maxPeriodDuration +
                    ", avgMenstruationDuration=" + avgMenstruationDuration +
                    ", avgPeriodDuration=" + avgPeriodDuration +
                    ", avgFollicularDuration=" + avgFollicularDuration +
                    ", avgLutealDuration=" + avgLutealDuration +
                    ", cycleLengthType=" + cycleLengthType +
                    ", nfpCoverLine=" + nfpCoverLine +
                    ", nfpTempRiseDay=" + nfpTempRiseDay +
                    ", nfpTempLowerDays=" + nfpTempLowerDays +
                    ", nfpTempHigherDays=" + nfpTempHigherDays +
                    ", nfpCalculationRuleDay=" + nfpCalculationRuleDay +
                    ", nfpCmStartDay=" + nfpCmStartDay +
                    ", nfpCmPeakDay=" + nfpCmPeakDay +
                    ", nfpLhPeakDay=" + nfpLhPeakDay +
                    ", nfpReport=" + nfpReport +
                    '}';
        }
    }

    /**
     * Codes 0 to 2, paired with a priority that runs the other way (BBT 3, WRIST 2, RING 1). There
     * is no UNKNOWN constant, so the lookup must fall back to a real type.
     */
    public enum TemperatureType {
        BBT(0, 3),
        WRIST(1, 2),
        RING(2, 1);

        private int value;
        /**
         * Read only through getPriority. No code in this class compares priorities itself.
         */
        private int priority;

        TemperatureType(int value, int priority) {
            this.value = value;
            this.priority = priority;
        }

        /**
         * Same exact-match scan as the other lookups, but the fallback is BBT. fromValue(5)
         * returns BBT just as fromValue(0) does, so the result cannot tell an unknown code from a
         * real BBT code. A null argument still throws while being unboxed.
         */
        public static TemperatureType fromValue(Integer value) {
            for (TemperatureType type : TemperatureType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return BBT;
        }

        public int getValue() {
            return value;
        }

        public int getPriority() {
            return priority;
        }
    }

    /**
     * Returns the raw int. If it holds a TemperatureType code, convert it with
     * TemperatureType.fromValue rather than TemperatureAlgorithm.fromValue: 1 means WRIST in the
     * former and BBT in the latter.
     */
    public int getTemperatureType() {
        return temperatureType;
    }

    public void setTemperatureType(int temperatureType) {
        this.temperatureType = temperatureType;
    }

    /**
     * Prints every field of this class. metaInfo expands through MetaInfo.toString, so all of its
     * fields appear as well. cycleAnalysis prints through its own toString, or as null if it was
     * set to null.
     */
    @Override
    public String toString() {
        return "PeriodInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", familyMemberId=" + familyMemberId +
                ", menstruationStartTime=" + menstruationStartTime +
                ", menstruationEndTime=" + menstruationEndTime +
                ", fertileWindowStartTime=" + fertileWindowStartTime +
                ", fertileWindowEndTime=" + fertileWindowEndTime +
                ", pregnancyStartTime=" + pregnancyStartTime +
                ", pregnancyEndTime=" + pregnancyEndTime +
                ", dueDateTime=" + dueDateTime +
                ", ovulationTime=" + ovulationTime +
                ", periodDuration=" + periodDuration +
                ", follicularDuration=" + follicularDuration +
                ", lutealDuration=" + lutealDuration +
                ", lastPregnancyDuration=" + lastPregnancyDuration +
                ", menstruationStartTimeTag=" + menstruationStartTimeTag +
                ", menstruationEndTimeTag=" + menstruationEndTimeTag +
                ", fertileWindowStartTimeTag=" + fertileWindowStartTimeTag +
                ", fertileWindowEndTimeTag=" + fertileWindowEndTimeTag +
                ", ovulationTimeTag=" + ovulationTimeTag +
                ", periodDurationTag=" + periodDurationTag +
                ", startUserType=" + startUserType +
                ", endUserType=" + endUserType +
                ", metaInfo=" + metaInfo +
                ", cycleAnalysis=" + cycleAnalysis +
                ", temperatureType=" + temperatureType +
                '}';
    }
}
