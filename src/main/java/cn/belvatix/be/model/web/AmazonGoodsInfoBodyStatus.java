/*
 * Links a goods record to one body-status condition and a recommend flag, stored as plain ints in
 * a mutable bean. The nested BodyStatusType enum gives each condition an int code, which is the
 * value kept in bodyStatusType. It ties that code to a group number and to a constant from
 * MenstruationInfo, SexInfo or PhysicalSymptoms. fromValue maps a stored code back to its
 * constant, and instance finds the constant for a triple of group, nested enum name and nested
 * value. RecommendEnum supplies the two codes for the recommend field.
 */
package cn.belvatix.be.model.web;

import cn.belvatix.be.model.bodystatus.MenstruationInfo;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;
import cn.belvatix.be.model.bodystatus.SexInfo;

import com.google.common.base.Strings;

public class AmazonGoodsInfoBodyStatus {
    private int id;
    private int goodsId;
    /**
     * Holds BodyStatusType.getValue(), not an ordinal; decode it with BodyStatusType.fromValue.
     */
    private int bodyStatusType;
    /**
     * 是否推荐状态
     * {@link RecommendEnum}
     */
    private int recommend;
    private int createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getBodyStatusType() {
        return bodyStatusType;
    }

    public void setBodyStatusType(int bodyStatusType) {
        this.bodyStatusType = bodyStatusType;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "AmazonGoodsInfoBodyStatus{" +
                "id=" + id +
                ", goodsId=" + goodsId +
                ", bodyStatusType=" + bodyStatusType +
                ", recommend=" + recommend +
                ", createTime=" + createTime +
                '}';
    }


    /**
     * Each constant carries its own code, a group number shared by related rows, the simple name
     * of the nested enum its last argument comes from, and that nested enum's value. The group is
     * 32 for the period rows, 1 for the sex row, 32768 for the ovulation row and 1024 for the
     * symptom rows.
     */
    public enum BodyStatusType {
        /**
         * Fallback returned by both lookups when nothing matches.
         */
        UNKNOWN(0, 0, "", 0),
        /**
         * Like PERIOD_TODAY_NO and OVULATION_MANUALLY_MARK_OVULATION_DATE, this row has an empty
         * enumName and enumValue 0, so instance() can never return it; only fromValue reaches it.
         */
        PERIOD_TODAY_YES(1, 32, "", 0),
        PERIOD_TODAY_NO(2, 32, "", 0),
        /**
         * enumValue is read from MenstruationInfo.Cramps when this enum is initialised, so a
         * change to that code changes which triple instance() matches.
         */
        PERIOD_CRAMPS_MILD(3, 32, "Cramps", MenstruationInfo.Cramps.MILD.getValue()),
        PERIOD_CRAMPS_MODERATE(4, 32, "Cramps", MenstruationInfo.Cramps.MODERATE.getValue()),
        PERIOD_CRAMPS_SEVERE(5, 32, "Cramps", MenstruationInfo.Cramps.SEVERE.getValue()),
        PERIOD_CRAMPS_DYING(6, 32, "Cramps", MenstruationInfo.Cramps.DYING.getValue()),
        PERIOD_HYGIENE_PRODUCT_SANITARY_PADS(7, 32, "HygieneProduct", MenstruationInfo.HygieneProduct.SANITARY_PADS.getValue()),
        PERIOD_HYGIENE_PRODUCT_TAMPON(8, 32, "HygieneProduct", MenstruationInfo.HygieneProduct.TAMPON.getValue()),
        PERIOD_HYGIENE_PRODUCT_PANTY_LINERS(9, 32, "HygieneProduct", MenstruationInfo.HygieneProduct.PANTY_LINERS.getValue()),
        PERIOD_HYGIENE_PRODUCT_MENSTRUAL_CUP(10, 32, "HygieneProduct", MenstruationInfo.HygieneProduct.MENSTRUAL_CUP.getValue()),
        PERIOD_HYGIENE_PRODUCT_PERIOD_PANTS(11, 32, "HygieneProduct", MenstruationInfo.HygieneProduct.PERIOD_PANTS.getValue()),
        SEX_INFO_SEX_TYPE_UNPROTECTED(12, 1, "SexType", SexInfo.SexType.UNPROTECTED.getValue()),
        OVULATION_MANUALLY_MARK_OVULATION_DATE(13, 32768, "", 0),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_FATIGUE(14, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.FATIGUE.getValue()),
        /**
         * Shares a word with the period cramps rows but has a different group (1024) and enumName,
         * so instance() keeps the two apart.
         */
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_CRAMPS(15, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.CRAMPS.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_HEADACHE(16, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.HEADACHE.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_COLD(17, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.COLD.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_FEVER(18, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.FEVER.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_DISRUPTED_SLEEP(19, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.DISRUPTED_SLEEP.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_REDUCE_SEX_DRIVE(20, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.REDUCE_SEX_DRIVE.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_INCREASE_SEX_DRIVE(21, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.INCREASE_SEX_DRIVE.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_ACNE(22, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.ACNE.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_DIZZINESS(23, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.DIZZINESS.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_HOT_FLASHES(24, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.HOT_FLASHES.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_TINNITUS(25, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.TINNITUS.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_BITTER_TASTE(26, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.BITTER_TASTE.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_BLOATING(27, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.BLOATING.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_TENDER_BREASTS(28, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.TENDER_BREASTS.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_SORE_BREASTS(29, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.SORE_BREASTS.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_BACKACHE(30, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.BACKACHE.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_OVULATION_PAIN(31, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.OVULATION_PAIN.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_URINARY_FREQUENCYE(32, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.URINARY_FREQUENCY.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_STIFFNESS(33, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.STIFFNESS.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_MULTI_FART(34, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.MULTI_FART.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_VOMIT(35, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.VOMIT.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_STOMACHACHE(36, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.STOMACHACHE.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_DIARRHOEA(37, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.DIARRHOEA.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_CONSTIPATION(38, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.CONSTIPATION.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_LOSS_OF_APPETITE(39, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.LOSS_OF_APPETITE.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_CRAVINGS(40, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.CRAVINGS.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_PMS(41, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.PMS.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_URINARY_INCONTINENCE(42, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.URINARY_INCONTINENCE.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_SKIN_CHANGES(43, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.SKIN_CHANGES.getValue()),
        PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_ACID_REFLUX(44, 1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.ACID_REFLUX.getValue()),
        ;

        /**
         * Codes run from 0 to 44 with no gaps in declaration order, so here value equals
         * ordinal(); still convert through fromValue, because a new row with a skipped code would
         * break that match.
         */
        private final int value;
        private final int type;
        private final String enumName;
        private final int enumValue;

        BodyStatusType(int value, int type, String enumName, int enumValue) {
            this.value = value;
            this.type = type;
            this.enumName = enumName;
            this.enumValue = enumValue;
        }

        public int getValue() {
            return value;
        }

        public int getType() {
            return type;
        }

        public String getEnumName() {
            return enumName;
        }

        public int getEnumValue() {
            return enumValue;
        }

        /**
         * Linear scan over values() comparing the primitive code. The Integer argument is unboxed,
         * so null throws NullPointerException, and any unmatched code such as 45 or -1 yields
         * UNKNOWN rather than an error.
         */
        public static BodyStatusType fromValue(Integer value) {
            for (BodyStatusType bodyStatusType : BodyStatusType.values()) {
                if (bodyStatusType.getValue() == value) {
                    return bodyStatusType;
                }
            }
            return UNKNOWN;
        }

        /**
         * Reverse lookup for when only the group, nested enum name and nested value are known.
         * Returns the first row in declaration order whose three fields all match. For example,
         * (1024, "NewSymptomType", PhysicalSymptoms.NewSymptomType.ACNE.getValue()) gives
         * PHYSICAL_SYMPTOMS_SYMPTOM_TYPE_ACNE, provided that value is positive.
         */
        public static BodyStatusType instance(int type, String enumName, int enumValue) {
            // These guards run before the scan. A null or empty enumName, or a non-positive type
            // or enumValue, returns UNKNOWN at once, which also keeps the blank rows from ever
            // matching.
            if (Strings.isNullOrEmpty(enumName)) {
                return UNKNOWN;
            }
            if (type <= 0 || enumValue <= 0) {
                return UNKNOWN;
            }
            for (BodyStatusType bodyStatusType : BodyStatusType.values()) {
                // enumName is compared with equals, so the match is case-sensitive. getEnumName()
                // is never null here because every row passes a string literal.
                if (bodyStatusType.getType() == type && bodyStatusType.getEnumName().equals(enumName) && bodyStatusType.getEnumValue() == enumValue) {
                    return bodyStatusType;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Codes for the recommend field. Only getValue() is defined, so decoding recommend means
     * comparing it against these two codes.
     */
    public enum RecommendEnum {
        NOT_RECOMMEND(0),
        RECOMMEND(1),
        ;

        private final int value;

        RecommendEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
