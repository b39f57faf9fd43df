/*
 * Records why a user disliked a knowledge item in a mutable bean holding a user id, a knowledge
 * id, an insert time, a reason code and a free-text custom reason. The Type enum defines
 * single-bit reason codes.
 */
package cn.belvatix.be.model.web;

public class KnowledgeDislikedReason {
    private int userId;
    private int knowledgeId;
    private int insertTime;
    private int type;
    private String custom;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(int knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public int getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(int insertTime) {
        this.insertTime = insertTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    @Override
    public String toString() {
        return "KnowledgeDislikedReason{" +
                "userId=" + userId +
                ", knowledgeId=" + knowledgeId +
                ", insertTime=" + insertTime +
                ", type=" + type +
                ", custom='" + custom + '\'' +
                '}';
    }

    /**
     * Each reason is a distinct bit (1, 2, 4, 8), so several can be combined by OR in one int.
     * fromValue matches only a single value exactly, so a combined code such as 3
     * (TRANSLATION_SUCKS with NOT_INTERESTED) comes back as UNKNOWN.
     */
    public enum Type {
        UNKNOWN(0),
        TRANSLATION_SUCKS(1),       // bit 0
        NOT_INTERESTED(1 << 1),     // bit 1
        MEANINGLESS_CONTENT(1 << 2),// bit 2
        WRONG_CONTENT(1 << 3),      // bit 3
        ;

        private int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The Integer argument is unboxed for the comparison, so null throws NullPointerException,
         * and any value that is not exactly one listed code returns UNKNOWN.
         */
        public static Type fromValue(Integer value) {
            for (Type type : Type.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
