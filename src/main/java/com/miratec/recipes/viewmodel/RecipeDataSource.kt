/*
 * Loads recipe plans of one type page by page, keying each page by a list of the page number and
 * the last loaded plan id. Only forward loading exists: prevKey is null, and a refresh restarts
 * from a null key because no refresh key is given.
 */
package com.miratec.recipes.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState

import cn.belvatix.be.model.fasting.diet.FastingDietPlan

import com.miratec.recipes.repository.RecipeRepository

class RecipeDataSource(
    private val type: Int,
    private val repo: RecipeRepository
) : PagingSource<List<Int>, FastingDietPlan>() {

    override fun getRefreshKey(state: PagingState<List<Int>, FastingDietPlan>): List<Int>? = null

    override suspend fun load(
        params: LoadParams<List<Int>>
    ): LoadResult<List<Int>, FastingDietPlan> {
        return try {
            // A null key, as on refresh, gives page 0 after row 0.
            val pageNumber = params.key?.getOrNull(0) ?: 0
            val lastRowId = params.key?.getOrNull(1) ?: 0
            val response = repo.getRecipes(pageNumber, params.loadSize, type,lastRowId)
            val nextKey =
                if (response.isEmpty() || response.size < params.loadSize) {
                    null
                } else {
                    // Next key is the following page number and the id of the last loaded recipe.
                    mutableListOf(pageNumber + 1, response.last().id)
                }
            @Suppress("UNCHECKED_CAST")
            LoadResult.Page(
                data = response,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
