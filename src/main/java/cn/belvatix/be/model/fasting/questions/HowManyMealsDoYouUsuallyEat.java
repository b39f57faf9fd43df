/*
 * Answer options for the usual number of daily meals, coded 0 to 4; only a code getter exists,
 * with no lookup from code to constant.
 */
package cn.belvatix.be.model.fasting.questions;

/** 我们通常会吃到几顿饭 */

public enum HowManyMealsDoYouUsuallyEat {
    Unknown(0),
    OneMealADay(1),
    TwoMealsADay(2),
    ThreeMealsADay(3),
    More(4);

    private int value;

    HowManyMealsDoYouUsuallyEat(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
