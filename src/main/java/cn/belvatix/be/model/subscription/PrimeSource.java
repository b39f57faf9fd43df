/*
 * Maps the int codes 0 and 1 to `DEFAULT` and `REGISTER`, and `fromValue` maps codes back to
 * constants.
 */
package cn.belvatix.be.model.subscription;

public enum PrimeSource {
    DEFAULT(0),
    REGISTER(1);

    private int value;

    PrimeSource(int value) {
        this.value = value;
    }

    /**
     * Each comparison unboxes `value`, so null throws `NullPointerException`. An unmatched code
     * such as 5 falls back to `DEFAULT`, the same result as code 0.
     */
    public static PrimeSource fromValue(Integer value) {
        for (PrimeSource primeSource : PrimeSource.values()) {
            if (primeSource.getValue() == value) {
                return primeSource;
            }
        }
        return DEFAULT;
    }

    public int getValue() {
        return value;
    }
}
