/*
 * Loads recipe plans for a tag page by page with integer page keys, showing load failures as a
 * toast before returning them as errors. A tag of 0 gives a single empty page, and a refresh
 * restarts at page 0 because no refresh key is given.
 */
package com.miratec.recipes.viewmodel

import android.content.Context

import androidx.paging.PagingSource
import androidx.paging.PagingState

import cn.belvatix.be.model.fasting.diet.FastingDietPlan

import com.miratec.common.exceptionhandler.NetworkExceptionHandler
import com.miratec.recipes.repository.RecipeRepository
import com.miratec.util.toast
import com.belvatix.android.common_network.vm.NetWorkException

import java.util.concurrent.CancellationException

class TimerRecipeDataSource(
    private val context: Context,
    private val tag: Long,
    private val repo: RecipeRepository
) : PagingSource<Int, FastingDietPlan>() {

    override fun getRefreshKey(state: PagingState<Int, FastingDietPlan>): Int? {
        return null
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, FastingDietPlan> {
        return try {
            val pageNumber = params.key ?: 0
            val response = if (tag == 0L) { // no tag: nothing to load
                mutableListOf()
            } else {
                repo.getRecipesByTag(tag, pageNumber, params.loadSize)
            }
            LoadResult.Page(
                data = response,
                prevKey = if (pageNumber == 0) null else pageNumber - 1,
                nextKey = if (response.isEmpty() || response.size < params.loadSize) {
                    null
                } else {
                    pageNumber + 1
                }
            )
        } catch (e: Exception) {
            // Network errors show their own message, a CancellationException shows nothing, and
            // any other error shows its exception message; the returned error still carries the
            // original e.
            val realException = NetworkExceptionHandler.wrapperException(e)
            if (realException is NetWorkException) {
                val errorMsg = realException.errorMsg
                context.toast(errorMsg.orEmpty())
            } else if (realException !is CancellationException) {
                context.toast(realException.message.orEmpty())
            }
            LoadResult.Error(e)
        }
    }
}
