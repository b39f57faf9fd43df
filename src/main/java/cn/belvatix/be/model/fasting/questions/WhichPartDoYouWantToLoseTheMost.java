/*
 * Body-part options whose codes other than 0 are distinct powers of two up to 32, so several parts
 * fit in one int; there is no code lookup.
 */
package cn.belvatix.be.model.fasting.questions;

/** 哪部分你想减去更多脂肪 */
public enum WhichPartDoYouWantToLoseTheMost {
    Unknown(0),
    WholeBody(1),
    Arm(2),
    Shoulder(4),
    Waist(8),
    Thigh(16),
    Calf(32);

    private int value;

    WhichPartDoYouWantToLoseTheMost(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
