package com.miratec.record.diet.search

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.mutableStateOf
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
import com.miratec.record.network.RecordRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SearchDietViewModel @Inject constructor(
    private val recordRepository: RecordRepository,
    private val userRepository: UserRepository,
) : ViewModel() {
    private val diet = mutableStateOf("")
    private val searchFoodCentral = mutableStateOf(false)

    private var handle: LazyPagingItems<FastingRecipeInfo>? = null

    private var newHandle: LazyPagingItems<SearchResultFood>? = null

    val recipesPager: Flow<PagingData<FastingRecipeInfo>>

    val recipesPagerNew: Flow<PagingData<SearchResultFood>>

    val foodPortionItem = MutableLiveData<FoodPortionItem>()


    companion object {
        private const val PAGE_SIZE = 30
    }

    init {
        // The factory runs again on every refresh, so each new data source reads the current diet
        // and flag values; changing them alone reloads nothing until refresh() is called.
        recipesPager = Pager(
            config = PagingConfig(PAGE_SIZE, initialLoadSize = PAGE_SIZE),
            pagingSourceFactory = {
                SearchDietDataSource(
                    BaseApplication.instance,
                    false,
                    diet.value,
                    recordRepository,
                    userRepository
                )
            }
        ).flow

        // Shares the same query as recipesPager, plus the searchFoodCentral flag captured when
        // this source is built.
        recipesPagerNew = Pager(
            config = PagingConfig(PAGE_SIZE, initialLoadSize = PAGE_SIZE),
            pagingSourceFactory = {
                SearchDietNewDataSource(
                    BaseApplication.instance,
                    false,
                    diet.value,
                    searchFoodCentral.value,
                    recordRepository,
                    userRepository
                )
            }
        ).flow

    }

    fun savePagingHandle(recipes: LazyPagingItems<FastingRecipeInfo>) {
        this.handle = recipes
    }

    fun saveNewPagingHandle(recipes: LazyPagingItems<SearchResultFood>) {
        this.newHandle = recipes

    }

    /**
     * A new query always resets the flag first, so a food-central search has to be chosen again
     * for each query.
     */
    fun setSearchDiet(diet: String) {
        searchFoodCentral.value = false
        this.diet.value = diet
        refresh()
    }

    fun getSearchDiet(): String {
        return diet.value
    }

    /**
     * Keeps the current diet text and only switches the flag before reloading.
     */
    fun setSearchFoodCentral() {
        searchFoodCentral.value = true
        refresh()
    }

    fun getSearchFoodCentral(): Boolean {
        return searchFoodCentral.value
    }

    fun getNewRecipeById(id: Long) {
        progressRequest.requestWithProgress(foodPortionItem) {
            foodPortionItem.value = recordRepository.getNewRecipeById(id)
        }
    }


    /**
     * Each handle stays null until the UI saves it, and a null handle is skipped, so a refresh
     * before that point reloads nothing for that list.
     */
    fun refresh() {
        handle?.refresh()
        newHandle?.refresh()
    }

}
