/*
 * Int codes for price units, mixing currencies with billing periods; each code is unique.
 */
package cn.belvatix.be.model.mall;

public enum PriceUnit {
    INVALID(0),
    CNY(1),
    USD(2),
    YEAR(3),
    MONTH(4),
    DAY(5),
    WEEK(6),
    IDR(7);

    private final int value;

    PriceUnit(int value) {
        this.value = value;
    }

    /**
     * Unmatched codes give INVALID; a null argument throws NullPointerException on unboxing.
     */
    public static PriceUnit fromValue(Integer value) {
        for (PriceUnit unit : PriceUnit.values()) {
            if (unit.getValue() == value) {
                return unit;
            }
        }
        return INVALID;
    }

    public int getValue() {
        return value;
    }

}
