/*
 * Pairs one int questionnaire category code and its display name with the CbtQuestionnaire items
 * grouped under it; CategoryFavoritesList and CbtExploreSearchResult hold lists of these groups.
 */
package cn.belvatix.be.model.cbt;

import java.util.List;

public class CategoryQuestionnaireList {
    private int questionnaireCategory;
    private String categoryName;
    private List<CbtQuestionnaire> cbtQuestionnaires;

    public int getQuestionnaireCategory() {
        return questionnaireCategory;
    }

    public void setQuestionnaireCategory(int questionnaireCategory) {
        this.questionnaireCategory = questionnaireCategory;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns the stored reference, not a copy, so edits through it change this group.
     */
    public List<CbtQuestionnaire> getCbtQuestionnaires() {
        return cbtQuestionnaires;
    }

    public void setCbtQuestionnaires(List<CbtQuestionnaire> cbtQuestionnaires) {
        this.cbtQuestionnaires = cbtQuestionnaires;
    }

    /**
     * Quotes categoryName only, e.g. CategoryQuestionnaireList{questionnaireCategory=2,
     * categoryName='n', cbtQuestionnaires=[...]}.
     */
    @Override
    public String toString() {
        return "CategoryQuestionnaireList{" +
                "questionnaireCategory=" + questionnaireCategory +
                ", categoryName='" + categoryName + '\'' +
                ", cbtQuestionnaires=" + cbtQuestionnaires +
                '}';
    }
}
