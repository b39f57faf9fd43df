/*
 * Mutable bean for a help theme with a numeric id, a display name and an icon address; an unset id
 * is 0 and unset strings are null.
 */
package cn.belvatix.be.model;

/**
 * A theme of help questions.
 */
public class QuestionAndAnswerTheme {
    private int id;
    private String themeName;
    /**
     * Icon of the theme.
     */
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    /**
     * Returns the icon address, not a page, unlike the url of QuestionAndAnswerQuestion.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "QuestionAndAnswerTheme{" +
                "id=" + id +
                ", themeName='" + themeName + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

}
