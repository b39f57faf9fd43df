/*
 * Carries a list of CbtReason entries and a list of content strings for the negative side of a
 * weekly report. Its nested EmotionFactorsType names factor codes 0 to 5 and falls back to INVALID
 * for anything else.
 */
package cn.belvatix.be.model.cbt;

import java.util.List;

public class CbtWeeklyNegativeLifeCard {


    private List<CbtReason> cbtReason;
    private List<String> content;

    /**
     * This enum is a different type from CbtWeeklyPositiveLifeCard.EmotionFactorsType even though
     * the codes match, so moving a value between the two has to go through getValue and fromValue.
     */
    public enum EmotionFactorsType {
        INVALID(0),
        //感情/关系/社会关系
        INTIMACY_RELATIONSHIP_SOCIAL(1),
        //自我发展与成长
        SELF_ACTUALIZATION(2),
        //居住环境与居住习惯
        LIVING_HABITS(3),
        //生活目标
        LIFE_GOALS(4),
        OTHER(5); //其他

        private final int value;

        EmotionFactorsType(int value) {
            this.value = value;
        }

        /**
         * fromValue(4) gives LIFE_GOALS; any code outside 0 to 5 gives INVALID, and null throws
         * NullPointerException on unboxing.
         */
        public static EmotionFactorsType fromValue(Integer value) {
            for (EmotionFactorsType item : EmotionFactorsType.values()) {
                if (item.getValue() == value)
                    return item;
            }
            return INVALID;
        }

        public int getValue() {
            return value;
        }
    }


    public List<CbtReason> getCbtReason() {
        return cbtReason;
    }

    public void setCbtReason(List<CbtReason> cbtReason) {
        this.cbtReason = cbtReason;
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "CbtWeeklyNegativeLifeCard{" +
                "cbtReason=" + cbtReason +
                ", content=" + content +
                '}';
    }
}
