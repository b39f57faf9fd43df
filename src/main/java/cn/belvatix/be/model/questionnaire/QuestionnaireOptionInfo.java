/*
 * Describes one answer option of a questionnaire question: its id, the id of the question to go to
 * next, a description text, and two int fields named other and allowText. It is a mutable holder
 * with no validation, so every int field reads 0 until set and desc reads null.
 */
package cn.belvatix.be.model.questionnaire;

public class QuestionnaireOptionInfo {
    private int id;
    private int other;
    private int nextQuestionId;
    private int allowText;
    private String desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOther() {
        return other;
    }

    public void setOther(int other) {
        this.other = other;
    }

    public int getNextQuestionId() {
        return nextQuestionId;
    }

    public void setNextQuestionId(int nextQuestionId) {
        this.nextQuestionId = nextQuestionId;
    }

    public int getAllowText() {
        return allowText;
    }

    public void setAllowText(int allowText) {
        this.allowText = allowText;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Quotes only desc; the four int fields print as bare numbers.
     */
    @Override
    public String toString() {
        return "QuestionnaireOptionInfo{" +
                "id=" + id +
                ", other=" + other +
                ", nextQuestionId=" + nextQuestionId +
                ", allowText=" + allowText +
                ", desc='" + desc + '\'' +
                '}';
    }
}
