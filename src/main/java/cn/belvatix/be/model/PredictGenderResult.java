/*
 * Wraps a gender prediction as an int code, with the nested Result enum mapping -1, 0 and 1 to
 * UNKNOWN, FEMALE and MALE.
 */
package cn.belvatix.be.model;

public class PredictGenderResult {
    public enum Result {
        UNKNOWN(-1),
        FEMALE(0),
        MALE(1);
        private final int value;

        Result(int value) {
            this.value = value;
        }

        /**
         * Any code other than 0 or 1 falls back to UNKNOWN, and a null argument throws
         * NullPointerException when it is unboxed.
         */
        public static Result fromValue(Integer value) {
            for (Result result : Result.values()) {
                if (value == result.getValue()) {
                    return result;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    private int result;

    public PredictGenderResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
