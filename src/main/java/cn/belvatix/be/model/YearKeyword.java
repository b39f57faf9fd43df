/*
 * Holds one keyword entry with an id, an int type, and a noun key and an adjective key as strings.
 * There are plain accessors, and toString prints all four fields, quoting the two keys.
 */
package cn.belvatix.be.model;

public class YearKeyword {
    private int id;
    /**
     * A raw int with no enum or check attached, so any value is accepted.
     */
    private int type;
    private String nounKey;
    private String adjKey;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNounKey() {
        return nounKey;
    }

    public void setNounKey(String nounKey) {
        this.nounKey = nounKey;
    }

    public String getAdjKey() {
        return adjKey;
    }

    public void setAdjKey(String adjKey) {
        this.adjKey = adjKey;
    }

    @Override
    public String toString() {
        return "YearKeyword{" +
                "id=" + id +
                ", type=" + type +
                ", nounKey='" + nounKey + '\'' +
                ", adjKey='" + adjKey + '\'' +
                '}';
    }
}
