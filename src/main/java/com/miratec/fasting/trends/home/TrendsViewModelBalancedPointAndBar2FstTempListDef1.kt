/*
 * Builds TrendsComparable rows from the current _fastingSta entries and gives them, with a mutable
 * copy of the weight list, to newFillDifferent, whose pair of lists is returned.
 */
package com.miratec.fasting.trends.home

import com.miratec.fasting.trends.widgets.TrendsComparable

private fun TrendsViewModel.fstTempListDef(tempWeightList: List<TrendsComparable>): Pair<List<TrendsComparable>, List<TrendsComparable>> {
    val fastingHistoryList = _fastingSta.value
    return if (fastingHistoryList != null) {
        // Each row keeps only month, week, dayOfMonth, timestamp and value from its source entry.
        val sortedList = fastingHistoryList.map { fastingHistory ->
            TrendsComparable(
                month = fastingHistory.month,
                week = fastingHistory.week,
                dayOfMonth = fastingHistory.dayOfMonth,
                timestamp = fastingHistory.timestamp,
                value = fastingHistory.value
            )
        }.toMutableList()
        newFillDifferent(tempWeightList.toMutableList(), sortedList)
    } else {
        // When _fastingSta holds null, an empty second list is used.
        newFillDifferent(tempWeightList.toMutableList(), mutableListOf())
    }
}
