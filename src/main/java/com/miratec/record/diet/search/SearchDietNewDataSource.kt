/*
 * Pages food search results from the newer recipe search, with zero-based page numbers as keys.
 * Each load builds a SearchRequest carrying the current user and the searchFoodCentral flag, then
 * calls searchDietByNewRecipe. Blank keywords may skip the request. Errors become a toast plus
 * LoadResult.Error. Unlike the older recipe source, any non-empty page asks for another, so paging
 * stops only when a page comes back empty.
 */
package com.miratec.record.diet.search

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import cn.belvatix.be.model.SearchRequest
import cn.belvatix.be.model.fasting.food.SearchResultFood
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.NetworkExceptionHandler
import com.miratec.record.R
import com.miratec.record.network.RecordRepository
import com.miratec.util.toast
import com.belvatix.android.common_network.vm.NetWorkException
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

class SearchDietNewDataSource constructor(
    private val context: Context,
    private val emptyDiet: Boolean,
    private val diet: String,
    private val searchFoodCentral: Boolean,
    private val repo: RecordRepository,
    private val userRepository: UserRepository,
) : PagingSource<Int, SearchResultFood>() {
    override fun getRefreshKey(state: PagingState<Int, SearchResultFood>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResultFood> {
        return try {
            // A null key, as on the first load or a refresh, means page 0.
            val pageNo: Int = params.key ?: 0
            val result: List<SearchResultFood>
            val request = SearchRequest()
            request.type = SearchRequest.Type.FASTING_NEW_RECIPE.value
            // A keyword that trims to empty is sent as null keywords; otherwise the untrimmed text
            // is sent as the only keyword.
            request.keywords = if (diet.trim().isEmpty()) null else arrayListOf(diet)
            request.pageNo = pageNo
            request.pageSize = params.loadSize
            request.userId = userRepository.userId

            // The searchFoodCentral flag is forwarded as given on every page request.
            request.isSearchFoodCentral = searchFoodCentral

            // A blank keyword with emptyDiet false returns an empty page and makes no request;
            // with emptyDiet true the search runs with null keywords.
            if (!emptyDiet && diet.trim().isEmpty()) {
                result = arrayListOf()
            } else {
                result = repo.searchDietByNewRecipe(request)
            }

            // nextKey ignores loadSize: a page of 3 results out of 20 still yields pageNo + 1, and
            // the list ends only after one further request returns nothing.
            LoadResult.Page(
                data = result,
                prevKey = if (pageNo == 0) null else pageNo - 1,
                nextKey = if (result.isNotEmpty()) pageNo + 1 else null
            )
        } catch (e: Exception) {
            // Error kinds are checked on the wrapped exception, while LoadResult.Error below
            // receives the original e.
            val error = NetworkExceptionHandler.wrapperException(e)
            when {
                error is NetWorkException -> context.toast(error.errorMsg ?: "")
                // TimeoutCancellationException extends CancellationException, so this check has to
                // come first or timeouts would show no message.
                error is InterruptedException || error is TimeoutException || error is TimeoutCancellationException -> context.toast(
                    R.string.common_failed_retry
                )

                // Cancellation is silent but still produces LoadResult.Error.
                error is CancellationException -> {}
                else -> context.toast(error.message ?: "")
            }

            LoadResult.Error(e)
        }
    }
}
