/*
 * Holds a list of birth-control type codes plus a flag marking that none is used, with a nested
 * enum that maps those integer codes to named types.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.Getter;
import cn.belvatix.be.Setter;

import java.util.List;

public class BirthControl {
    private List<Integer> typeList;
    /**
     * The annotation values match the accessor names isNone and setNone below; keep them in step
     * if either method is renamed.
     */
    @Getter("isNone")
    @Setter("setNone")
    private boolean isNone;

    public boolean isNone() {
        return isNone;
    }

    public void setNone(boolean none) {
        isNone = none;
    }

    /**
     * Returns the raw List type, so callers see untyped elements even though the setter only
     * accepts a List<Integer>.
     */
    public List getTypeList() {
        return typeList;
    }

    public void setTypeList(List<Integer> typeList) {
        this.typeList = typeList;
    }

    @Override
    public String toString() {
        return "BirthControl{" +
                "isNone=" + isNone +
                ", typeList=" + typeList +
                '}';
    }

    public enum Type {
        Unknown(0),
        Condom(1),
        Pill(2),
        NFP(3),
        IUD(4),
        Implant(5),
        Injection(6),
        Spermicides(7),
        Ring(8),
        PullOut(9),
        Diaphragm(10),
        Shot(11),
        Patch(12),
        Masturbation(13),
        Others(14),
        None(15);

        private final int value;

        private Type(int value) {
            this.value = value;
        }

        /**
         * Scans every constant. A code with no match, such as 16, yields Unknown, and a null
         * argument throws NullPointerException when it is unboxed for the == comparison.
         */
        public static Type fromValue(Integer value) {
            for (Type v : values()) {
                if (v.value == value) {
                    return v;
                }
            }
            return Unknown;
        }

        public int getValue() {
            return this.value;
        }
    }
}
