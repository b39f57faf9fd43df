/*
 * Mutable bean linking a question id and title to its answer page; an unset id is 0 and unset
 * strings are null.
 */
package cn.belvatix.be.model;

/**
 * A help question and the page that answers it.
 */
public class QuestionAndAnswerQuestion {
    private int id;
    private String questionName;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    /**
     * Returned as text exactly as stored; nothing here checks that it is a well-formed URL.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "QuestionAndAnswerQuestion{" +
                "id=" + id +
                ", questionName='" + questionName + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

}
