/*
 * Mutable pair of a text key and its replacement value; both start null and are never checked.
 */
package cn.belvatix.be.model;

/**
 * A client text the server overrides, by key.
 */
public class AndroidHotUpdateClientText {
    private String textKey;
    private String textValue;

    public String getTextKey() {
        return textKey;
    }

    public void setTextKey(String textKey) {
        this.textKey = textKey;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    /**
     * Quotes each value, so a null prints as 'null' inside quotes, for example textKey='null'.
     */
    @Override
    public String toString() {
        return "AndroidHotUpdateClientText{" +
                "textKey='" + textKey + '\'' +
                ", textValue='" + textValue + '\'' +
                '}';
    }

}
