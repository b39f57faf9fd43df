/*
 * Maps a stored integer answer to Unknown (0), Yes (1) or No (2).
 */
package cn.belvatix.be.model.menopause.questions;

public enum DoYouKnowYouAreInMenopause
{
    Unknown(0),
    Yes(1),
    No(2),
    ;

    DoYouKnowYouAreInMenopause(int value)
    {
        this.value = value;
    }

    private int value;

    /**
     * Returns Unknown both for code 0 and for any unlisted code such as 5, so the two cases give
     * the same result; a null argument throws NullPointerException when unboxed.
     */
    public static DoYouKnowYouAreInMenopause fromValue(Integer i)
    {
        for (DoYouKnowYouAreInMenopause v : DoYouKnowYouAreInMenopause.values())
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
