/*
 * Exposes a paged flow of recipe collection plans built on RecipeCollectionDataSource. The UI must
 * hand its LazyPagingItems to savePagingHandle before doRefresh has any effect.
 */
package com.miratec.recipes.collection

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import com.miratec.recipes.repository.RecipeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class RecipeCollectionListViewModel @Inject constructor(
    private val repo: RecipeRepository,
) : ViewModel() {

    /**
     * This is null until savePagingHandle is called, so doRefresh does nothing before then.
     */
    private var handle: LazyPagingItems<FastingDietPlan>? = null

    val recipesPager: Flow<PagingData<FastingDietPlan>> =
        Pager(PagingConfig(PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
            // The factory builds a fresh source on every refresh, because a PagingSource cannot be
            // reused after it is invalidated.
            RecipeCollectionDataSource(repo)
        }.flow

    fun savePagingHandle(recipes: LazyPagingItems<FastingDietPlan>) {
        handle = recipes
    }

    fun doRefresh() {
        handle?.refresh()
    }

    companion object {
        private const val PAGE_SIZE = 30
    }

}
