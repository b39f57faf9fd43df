/*
 * Describes a label entry: an id, a localisation key, a numeric label code, a display name and two
 * sort numbers. The label field is annotated with EnumField naming the nested Label enum, whose
 * codes run from All at 0 through Family at 9. Lookup goes through Label.fromValue, which never
 * returns null for a non-null code.
 */
package cn.belvatix.be.model.paired;

import cn.belvatix.be.EnumField;

public class PairedLabels {

    private int id;
    private String labelKey;
    /**
     * Label here resolves to the nested PairedLabels.Label, not PairedCard.Label, whose only
     * constant is Unknown.
     */
    @EnumField(Label.class) private int label;
    /**
     * sortId and sortLabel are two separate orderings; nothing here sets or checks one from the
     * other.
     */
    private int sortId;
    private String labelName;
    private int sortLabel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabelKey() {
        return labelKey;
    }

    public void setLabelKey(String labelKey) {
        this.labelKey = labelKey;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getSortLabel() {
        return sortLabel;
    }

    public void setSortLabel(int sortLabel) {
        this.sortLabel = sortLabel;
    }

    @Override
    public String toString() {
        return "PairedLabels{" +
                "id=" + id +
                ", labelKey='" + labelKey + '\'' +
                ", label=" + label +
                ", sortId=" + sortId +
                ", labelName='" + labelName + '\'' +
                ", sortLabel=" + sortLabel +
                '}';
    }

    /**
     * Codes 0 to 9 with All at 0, so an int field left at its default decodes as All.
     */
    public enum Label {
        All(0),
        Communication(1),
        Conflict(2),
        Sex(3),
        Money(4),
        Connection(5),
        Meaning(6),
        Fun(7),
        Home(8),
        Family(9);

        private final int value;

        private Label(int value) {
            this.value = value;
        }

        /**
         * Falls back to All, so fromValue(12) returns the same constant as fromValue(0) and an
         * unrecognised code reads as the catch-all; a null argument throws NullPointerException on
         * unboxing.
         */
        public static Label fromValue(Integer id) {
            for (Label type : Label.values()) {
                if (type.getValue() == id) {
                    return type;
                }
            }
            return Label.All;
        }

        public int getValue() {
            return value;
        }
    }
}
