/*
 * Gives each goal a power-of-two code (1, 2, 4, 8), with Unknown at 0, so several goals fit in one
 * int as bits.
 */
package cn.belvatix.be.model.menopause.questions;

public enum WhatWouldYouLikeToAchieve
{
    Unknown(0),
    ManageMySymptoms(1),
    KeepAFitnessBody(1 << 1),
    ConcentrateOnMentalHealthy(1 << 2),
    KnowMoreAboutMenopause(1 << 3),
    ;

    WhatWouldYouLikeToAchieve(int value)
    {
        this.value = value;
    }

    private int value;

    /**
     * Only single codes match: a combined mask such as 6 (KeepAFitnessBody 2 plus
     * ConcentrateOnMentalHealthy 4) returns Unknown, and null throws NullPointerException.
     */
    public static WhatWouldYouLikeToAchieve fromValue(Integer i)
    {
        for (WhatWouldYouLikeToAchieve v : WhatWouldYouLikeToAchieve.values())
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
