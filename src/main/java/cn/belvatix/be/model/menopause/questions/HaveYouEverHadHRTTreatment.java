/*
 * Maps stored answer codes 0 to 3 to constants; NotSure (3) is a real answer and stays distinct
 * from Unknown (0).
 */
package cn.belvatix.be.model.menopause.questions;

public enum HaveYouEverHadHRTTreatment
{
    Unknown(0),
    Yes(1),
    No(2),
    NotSure(3);

    HaveYouEverHadHRTTreatment(int value)
    {
        this.value = value;
    }

    private int value;

    /**
     * Unlisted codes such as 4 return Unknown; null throws NullPointerException on unboxing.
     */
    public static HaveYouEverHadHRTTreatment fromValue(Integer i)
    {
        for (HaveYouEverHadHRTTreatment v : HaveYouEverHadHRTTreatment.values())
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
