/*
 * Serves diet search screens with two paged result streams, one of FastingRecipeInfo and one of
 * SearchResultFood, both loading 30 items per page with an empty diet filter. The UI passes in its
 * LazyPagingItems collectors through the save methods. refresh() can then reload whichever lists
 * have been registered. A separate call fetches a single recipe's portion data into observable
 * LiveData.
 */
package com.miratec.record.diet.common

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import cn.belvatix.be.model.fasting.FastingRecipeInfo
import cn.belvatix.be.model.fasting.food.FoodPortionItem
import cn.belvatix.be.model.fasting.food.SearchResultFood
import com.miratec.base.BaseApplication
import com.miratec.base.user.UserRepository
import com.miratec.record.diet.search.SearchDietDataSource
import com.miratec.record.diet.search.SearchDietNewDataSource
import com.miratec.record.network.RecordRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class CommonDietViewModel @Inject constructor(
    private val recordRepository: RecordRepository, private val userRepository: UserRepository,
) : ViewModel() {
    companion object {
        const val PAGE_SIZE = 30
    }

    /**
     * Both handles stay null until the UI saves them, and refresh() skips a null handle, so
     * calling it before registration does nothing for that list.
     */
    private var handle: LazyPagingItems<FastingRecipeInfo>? = null
    private var newHandle: LazyPagingItems<SearchResultFood>? = null
    /**
     * The factory builds a fresh data source on every refresh, because Paging cannot reuse an
     * invalidated PagingSource. Setting initialLoadSize to PAGE_SIZE makes the first load 30 items
     * instead of Paging's default of three pages.
     */
    val recipesPager: Flow<PagingData<FastingRecipeInfo>> = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            initialLoadSize = PAGE_SIZE,
        ), pagingSourceFactory = {
            SearchDietDataSource(
                BaseApplication.instance, true, "",
                recordRepository, userRepository
            )
        }
    ).flow
    /**
     * The same 30-item paging applies here, with the food-central search switched off for this
     * source.
     */
    val recipesPagerNew: Flow<PagingData<SearchResultFood>> = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            initialLoadSize = PAGE_SIZE,
        ), pagingSourceFactory = {
            SearchDietNewDataSource(
                context = BaseApplication.instance,
                emptyDiet = true,
                diet = "",
                searchFoodCentral = false,
                repo = recordRepository,
                userRepository = userRepository
            )
        }
    ).flow

    val foodPortionItem = MutableLiveData<FoodPortionItem>()

    fun savePagingHandle(recipes: LazyPagingItems<FastingRecipeInfo>) {
        handle = recipes
    }

    fun saveNewPagingHandle(recipes: LazyPagingItems<SearchResultFood>) {
        newHandle = recipes
    }


    /**
     * The fetched item is written into foodPortionItem, which is also handed to progressRequest
     * alongside the request.
     */
    fun getNewRecipeById(id: Long) {
        progressRequest.requestWithProgress(foodPortionItem) {
            foodPortionItem.value = recordRepository.getNewRecipeById(id)
        }
    }


    /**
     * Each registered list re-runs its pagingSourceFactory.
     */
    fun refresh() {
        handle?.refresh()
        newHandle?.refresh()
    }
}
