/*
 * Forwards each list of ints to the activity's processPerPage; Page4 receives it.
 */
package com.miratec.me.mealquestion

internal class ProcessPageListFour(private val activity: MealPlanQuestionComposeActivity): Function1<List<Int>, Unit> {

    override fun invoke(it: List<Int>) {
        activity.processPerPage(it)
    }
}
