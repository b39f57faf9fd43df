/*
 * Records a saliva reading as a single int code; the Type enum names codes 0 to 3 and converts
 * between ints and constants, and toString prints only salivaType.
 */
package cn.belvatix.be.model.bodystatus;

public class Saliva extends BodyStatusDetail {

    private int salivaType;

    public int getSalivaType() {
        return salivaType;
    }

    public void setSalivaType(int salivaType) {
        this.salivaType = salivaType;
    }

    @Override
    public String toString() {
        return "Saliva{" +
                "salivaType=" + salivaType +
                '}';
    }

    public enum Type {
        UNKNOWN(0),
        PEBBLES(1),
        PEBBLES_FERNS(2),
        FERNS(3);
        private final int value;

        Type(final int value) {
            this.value = value;
        }

        /**
         * Unboxes the Integer argument for the comparison, so null throws NullPointerException;
         * any code outside 0 to 3 returns UNKNOWN.
         */
        public static Type fromValue(Integer integer) {
            for (Type t : Type.values()) {
                if (t.value == integer) {
                    return t;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

}
