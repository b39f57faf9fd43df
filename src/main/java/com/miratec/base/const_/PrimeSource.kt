/*
 * Serializable integer codes for the screen that led into a Prime flow, each code used by only one
 * entry.
 */
package com.miratec.base.const_

import java.io.Serializable

enum class PrimeSource(val value : Int) : Serializable {
    UnKnow(0),
    SignUp(1),
    Me(2),
    TrendsBodyStatus(3),
    TimerBodyStatus(4),
    Journal(5), WeightPlanner(6),DaysPlanJournal(7),
    WelcomeArticle(8),
    PersonalizedMealPlan(9),
    Correlations(10),
    GiftMemberExpired(11),
    Insights(12),
    MorePlanJournal(13),
    WeeklyReport(14),
    Timer(15),
    MealPlanGrade(16),
    MealPlanAnalysis(17),
    MealAnalysis(18);
    companion object{
        /**
         * Searches all entries linearly; any code not listed, such as 19 or -1, returns UnKnow.
         */
        fun fromValue(value:Int):PrimeSource{
            return values().find { it.value == value } ?: UnKnow
        }
    }
}
