/*
 * Names the integer codes 0 to 3 of an evaluation result, with Unknown at 0.
 */
package cn.belvatix.be.model.menopause.questions;

public enum EvaluationResult
{
    Unknown(0),
    InMenopause(1),
    BeforeMenopause(2),
    AfterMenopause(3)
    ;

    EvaluationResult(int value)
    {
        this.value = value;
    }

    private int value;

    /**
     * Any code outside 0 to 3 falls back to Unknown, the same constant code 0 gives; null throws
     * NullPointerException on unboxing.
     */
    public static EvaluationResult fromValue(Integer i)
    {
        for (EvaluationResult v : EvaluationResult.values())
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
