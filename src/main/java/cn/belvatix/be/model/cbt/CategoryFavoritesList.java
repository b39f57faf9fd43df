/*
 * Groups favorites into three lists: course, questionnaire and journal category groups, each group
 * carrying its own category name and items. CbtExploreSearchResult holds one of these as the
 * favorites part of its result.
 */
package cn.belvatix.be.model.cbt;

import cn.belvatix.be.model.CategoryCourseList;

import java.util.List;

public class CategoryFavoritesList {
    /**
     * These fields have package access, so code in cn.belvatix.be.model.cbt can read or replace
     * them without the setters.
     */
    List<CategoryCourseList> categoryCourseList;
    List<CategoryQuestionnaireList> categoryQuestionnaireList;
    List<CategoryJournalList> categoryJournalList;

    public List<CategoryCourseList> getCategoryCourseList() {
        return categoryCourseList;
    }

    public void setCategoryCourseList(List<CategoryCourseList> categoryCourseList) {
        this.categoryCourseList = categoryCourseList;
    }

    public List<CategoryQuestionnaireList> getCategoryQuestionnaireList() {
        return categoryQuestionnaireList;
    }

    public void setCategoryQuestionnaireList(List<CategoryQuestionnaireList> categoryQuestionnaireList) {
        this.categoryQuestionnaireList = categoryQuestionnaireList;
    }

    public List<CategoryJournalList> getCategoryJournalList() {
        return categoryJournalList;
    }

    public void setCategoryJournalList(List<CategoryJournalList> categoryJournalList) {
        this.categoryJournalList = categoryJournalList;
    }

    /**
     * Nested lists print through their elements' own toString, so the output includes every
     * contained group and item.
     */
    @Override
    public String toString() {
        return "CategoryFavoritesList{" +
                "categoryCourseList=" + categoryCourseList +
                ", categoryQuestionnaireList=" + categoryQuestionnaireList +
                ", categoryJournalList=" + categoryJournalList +
                '}';
    }
}
