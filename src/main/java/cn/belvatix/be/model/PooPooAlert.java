/*
 * Holds one alert: an id, integer color and texture codes, and a list of message strings, with
 * accessors and a toString that prints all four.
 */
package cn.belvatix.be.model;

import java.util.List;

public class PooPooAlert {

    private int id;

    private int colorType;

    private int textureType;

    /**
     * Starts null and is stored and returned by reference, so a caller's changes to the list show
     * up in this alert.
     */
    private List<String> messages;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTextureType() {
        return textureType;
    }

    public void setTextureType(int textureType) {
        this.textureType = textureType;
    }

    public int getColorType() {
        return colorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    @Override
    public String toString() {
        return "PooPooAlert{" +
                "id=" + id +
                ", colorType=" + colorType +
                ", textureType=" + textureType +
                ", messages=" + messages +
                '}';
    }
}
