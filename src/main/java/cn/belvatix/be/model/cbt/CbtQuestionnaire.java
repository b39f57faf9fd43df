/*
 * Describes one questionnaire: names, cover image, labels, sort order, its problems, a collection
 * flag and a prime type. Two fields are raw ints tagged by @EnumField with CbtProblem.Type and
 * CbtRecommend.PrimeType. No field is validated or derived. Setters store values and list
 * references directly, and toString prints all of them.
 */
package cn.belvatix.be.model.cbt;

import cn.belvatix.be.EnumField;

import java.util.List;

public class CbtQuestionnaire {
    private String questionnaireName;
    /**
     * questionnaireType is a separate int from the enum-tagged type below; nothing here ties the
     * two together.
     */
    private int questionnaireType;
    @EnumField(CbtProblem.Type.class)
    private int type;
    private String introduceName;
    private String coverImage;
    /**
     * All labels live in one String; any separator format is left to the code that fills it.
     */
    private String labels;
    /**
     * The sort key is kept as given; this class does no ordering itself.
     */
    private int sort;
    /**
     * The problems list is held by reference and printed in full by toString.
     */
    private List<CbtProblem> cbtProblems;
    private boolean collection;
    @EnumField(CbtRecommend.PrimeType.class)
    private int primeType;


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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<CbtProblem> getCbtProblems() {
        return cbtProblems;
    }

    public void setCbtProblems(List<CbtProblem> cbtProblems) {
        this.cbtProblems = cbtProblems;
    }

    public String getIntroduceName() {
        return introduceName;
    }

    public void setIntroduceName(String introduceName) {
        this.introduceName = introduceName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean getCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public int getPrimeType() {
        return primeType;
    }

    public void setPrimeType(int primeType) {
        this.primeType = primeType;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null prints as 'null', and cbtProblems
        // is expanded through each element's toString.
        return "CbtQuestionnaire{" +
                "questionnaireName='" + questionnaireName + '\'' +
                ", questionnaireType=" + questionnaireType +
                ", type=" + type +
                ", introduceName='" + introduceName + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", labels='" + labels + '\'' +
                ", sort=" + sort +
                ", cbtProblems=" + cbtProblems +
                ", collection=" + collection +
                ", primeType=" + primeType +
                '}';
    }
}
