/*
 * Turns the current water intake entries into TrendsComparable rows and returns what
 * newFillDifferent makes of them alongside a mutable copy of the weight list.
 */
package com.miratec.fasting.trends.home

import com.miratec.fasting.trends.widgets.TrendsComparable

private fun TrendsViewModel.waterTempListDef(tempWeightList: List<TrendsComparable>): Pair<List<TrendsComparable>, List<TrendsComparable>> {
    val waterIntakeList = _waterList.value
    return if (waterIntakeList != null) {
        val sortedList = waterIntakeList.map { waterIntake ->
            TrendsComparable(
                month = waterIntake.month,
                week = waterIntake.week,
                dayOfMonth = waterIntake.dayOfMonth,
                timestamp = waterIntake.timestamp,
                value = waterIntake.value
            )
        }.toMutableList()
        newFillDifferent(tempWeightList.toMutableList(), sortedList)
    } else {
        // A null _waterList value falls back to an empty list instead of skipping the call.
        newFillDifferent(tempWeightList.toMutableList(), mutableListOf())
    }
}
