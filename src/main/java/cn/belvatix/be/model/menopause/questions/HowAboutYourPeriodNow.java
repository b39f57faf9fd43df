/*
 * Maps the stored period answer codes 0 to 4 to constants, Unknown being 0; the codes are
 * consecutive, not bit flags like the symptom enums, so they cannot be combined.
 */
package cn.belvatix.be.model.menopause.questions;

public enum HowAboutYourPeriodNow
{
    Unknown(0),
    RegularPeriods(1),
    IrregularPeriods(2),
    Last6MonthsSinceYourLastPeriod(3),
    Last12MonthsSinceYourLastPeriod(4),
    ;

    HowAboutYourPeriodNow(int value)
    {
        this.value = value;
    }

    private int value;

    /**
     * Codes outside 0 to 4 return Unknown; null throws NullPointerException on unboxing.
     */
    public static HowAboutYourPeriodNow fromValue(Integer i)
    {
        for (HowAboutYourPeriodNow v : HowAboutYourPeriodNow.values())
        {
            if (v.value == i)
            {
                return v;
            }
        }
        return Unknown;
    }

    public int getValue()
    {
        return value;
    }
}
