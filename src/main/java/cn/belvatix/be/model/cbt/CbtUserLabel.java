/*
 * Holds one user's label record: identifiers, a set of label codes, a familiarity code and a
 * sync-finished code, exposed only through plain getters and setters. The nested Type and
 * FinishedSync enums turn the int codes stored in familiar and finishedSync into named constants
 * through fromValue, and back into ints through getValue.
 */
package cn.belvatix.be.model.cbt;

import cn.belvatix.be.EnumField;

import java.util.Set;

public class CbtUserLabel {
    private int id;
    private int appFlag;
    private int userId;
    /**
     * Codes in this set are tied by the annotation to CbtLabel, and a repeated code is kept only
     * once because it is a Set.
     */
    @EnumField(value = CbtLabel.class)
    private Set<Integer> label;
    @EnumField(value = Type.class)
    private int familiar;
    //是否完成同步 0-未完成，1已完成
    private int finishedSync;


    public enum Type {

        Invalid(0),
        New(1),
        Heard(2),
        UsedBefore(3),
        Expert(4);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order and returns the first with an equal code, so
         * fromValue(3) gives UsedBefore and fromValue(9) falls through to Invalid; a null argument
         * is unboxed for the == comparison and throws NullPointerException.
         */
        public static Type fromValue(Integer value) {
            for (Type item : Type.values()) {
                if (item.getValue() == value)
                    return item;
            }
            return Invalid;
        }

        public int getValue() {
            return value;
        }
    }

    public enum FinishedSync {

        Invalid(0),
        FINISHED(1);

        private final int value;

        FinishedSync(int value) {
            this.value = value;
        }

        /**
         * Same scan as Type.fromValue: 1 gives FINISHED, while 0 and any other code give Invalid.
         */
        public static FinishedSync fromValue(Integer value) {
            for (FinishedSync item : FinishedSync.values()) {
                if (item.getValue() == value)
                    return item;
            }
            return Invalid;
        }

        public int getValue() {
            return value;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored set itself, so changes the caller makes to it show up in this object.
     */
    public Set<Integer> getLabel() {
        return label;
    }

    public void setLabel(Set<Integer> label) {
        this.label = label;
    }

    public int getFamiliar() {
        return familiar;
    }

    public void setFamiliar(int familiar) {
        this.familiar = familiar;
    }

    public int getFinishedSync() {
        return finishedSync;
    }

    public void setFinishedSync(int finishedSync) {
        this.finishedSync = finishedSync;
    }

    @Override
    public String toString() {
        return "CbtUserLabel{" +
                "id=" + id +
                ", appFlag=" + appFlag +
                ", userId=" + userId +
                ", label=" + label +
                ", familiar=" + familiar +
                ", finishedSync=" + finishedSync +
                '}';
    }
}
