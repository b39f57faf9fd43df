/*
 * Bundles the answer to an explore search: lists of course, questionnaire and journal category
 * groups plus one CategoryFavoritesList. Each part is set on its own, so any part left unset stays
 * null.
 */
package cn.belvatix.be.model.cbt;

import cn.belvatix.be.model.CategoryCourseList;

import java.util.List;

public class CbtExploreSearchResult {
    /**
     * These fields have package access; the plural-named lists here sit beside a favorites object
     * that holds three more lists of the same element types.
     */
    List<CategoryCourseList> categoryCourseLists;
    List<CategoryQuestionnaireList> categoryQuestionnaireLists;
    List<CategoryJournalList> categoryJournalLists;
    CategoryFavoritesList categoryFavoritesList;

    public List<CategoryCourseList> getCategoryCourseLists() {
        return categoryCourseLists;
    }

    public void setCategoryCourseLists(List<CategoryCourseList> categoryCourseLists) {
        this.categoryCourseLists = categoryCourseLists;
    }

    public List<CategoryQuestionnaireList> getCategoryQuestionnaireLists() {
        return categoryQuestionnaireLists;
    }

    public void setCategoryQuestionnaireLists(List<CategoryQuestionnaireList> categoryQuestionnaireLists) {
        this.categoryQuestionnaireLists = categoryQuestionnaireLists;
    }

    public List<CategoryJournalList> getCategoryJournalLists() {
        return categoryJournalLists;
    }

    public void setCategoryJournalLists(List<CategoryJournalList> categoryJournalLists) {
        this.categoryJournalLists = categoryJournalLists;
    }

    /**
     * Returns the single favorites object, not a list; null until set.
     */
    public CategoryFavoritesList getCategoryFavoritesList() {
        return categoryFavoritesList;
    }

    public void setCategoryFavoritesList(CategoryFavoritesList categoryFavoritesList) {
        this.categoryFavoritesList = categoryFavoritesList;
    }

    /**
     * Nests the favorites object's own toString, so the output shows all six lists, each printed
     * through its elements' toString.
     */
    @Override
    public String toString() {
        return "CbtExploreSearchResult{" +
                "categoryCourseLists=" + categoryCourseLists +
                ", categoryQuestionnaireLists=" + categoryQuestionnaireLists +
                ", categoryJournalLists=" + categoryJournalLists +
                ", categoryFavoritesList=" + categoryFavoritesList +
                '}';
    }
}
