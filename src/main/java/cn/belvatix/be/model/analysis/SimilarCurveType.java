/*
 * Maps five curve categories to the ints 0 through 4 and back.
 */
package cn.belvatix.be.model.analysis;

public enum SimilarCurveType {

    ALL(0),
    ANOVULATORY(1),
    NORMAL_OVULATORY(2),
    PREGNANCY(3),
    MISCARRIAGE(4);

    private final int type;

    SimilarCurveType(int type1) {
        type = type1;
    }

    /**
     * An int with no match returns ALL, the same constant that 0 returns.
     */
    public static SimilarCurveType fromValue(int type) {
        for (SimilarCurveType curveType : SimilarCurveType.values()) {
            if (curveType.getValue() == type) {
                return curveType;
            }
        }

        return ALL;
    }

    public int getValue() {
        return type;
    }

}
