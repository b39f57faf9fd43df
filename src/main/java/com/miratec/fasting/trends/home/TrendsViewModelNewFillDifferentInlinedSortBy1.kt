/*
 * Orders TrendsComparable items by ascending timestamp, with compareValues placing any null
 * timestamp first.
 */
package com.miratec.fasting.trends.home

import com.miratec.fasting.trends.widgets.TrendsComparable

import java.util.Comparator

class TrendsViewModelNewFillDifferentInlinedSortBy1:Comparator<TrendsComparable>{
    override fun compare(a: TrendsComparable, b: TrendsComparable): Int = compareValues(a.timestamp, b.timestamp)
}
