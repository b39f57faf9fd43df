/*
 * Names task recommendations by int code, 1 to 13, with Unknown both as code 0 and as the fallback
 * of fromValue.
 */
package cn.belvatix.be.model.cbt;

public enum ClickTaskRecommendation {
    Unknown(0),

    GorForWalk(1),
    Stretches(2),
    GrabSomethingDrink(3),
    MindfulEating(4),
    MindfulBreathing(5),
    ConnectWithLovedOne(6),
    ListenFavoriteMusic(7),
    Exercise(8),
    TakeQuickBreak(9),

    CompleteSmallTask(10),
    TakeQuickSnap(11),
    DoSomeCleaning(12),
    ChatWithFriends(13);


    ClickTaskRecommendation(int value) {
        this.value = value;
    }

    /**
     * Linear scan: fromValue(8) gives Exercise, fromValue(14) gives Unknown, and a null argument
     * throws NullPointerException on unboxing.
     */
    public static ClickTaskRecommendation fromValue(Integer value) {
        for (ClickTaskRecommendation item : ClickTaskRecommendation.values()) {
            if (item.getValue() == value)
                return item;
        }
        return Unknown;
    }

    /**
     * Assigned only in the constructor.
     */
    private int value;

    public int getValue() {
        return value;
    }
}
