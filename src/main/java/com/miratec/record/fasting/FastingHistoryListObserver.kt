/*
 * Adapts a function into a LiveData observer of paged fasting records, passing each update, null
 * included, straight to it.
 */
package com.miratec.record.fasting

import androidx.lifecycle.Observer
import androidx.paging.PagingData

class FastingHistoryListObserver(private val function: (pagingData: PagingData<FastingRecordEntity>?) -> Unit) : Observer<PagingData<FastingRecordEntity>> {
    override fun onChanged(t: PagingData<FastingRecordEntity>?) {
        function(t)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
        other is FastingHistoryListObserver && function == other.function

    /**
     * The hash follows the wrapped function, so it agrees with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
