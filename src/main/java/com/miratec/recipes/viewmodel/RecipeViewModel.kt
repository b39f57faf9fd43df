/*
 * Holds the recipe list's paging state. The selected type sits in Compose state, a Pager builds a
 * RecipeDataSource for it, and the UI's LazyPagingItems handle is kept so the list can be
 * refreshed from here. doRefresh does nothing until savePagingHandle has stored a handle. It also
 * opens the prime page, skipping the request while one is already marked in progress.
 */
package com.miratec.recipes.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.os.Bundle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.getProgressRequest
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems

import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import cn.belvatix.be.model.sa.ClientSaNames

import com.miratec.common.util.IPrimeCenter
import com.miratec.common.util.PrimeStatusType
import com.miratec.recipes.repository.RecipeRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class RecipeViewModel @Inject constructor(
    private val repo: RecipeRepository
) : ViewModel() {

    companion object {
        private const val PAGE_SIZE = 30
    }

    private var handle: LazyPagingItems<FastingDietPlan>? = null
    var recommendExplored: Boolean = false

    private val type: MutableState<Int> = mutableStateOf(0)

    fun setRecipeType(type: FastingDietPlan.Type) {
        this.type.value = type.value
    }

    fun doRefresh(){
        handle?.refresh()
    }

    fun savePagingHandle(recipes: LazyPagingItems<FastingDietPlan>){
        handle = recipes
    }

    val recipesPager: Flow<PagingData<FastingDietPlan>> = Pager(
        PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE),
    ) {
        // Type is read each time a new source is built, so setRecipeType takes effect on the next
        // refresh, not on pages already loaded.
        RecipeDataSource(type.value, repo)
    }.flow


    /**
     * Identity object used only as the key for the prime page request.
     */
    private val goToPrime = Any()
    fun goToPrimePageForResult(
        source: ClientSaNames.FastingPrimeSource,
        extraParma: Bundle? = null,
        hostActivity: FragmentActivity,
        callback: (PrimeStatusType) -> Unit
    ) {
        if (getProgressRequest().isRequesting(goToPrime)) return
        getProgressRequest().requestWithProgress(goToPrime) {
            IPrimeCenter.goToPrimeWithCallback(source, hostActivity, extraParma, callback)
        }
    }


}
