/*
 * Names the category numbers that Archivement constants carry, and maps a stored int back to its
 * constant, falling back to Unknown.
 */
package cn.belvatix.be.model.archivement;

public enum ArchivementCategory {
    Unknown(0),
    Trophies(1),
    MovementsChallenge(2),
    LoseWeight(3),
    Coach(4),
    Challenge(6),
    FastingTimeInHours(7),
    LongestSingleFast(8),
    UninterruptedFastingDays(9),
    SuccessfullyCompletedFasts(10),
    FastingTimeInWeeks(11),
    ;

    private int value;

    ArchivementCategory(int value) {
        this.value = value;
    }

    /**
     * Scans linearly; numbers with no constant, such as 5, return Unknown, and null throws
     * NullPointerException when it is unboxed.
     */
    public static ArchivementCategory fromValue(Integer value) {
        for (ArchivementCategory f : ArchivementCategory.values())
            if (f.value == value)
                return f;
        return Unknown;
    }

    public int getValue() {
        return value;
    }
}
