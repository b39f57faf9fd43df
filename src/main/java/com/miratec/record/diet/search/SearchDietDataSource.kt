/*
 * Pages recipe search results for a keyword, using zero-based page numbers as keys. Each load
 * builds a SearchRequest for the current user and calls the repository. Blank keywords may skip
 * the network entirely. Failures are shown as a toast and returned as LoadResult.Error. A null
 * refresh key means a refresh loads with a null key, so it restarts from page 0.
 */
package com.miratec.record.diet.search

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import cn.belvatix.be.model.SearchRequest
import cn.belvatix.be.model.fasting.FastingRecipeInfo
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.NetworkExceptionHandler
import com.miratec.record.R
import com.miratec.record.network.RecordRepository
import com.miratec.util.toast
import com.belvatix.android.common_network.vm.NetWorkException
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

class SearchDietDataSource constructor(
    private val context: Context,
    private val emptyDiet: Boolean,
    private val diet: String,
    private val repo: RecordRepository,
    private val userRepository: UserRepository,
) : PagingSource<Int, FastingRecipeInfo>() {
    override fun getRefreshKey(state: PagingState<Int, FastingRecipeInfo>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FastingRecipeInfo> {
        return try {
            // The first load and every refresh arrive with a null key, so they fetch page 0.
            val pageNo: Int = params.key ?: 0
            val result: List<FastingRecipeInfo>
            val request = SearchRequest()
            request.type = SearchRequest.Type.FASTING_RECIPE.value
            // A blank or whitespace-only keyword is sent as null keywords; otherwise the untrimmed
            // text is sent as the single keyword.
            request.keywords = if (diet.trim().isEmpty()) null else arrayListOf(diet)
            request.pageNo = pageNo
            request.pageSize = params.loadSize
            request.userId = userRepository.userId

            // With emptyDiet false, a blank keyword yields an empty page without a request; with
            // emptyDiet true, it still queries with null keywords.
            if (!emptyDiet && diet.trim().isEmpty()) {
                result = arrayListOf()
            } else {
                result = repo.searchDiet(request)
            }

            // Paging continues only after a full page: with loadSize 20, 20 results give nextKey
            // pageNo + 1, while 12 results give null and end the list.
            LoadResult.Page(
                data = result,
                prevKey = if (pageNo == 0) null else pageNo - 1,
                nextKey = if (result.isNotEmpty() && result.size >= params.loadSize) pageNo + 1 else null
            )
        } catch (e: Exception) {
            // The error kinds are checked on the wrapped exception, but the returned Error still
            // carries the original e.
            val error = NetworkExceptionHandler.wrapperException(e)
            when {
                error is NetWorkException -> context.toast(error.errorMsg ?: "")
                // This branch must stay before the CancellationException check, because
                // TimeoutCancellationException is a subclass of it and would otherwise be
                // silenced.
                error is InterruptedException || error is TimeoutException || error is TimeoutCancellationException -> context.toast(
                    R.string.common_failed_retry
                )

                // A plain cancellation shows no toast, but it still ends in LoadResult.Error
                // below.
                error is CancellationException -> {}
                else -> context.toast(error.message ?: "")
            }

            LoadResult.Error(e)
        }
    }
}
