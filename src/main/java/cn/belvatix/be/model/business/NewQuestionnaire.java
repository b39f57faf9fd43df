/*
 * Models a questionnaire record with an id, an appFlag, a title key, a cover image, an int type
 * and its list of NewQuestionnaireQuestion items. The type is kept as a raw int, and the nested
 * Type enum maps that int to a named constant through fromValue, falling back to Unknown for any
 * code it does not know.
 */
package cn.belvatix.be.model.business;

import cn.belvatix.be.EnumField;

import java.util.List;

public class NewQuestionnaire {
    private int id;
    private int appFlag;
    private String titleKey;
    private String coverImage;
    /**
     * The annotation names Type as the enum for this field, but the field itself still stores only
     * the raw number.
     */
    @EnumField(Type.class)
    private int type;
    /**
     * Stored and returned as the same list reference; null until set.
     */
    private List<NewQuestionnaireQuestion> questionnaireQuestions;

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

    public String getTitleKey() {
        return titleKey;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<NewQuestionnaireQuestion> getQuestionnaireQuestions() {
        return questionnaireQuestions;
    }

    public void setQuestionnaireQuestions(List<NewQuestionnaireQuestion> questionnaireQuestions) {
        this.questionnaireQuestions = questionnaireQuestions;
    }

    @Override
    public String toString() {
        return "NewQuestionnaire{" +
                "id=" + id +
                ", appFlag=" + appFlag +
                ", titleKey='" + titleKey + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", type=" + type +
                ", questionnaireQuestions=" + questionnaireQuestions +
                '}';
    }

    public enum Type {
        Unknown(0), SoulMate(1);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order and returns the first whose code equals the
         * argument; the Integer is unboxed for the comparison, so null must not be passed.
         */
        public static Type fromValue(Integer value) {
            for (Type v : Type.values()) {
                if (v.value == value) {
                    return v;
                }
            }
            // Any other code, e.g. 7 or -1, maps to Unknown rather than failing.
            return Unknown;
        }

        /**
         * Gives back the int that belongs in the type field, e.g. SoulMate.getValue() is 1.
         */
        public int getValue() {
            return value;
        }
    }
}
