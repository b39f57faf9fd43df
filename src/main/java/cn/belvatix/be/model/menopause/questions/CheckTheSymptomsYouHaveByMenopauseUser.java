/*
 * Gives each symptom a power-of-two code, with NoSymptoms at 0, so several answers can be held in
 * one int as bits.
 */
package cn.belvatix.be.model.menopause.questions;

public enum CheckTheSymptomsYouHaveByMenopauseUser
{
    NoSymptoms(0),// 无症状
    Anxiety(1),     // 焦虑
    Fatigue(2),     // 疲劳
    BrainFog(1 << 2),     // 脑雾
    HeartPalpitations(1 << 3),     // 心跳剧烈
    ColdFlashes(1 << 4),     // 畏寒
    HotFlashes(1 << 5),     // 潮热
    Dryness(1 << 6),     // 干涩
    Incontinence(1 << 7),     // 尿失禁
    Insomnia(1 << 8),     // 失眠
    NightSweats(1 << 9),     // 盗汗
    JointPain(1 << 10),     // 关节痛
    MoodSwings(1 << 11),     // 情绪波动
    ;

    CheckTheSymptomsYouHaveByMenopauseUser(int value)
    {
        this.value = value;
    }

    private int value;

    /**
     * Finds only an exact single code: a combined mask such as 3 (Anxiety 1 plus Fatigue 2) or an
     * unlisted code returns NoSymptoms, and a null argument throws NullPointerException when it is
     * unboxed for the comparison.
     */
    public static CheckTheSymptomsYouHaveByMenopauseUser fromValue(Integer i)
    {
        for (CheckTheSymptomsYouHaveByMenopauseUser v : CheckTheSymptomsYouHaveByMenopauseUser.values())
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
