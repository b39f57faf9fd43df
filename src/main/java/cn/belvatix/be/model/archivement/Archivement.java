/*
 * Lists the achievement kinds, each pairing a stored numeric value with a category number.
 * fromValue turns a stored int back into a constant and falls back to Unknown when nothing
 * matches.
 */
package cn.belvatix.be.model.archivement;

public enum Archivement {
    Unknown(0, 0),
    FinishFirstFasting(1, 1),
    FinishFasting(2, 1),
    AllowNotifications(3, 2),
    GiveAppReview(4, 2),
    SubscribeToPrime(5, 2),
    WriteDailyLogs(6, 2),
    HaveLostWeight(7, 3),
    HaveReachedIdealBMI(8, 3),
    StartDailyChallenge(9, 2),
    ChallengeCompleted(10, 2),
    BeginnersChoice(11, 5),
    QuitSnack(12, 5),
    SkipBreakfast(13, 5),
    SkipDinner(14, 5),
    FatKiller(15, 5),
    SpringChallenge(16, 6),
    FastingTimeInHours(17, 7),
    LongestSingleFast(18, 8),
    UninterruptedFastingDays(19, 9),
    SuccessfullyCompletedFasts(20, 10),
    FirstFasting(21, 11),
    FinishFastingCount(22, 11),
    ;

    private int value;
    /**
     * Holds the same numbers as ArchivementCategory values, but 5 has no constant there, so
     * ArchivementCategory.fromValue(5) gives Unknown for BeginnersChoice through FatKiller.
     */
    private int category;

    Archivement(int value, int type) {
        this.value = value;
        this.category = type;
    }

    /**
     * Scans the constants in order; 99 matches none and yields Unknown, and a null argument throws
     * NullPointerException when it is unboxed for the comparison.
     */
    public static Archivement fromValue(Integer value) {
        for (Archivement f : Archivement.values())
            if (f.value == value)
                return f;
        return Unknown;
    }

    public int getValue() {
        return value;
    }

    public int getCategory() {
        return category;
    }
}
