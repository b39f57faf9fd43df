/*
 * Maps gender codes 0 to 4 to constants; fromValue scans values() and returns Invalid for
 * unmatched codes such as 9, while a null argument throws NullPointerException on unboxing.
 */
package cn.belvatix.be.model.paired;

public enum PairedGender {
    Invalid(0),
    Female(1),
    Male(2),
    GenderQueerOrNonBinary(3),
    Other(4);

    private int value;

    PairedGender(int val) {
        this.value = val;
    }

    public int getValue() {
        return value;
    }

    public static PairedGender fromValue(Integer value) {
        for (PairedGender state : PairedGender.values()) {
            if (state.getValue() == value) {
                return state;
            }
        }
        return PairedGender.Invalid;
    }
}
