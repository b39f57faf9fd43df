/*
 * Gives each symptom a power-of-two code, with NoSymptoms at 0; the bit positions differ from
 * CheckTheSymptomsYouHaveByMenopauseUser, where HotFlashes is 32 rather than 1, so masks from the
 * two enums cannot be mixed.
 */
package cn.belvatix.be.model.menopause.questions;

public enum CheckTheSymptomsYouHaveByNotSureUser
{
    NoSymptoms(0),// 无症状
    HotFlashes(1 << 0),     // 潮热
    Insomnia(1 << 1),     // 失眠
    ColdFlashes(1 << 2),     // 畏寒
    NightSweats(1 << 3),     // 盗汗
    Incontinence(1 << 4),     // 漏尿
    MoodSwings(1 << 5);     // 情绪波动

    CheckTheSymptomsYouHaveByNotSureUser(int value)
    {
        this.value = value;
    }

    private int value;

    /**
     * Exact match only: a mask such as 3 (HotFlashes plus Insomnia) or an unknown code returns
     * NoSymptoms, and null throws NullPointerException on unboxing.
     */
    public static CheckTheSymptomsYouHaveByNotSureUser fromValue(Integer i)
    {
        for (CheckTheSymptomsYouHaveByNotSureUser v : CheckTheSymptomsYouHaveByNotSureUser.values())
        {
            if (v.value == i)
            {
                return v;
            }
        }
        return NoSymptoms;
    }

    public int getValue()
    {
        return value;
    }
}
