/*
 * Carries an int type code, a list of questions and a list of categories, with getters and setters
 * that pass the list references through unchanged.
 */
package cn.belvatix.be.model;

import java.util.List;

public class QuestionAndAnswerCategoryInfo {
    private int type;
    private List<QuestionAndAnswerQuestion> qaList;
    private List<QuestionAndAnswerCategory> categoryList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<QuestionAndAnswerQuestion> getQaList() {
        return qaList;
    }

    public void setQaList(List<QuestionAndAnswerQuestion> qustionAndAnswerList) {
        this.qaList = qustionAndAnswerList;
    }

    public List<QuestionAndAnswerCategory> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<QuestionAndAnswerCategory> questionAndAnswerCategoryList) {
        this.categoryList = questionAndAnswerCategoryList;
    }

    @Override
    public String toString() {
        return "QustionAndAnswerInfo{" +
                "type=" + type +
                ", qaList=" + qaList +
                ", categoryList=" + categoryList +
                '}';
    }

    /**
     * Type gives the codes UNKNOWN 0, CATEGORY 1 and QA 2 through getValue. The type field is a
     * bare int, so nothing in this class converts between the field and the enum.
     */
    public enum Type {
        UNKNOWN(0),
        CATEGORY(1),
        QA(2);

        private int value;

        public int getValue() {
            return value;
        }

        Type(int value) {
            this.value = value;
        }
    }
}
