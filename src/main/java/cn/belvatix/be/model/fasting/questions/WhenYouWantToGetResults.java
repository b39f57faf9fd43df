/*
 * Answer options for the results-timing question, coded 0 to 4 with Easy through Extrem in
 * increasing code order.
 */
package cn.belvatix.be.model.fasting.questions;

public enum WhenYouWantToGetResults {
    Unknown(0),
    Easy(1),
    Intermediate(2),
    Advanced(3),
    Extrem(4);

    private int value;

    WhenYouWantToGetResults(int value) {
        this.value = value;
    }

    /**
     * Exact-match lookup; any code other than 0 to 4, e.g. -1, gives Unknown, and null cannot be
     * unboxed.
     */
    public static WhenYouWantToGetResults fromValue(Integer value) {
        for (WhenYouWantToGetResults whenYouWantToGetResults : WhenYouWantToGetResults.values()) {
            if (whenYouWantToGetResults.value == value) {
                return whenYouWantToGetResults;
            }
        }
        return Unknown;
    }

    public int getValue() {
        return value;
    }
}
