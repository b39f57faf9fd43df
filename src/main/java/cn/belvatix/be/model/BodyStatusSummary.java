/*
 * Carries one body-status summary line as a numeric type, a text, a detail string and an
 * empty-detail flag. The nested Type enum ties each numeric code to a subclass of
 * BodyStatusSummaryDetail. A caller can therefore go from the stored int through fromValue to
 * getDetailClazz to pick the detail class.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.Getter;
import cn.belvatix.be.Setter;
import cn.belvatix.be.model.bodystatus.summary.BodyStatusSummaryDetail;
import cn.belvatix.be.model.bodystatus.summary.CervicalMucusSummary;
import cn.belvatix.be.model.bodystatus.summary.EmotionsSummary;
import cn.belvatix.be.model.bodystatus.summary.MenstruationSummary;
import cn.belvatix.be.model.bodystatus.summary.OvulationSummary;
import cn.belvatix.be.model.bodystatus.summary.PeriodSummary;
import cn.belvatix.be.model.bodystatus.summary.SleepSummary;
import cn.belvatix.be.model.bodystatus.summary.SpottingSummary;
import cn.belvatix.be.model.bodystatus.summary.SymptomSummary;

public class BodyStatusSummary {
    /**
     * Holds a Type code as a plain int; nothing here checks it against the enum.
     */
    private int type;
    private String text;
    private String detail;
    private boolean isEmptyDetail;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Both annotations below carry the value isEmptyDetail, while the methods are named
     * isEmptyDetail and setEmptyDetail.
     */
    @Getter("isEmptyDetail")
    public boolean isEmptyDetail() {
        return isEmptyDetail;
    }

    @Setter("isEmptyDetail")
    public void setEmptyDetail(boolean emptyDetail) {
        isEmptyDetail = emptyDetail;
    }

    @Override
    public String toString() {
        return "BodyStatusSummary{" +
                "type=" + type +
                ", text='" + text + '\'' +
                ", detail='" + detail + '\'' +
                ", isEmptyDetail=" + isEmptyDetail +
                '}';
    }

    public enum Type {
        UNKNOWN(0, BodyStatusSummaryDetail.class),
        CERVICAL_MUCUS(1, CervicalMucusSummary.class),
        PERIOD(2, PeriodSummary.class),
        MENSTRUATION(3, MenstruationSummary.class),
        EMOTIONS(4, EmotionsSummary.class),
        SYMPTOMS(5, SymptomSummary.class),
        OVULATION_TEST(6, OvulationSummary.class),
        SLEEP(7, SleepSummary.class),
        SPOTTING(8, SpottingSummary.class),
        ;
        private final int value;
        /**
         * The class used for this type's detail; the bound makes every entry
         * BodyStatusSummaryDetail or one of its subclasses.
         */
        private final Class<? extends BodyStatusSummaryDetail> detailClazz;

        Type(int value, Class<? extends BodyStatusSummaryDetail> clazz) {
            this.value = value;
            this.detailClazz = clazz;
        }

        /**
         * Compares each constant's code with the unboxed argument. For example, 8 gives SPOTTING.
         * An unknown code such as 9 falls back to UNKNOWN, whose detail class is the base
         * BodyStatusSummaryDetail, and null throws NullPointerException.
         */
        public static Type fromValue(Integer value) {
            for (Type v : values()) {
                if (v.getValue() == value) {
                    return v;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return this.value;
        }

        public Class<? extends BodyStatusSummaryDetail> getDetailClazz() {
            return detailClazz;
        }
    }
}
