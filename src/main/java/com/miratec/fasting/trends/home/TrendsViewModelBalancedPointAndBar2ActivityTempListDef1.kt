/*
 * Maps the current activity entries to TrendsComparable rows and passes them, with a mutable copy
 * of the weight list, to newFillDifferent, returning its pair of lists.
 */
package com.miratec.fasting.trends.home

import com.miratec.fasting.trends.widgets.TrendsComparable

private fun TrendsViewModel.activityTempListDef(tempWeightList: List<TrendsComparable>): Pair<List<TrendsComparable>, List<TrendsComparable>> {
    val activityList = _activityList.value
    return if (activityList != null) {
        val sortedList = activityList.map { trendsActivity ->
            TrendsComparable(
                month = trendsActivity.month,
                week = trendsActivity.week,
                dayOfMonth = trendsActivity.dayOfMonth,
                timestamp = trendsActivity.timestamp,
                value = trendsActivity.value
            )
        }.toMutableList()
        newFillDifferent(tempWeightList.toMutableList(), sortedList)
    } else {
        // If no activity value is present yet, an empty list is passed so newFillDifferent still
        // runs.
        newFillDifferent(tempWeightList.toMutableList(), mutableListOf())
    }
}
