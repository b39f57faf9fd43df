/*
 * Forwards a list together with an index to the activity's two-argument processPerPage; Page2
 * receives it.
 */
package com.miratec.me.mealquestion

internal class ProcessPageListWithIndex(private val activity: MealPlanQuestionComposeActivity): Function2<List<Int>, Int, Unit> {

    override fun invoke(list: List<Int>, index: Int) {
        activity.processPerPage(list, index)
    }
}
