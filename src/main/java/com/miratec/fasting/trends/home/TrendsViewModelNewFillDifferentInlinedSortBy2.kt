/*
 * Sorts TrendsComparable items by timestamp, earliest first; compareValues ranks a null timestamp
 * below others.
 */
package com.miratec.fasting.trends.home

import com.miratec.fasting.trends.widgets.TrendsComparable

import java.util.Comparator

class TrendsViewModelNewFillDifferentInlinedSortBy2:Comparator<TrendsComparable>{
    override fun compare(a: TrendsComparable, b: TrendsComparable): Int = compareValues(a.timestamp, b.timestamp)
}
