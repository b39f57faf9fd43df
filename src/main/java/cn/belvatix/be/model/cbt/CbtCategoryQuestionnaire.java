/*
 * Links questionnaires to a questionnaire category code, with a sort value and an appFlag; all
 * five fields are independent ints.
 */
package cn.belvatix.be.model.cbt;

public class CbtCategoryQuestionnaire {
    private int id;
    private int appFlag;
    /**
     * Questionnaires are tied in by a type code, not by an id, unlike the journal and meditation
     * link classes that hold journalId and meditationId.
     */
    private int questionnaireType;
    private int questionnaireCategory;
    private int sort;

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

    public int getQuestionnaireType() {
        return questionnaireType;
    }

    public void setQuestionnaireType(int questionnaireType) {
        this.questionnaireType = questionnaireType;
    }

    public int getQuestionnaireCategory() {
        return questionnaireCategory;
    }

    public void setQuestionnaireCategory(int questionnaireCategory) {
        this.questionnaireCategory = questionnaireCategory;
    }

    /**
     * Stored as given; nothing here checks it for duplicates or sorts by it.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Prints all five ints unquoted, in field order.
     */
    @Override
    public String toString() {
        return "CbtCategoryQuestionnaire{" +
                "id=" + id +
                ", appFlag=" + appFlag +
                ", questionnaireType=" + questionnaireType +
                ", questionnaireCategory=" + questionnaireCategory +
                ", sort=" + sort +
                '}';
    }
}
