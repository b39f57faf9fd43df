/*
 * Supplies a tag-filtered, paged recipe list, loads the available tags and opens the prime page.
 * The pager's source factory reads the current tag whenever it builds a source, so changing the
 * tag takes effect only when the saved LazyPagingItems handle is refreshed. getRecipesTags selects
 * the first loaded tag as the filter and triggers that refresh itself.
 */
package com.miratec.recipes.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.getProgressRequest
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import cn.belvatix.be.model.fasting.diet.FastingDietPlanTagInfo
import cn.belvatix.be.model.sa.ClientSaNames
import com.miratec.base.BaseApplication
import com.miratec.common.util.IPrimeCenter
import com.miratec.common.util.PrimeStatusType
import com.miratec.recipes.repository.RecipeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class TimerRecipeViewModel @Inject constructor(
    private val repo: RecipeRepository,
) : ViewModel() {
    /**
     * Read only inside pagingSourceFactory, so a source built before setRecipeTag is called uses
     * tag 0.
     */
    private val tag: MutableState<Long> = mutableStateOf(0L)

    companion object {
        private const val PAGE_SIZE = 30
    }

    /**
     * Each refresh calls the factory again, creating a new TimerRecipeDataSource that captures
     * tag.value at that moment; pages and the first load are both 30 items.
     */
    val recipesPager: Flow<PagingData<FastingDietPlan>> = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            initialLoadSize = PAGE_SIZE
        ),
        pagingSourceFactory = {
            TimerRecipeDataSource(
                BaseApplication.instance as Context,
                tag.value,
                repo
            )
        }
    ).flow
    var tags = MutableLiveData<List<FastingDietPlanTagInfo>>()
    /**
     * Set by savePagingHandle; while it is null, doRefresh does nothing and the list keeps its old
     * tag.
     */
    private var handle: LazyPagingItems<FastingDietPlan>? = null

    /**
     * Updating the tag alone does not reload the list; call doRefresh afterwards so the pager
     * builds a source with the new id.
     */
    fun setRecipeTag(tag: Long) {
        this.tag.value = tag
    }

    fun doRefresh() {
        handle?.refresh()
    }

    fun savePagingHandle(recipes: LazyPagingItems<FastingDietPlan>) {
        handle = recipes
    }

    fun getRecipesTags() {
        getProgressRequest().requestWithProgress(tags) {
            tags.value = repo.getRecipesTags()
            tags.value?.let {
                // The first tag becomes the active filter, and the refresh makes the pager rebuild
                // its source with that id.
                setRecipeTag(it[0].id.toLong())
                doRefresh()
            }
        }
    }

    // Key used to ignore repeated calls while a prime request is still running
    private val goToPrime = Object()
    fun goToPrimePageForResult(
        source: ClientSaNames.FastingPrimeSource,
        extraParma: Bundle? = null,
        hostActivity: FragmentActivity,
        callback: (PrimeStatusType) -> Unit
    ) {
        if (getProgressRequest().isRequesting(goToPrime)) {
            return
        }
        // source, hostActivity, extraParma and callback are handed to IPrimeCenter unchanged; this
        // view model never reads the resulting status.
        getProgressRequest().requestWithProgress(goToPrime) {
            IPrimeCenter.goToPrimeWithCallback(source, hostActivity, extraParma, callback)
        }
    }
}
