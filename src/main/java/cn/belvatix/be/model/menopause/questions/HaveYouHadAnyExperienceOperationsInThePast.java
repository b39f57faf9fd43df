/*
 * Maps a stored yes/no answer code to a constant: 0 for Unknown, 1 for Yes and 2 for No.
 */
package cn.belvatix.be.model.menopause.questions;

public enum HaveYouHadAnyExperienceOperationsInThePast
{
    Unknown(0),
    Yes(1),
    No(2),
    ;

    HaveYouHadAnyExperienceOperationsInThePast(int value)
    {
        this.value = value;
    }

    private int value;

    /**
     * Linear search over the three constants; any other code returns Unknown, and null throws
     * NullPointerException when unboxed.
     */
    public static HaveYouHadAnyExperienceOperationsInThePast fromValue(Integer i)
    {
        for (HaveYouHadAnyExperienceOperationsInThePast v : HaveYouHadAnyExperienceOperationsInThePast.values())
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
