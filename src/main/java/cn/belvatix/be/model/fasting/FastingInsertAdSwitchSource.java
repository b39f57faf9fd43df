/*
 * Assigns each of the ten insert-ad triggers its own bit, from 0b1 (1) up to 0b1000000000 (512).
 * Any set of them therefore fits in one int mask, and all ten together make 1023.
 */
package cn.belvatix.be.model.fasting;

public enum FastingInsertAdSwitchSource {
    EndFastingTimer(0b1),
    SwitchFastingPlan(0b10),
    BodyStatusBanner(0b100),
    UpdateWaterInfo(0b1000),
    UpdateDietInfo(0b10000),
    UpdateActivityInfo(0b100000),
    BeforeHomepage(0b1000000),
    BackstageToFront(0b10000000),
    ViewInsights(0b100000000),
    ClickWeeklyReport(0b1000000000);

    private int value;

    FastingInsertAdSwitchSource(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
