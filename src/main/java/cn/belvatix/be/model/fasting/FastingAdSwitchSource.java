/*
 * Gives each ad placement its own single bit, so several placements can be OR-ed into one mask;
 * for example, Timer | MealPlan is 0b101, which is 5.
 */
package cn.belvatix.be.model.fasting;

public enum FastingAdSwitchSource {
    Timer(0b1),
    BodyStatusBanner(0b10),
    MealPlan(0b100),
    Journal(0b1000),
    Trends(0b10000),
    Insight(0b100000),
    WeeklyReport(0b1000000);

    private int value;

    FastingAdSwitchSource(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
