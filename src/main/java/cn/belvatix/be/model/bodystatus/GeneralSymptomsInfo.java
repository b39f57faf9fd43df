/*
 * Records a set of general symptoms as one int bit mask, together with free text.
 * GeneralSymptomsType gives each symptom its own bit, so callers build the mask by OR-ing getValue
 * results and store it through setGeneralSymptoms. equals and hashCode combine the mask, the text
 * and the superclass state.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.BitCompression;
import cn.belvatix.be.EnumField;

public class GeneralSymptomsInfo extends BodyStatusDetail {
    /**
     * Starts at 0, meaning no symptom; for example COUGH (2) | FEVER (1024) is stored as 1026.
     */
    @EnumField(GeneralSymptomsType.class)
    @BitCompression
    private int generalSymptoms = 0;
    private String custom;

    public GeneralSymptomsInfo() {
    }

    public int getGeneralSymptoms() {
        return generalSymptoms;
    }

    public void setGeneralSymptoms(int generalSymptoms) {
        this.generalSymptoms = generalSymptoms;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    @Override
    public String toString() {
        return "GeneralSymptomsInfo{" +
                "generalSymptoms=" + generalSymptoms +
                ", custom='" + custom + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        GeneralSymptomsInfo that = (GeneralSymptomsInfo) o;

        if (generalSymptoms != that.generalSymptoms) return false;
        return custom != null ? custom.equals(that.custom) : that.custom == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + generalSymptoms;
        result = 31 * result + (custom != null ? custom.hashCode() : 0);
        return result;
    }

    /**
     * Constants other than UNKNOWN each take a single distinct bit, from bit 0 to bit 11.
     */
    public enum GeneralSymptomsType {
        UNKNOWN(0),
        RUNNY_NOSE(1 << 0),
        COUGH(1 << 1),
        CHILLS(1 << 2),
        LOW_APPETITE(1 << 3),
        INSOMNIA(1 << 4),
        CRY(1 << 5),
        NAUSEA_VOMIT(1 << 6),
        FATIGUE(1 << 7),
        DIARRHEA(1 << 8),
        CONSTIPATION(1 << 9),
        FEVER(1 << 10),
        SNEEZE(1 << 11);

        private final int value;

        GeneralSymptomsType(int value) {
            this.value = value;
        }

        /**
         * Matches only one exact value, so a combined mask such as 1026 returns UNKNOWN; a null
         * argument throws NullPointerException when it is unboxed.
         */
        public static GeneralSymptomsType fromValue(Integer value) {
            for (GeneralSymptomsType heartRateTimeOfDay : values()) {
                if (heartRateTimeOfDay.value == value) {
                    return heartRateTimeOfDay;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }
}
