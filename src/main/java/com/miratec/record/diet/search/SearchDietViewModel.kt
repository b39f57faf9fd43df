package com.miratec.record.diet.search

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
import com.miratec.sensor.SensorsUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SearchDietViewModel @Inject constructor(
    private val recordRepository: RecordRepository,
    private val userRepository: UserRepository,
) : ViewModel() {
    private val diet = mutableStateOf("")
    /** Whether the food-data source also searches online; the screen reads it while composing. */
    @get:JvmName("isSearchFoodCentral")
    var searchFoodCentral by mutableStateOf(false)

    private var handle: LazyPagingItems<FastingRecipeInfo>? = null

    private var newHandle: LazyPagingItems<SearchResultFood>? = null

    val recipesPager: Flow<PagingData<FastingRecipeInfo>>

    val recipesPagerNew: Flow<PagingData<SearchResultFood>>

    val foodPortionItem = MutableLiveData<FoodPortionItem>()

    /** A query to add to the screen's search history, sent when a search runs for it. */
    val searchHistory = MutableLiveData<String>()

    private var historyDiet = ""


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
                    searchFoodCentral,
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
        searchFoodCentral = false
        this.diet.value = diet
        refresh()
    }

    fun getSearchDiet(): String {
        return diet.value
    }

    /**
     * Searches [diet] with the current source and online flag; [source] names what started it
     * (typing, the keyboard, the history). A query recorded since the last search goes to the
     * history now.
     */
    fun searchRecipes(diet: String, source: String) {
        this.diet.value = diet
        refresh()
        SensorsUtil.traceEvent("SearchRecipes", "source" to source, "searchContent" to diet)
        if (historyDiet.isNotBlank()) {
            searchHistory.value = historyDiet
            historyDiet = ""
        }
    }

    /** Keeps the query typed last, for the history once a search runs. */
    fun recordSearchHistory(diet: String) {
        historyDiet = diet
    }

    /** The page of results the list has loaded up to, counted from 0. */
    fun getCurrentDietPage(): Int {
        return ((newHandle?.itemCount ?: handle?.itemCount ?: 0) - 1).coerceAtLeast(0) / PAGE_SIZE
    }

    /**
     * Keeps the current diet text and only switches the flag before reloading.
     */
    fun setSearchFoodCentral() {
        searchFoodCentral = true
        refresh()
    }

    fun getSearchFoodCentral(): Boolean {
        return searchFoodCentral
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
