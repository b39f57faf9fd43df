/*
 * Loads recipe collection plans page by page for the Paging library, using zero-based page numbers
 * as keys. Each load asks the repository for one page and works out the neighbouring keys from the
 * page number and the result size.
 */
package com.miratec.recipes.collection

import androidx.paging.PagingSource
import androidx.paging.PagingState
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import com.miratec.recipes.repository.RecipeRepository

class RecipeCollectionDataSource(
    private val repo: RecipeRepository,
) : PagingSource<Int, FastingDietPlan>() {

    /**
     * Returning null means a refresh always starts again from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, FastingDietPlan>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FastingDietPlan> {
        return try {
            val page = params.key ?: 0
            val result = repo.getCollectionsRecipes(page, params.loadSize)
            LoadResult.Page(
                result,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (result.isNotEmpty() && result.size >= params.loadSize) page + 1 else null,
            )
        } catch (e: Exception) {
            // Any exception is turned into an error result for the pager, not thrown to the
            // collector.
            LoadResult.Error(e)
        }
    }

}
