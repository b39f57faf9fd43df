/*
 * Carries the name, type code and cover image of one questionnaire recommended for today, the same
 * three fields CbtQuestionnaire has, with plain accessors.
 */
package cn.belvatix.be.model.cbt;

public class CbtTodayRecommendQuestionnaires {
    private String questionnaireName;
    private int questionnaireType;
    private String coverImage;

    public String getQuestionnaireName() {
        return questionnaireName;
    }

    public void setQuestionnaireName(String questionnaireName) {
        this.questionnaireName = questionnaireName;
    }

    public int getQuestionnaireType() {
        return questionnaireType;
    }

    public void setQuestionnaireType(int questionnaireType) {
        this.questionnaireType = questionnaireType;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null name or image prints as 'null'
        // inside them; the type code prints bare.
        return "CbtTodayRecommendQuestionnaires{" +
                "questionnaireName='" + questionnaireName + '\'' +
                ", questionnaireType=" + questionnaireType +
                ", coverImage='" + coverImage + '\'' +
                '}';
    }
}
