/*
 * Carries growth status codes for height, weight and head circumference together with a list of
 * message texts, plus two deprecated single-string messages kept alongside it. The status fields
 * are plain ints; the nested GrowthStatusType enum turns such codes or constant names into
 * constants, and ReplaceVarType does the same for its own small set, both falling back to UNKNOWN
 * when nothing matches.
 */
package cn.belvatix.be.model;

import java.util.List;

public class GrowthAlert
{
    private int id;
    /**
     * Stored as raw ints that default to 0, a code GrowthStatusType.fromValue reads as UNKNOWN.
     */
    private int heightStatus;
    private int weightStatus;
    private int headCircumferenceStatus;

    /**
     * Separate from chMessage and enMessage; setting one does not touch the others, and toString
     * prints all three.
     */
    private List<String> messages;

    @Deprecated
    private String chMessage;
    @Deprecated
    private String enMessage;


    public enum GrowthStatusType
    {
        UNKNOWN(0), GROW_TOO_SLOW(1), GROW_TOO_FAST(2), GROW_OVER_97TH(3), GROW_BELOW_3TH(4), GROW_NORMAL(5);

        private int value;

        GrowthStatusType(int value) {

            this.value = value;
        }

        /**
         * Linear scan over the constants comparing against the unboxed argument, so a null Integer
         * throws NullPointerException; any unmatched code, for example 9, yields UNKNOWN, the same
         * result as passing 0.
         */
        public static GrowthStatusType fromValue(Integer value) {
            for (GrowthStatusType localDangerLimit : GrowthStatusType.values()) {
                if (localDangerLimit.getValue() == value) {
                    return localDangerLimit;
                }
            }

            return UNKNOWN;
        }

        /**
         * Matches the exact, case-sensitive constant name, so fromName("GROW_NORMAL") gives
         * GROW_NORMAL while "grow_normal" or null gives UNKNOWN.
         */
        public static GrowthStatusType fromName(String name) {
            for (GrowthStatusType localDangerLimit : GrowthStatusType.values()) {
                if (localDangerLimit.name().equals(name)) {
                    return localDangerLimit;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ReplaceVarType
    {
        UNKNOWN(0), VAR_BMI_VALUE(1);

        private int value;

        ReplaceVarType(int value) {

            this.value = value;
        }

        /**
         * Same lookup as GrowthStatusType.fromValue: only 1 yields VAR_BMI_VALUE, every other code
         * gives UNKNOWN, and null throws NullPointerException.
         */
        public static ReplaceVarType fromValue(Integer value) {
            for (ReplaceVarType localDangerLimit : ReplaceVarType.values()) {
                if (localDangerLimit.getValue() == value) {
                    return localDangerLimit;
                }
            }

            return UNKNOWN;
        }

        /**
         * Exact-name match with UNKNOWN as the fallback, mirroring GrowthStatusType.fromName.
         */
        public static ReplaceVarType fromName(String name) {
            for (ReplaceVarType localDangerLimit : ReplaceVarType.values()) {
                if (localDangerLimit.name().equals(name)) {
                    return localDangerLimit;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHeightStatus() {
        return heightStatus;
    }

    public void setHeightStatus(int heightStatus) {
        this.heightStatus = heightStatus;
    }

    public int getWeightStatus() {
        return weightStatus;
    }

    public void setWeightStatus(int weightStatus) {
        this.weightStatus = weightStatus;
    }

    public int getHeadCircumferenceStatus() {
        return headCircumferenceStatus;
    }

    public void setHeadCircumferenceStatus(int headCircumferenceStatus) {
        this.headCircumferenceStatus = headCircumferenceStatus;
    }

    @Deprecated
    public String getChMessage() {
        return chMessage;
    }

    @Deprecated
    public void setChMessage(String chMessage) {
        this.chMessage = chMessage;
    }

    @Deprecated
    public String getEnMessage() {
        return enMessage;
    }

    @Deprecated
    public void setEnMessage(String enMessage) {
        this.enMessage = enMessage;
    }

    public List<String> getMessages() { return messages; }

    public void setMessages(List<String> messages) { this.messages = messages; }

    @Override
    public String toString() {
        return "GrowthAlert{" +
                "id=" + id +
                ", heightStatus=" + heightStatus +
                ", weightStatus=" + weightStatus +
                ", headCircumferenceStatus=" + headCircumferenceStatus +
                ", chMessage='" + chMessage + '\'' +
                ", enMessage='" + enMessage + '\'' +
                ", messages=" + messages +
                '}';
    }
}
