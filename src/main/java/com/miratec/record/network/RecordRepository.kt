/*
 * Thin layer over IRecordApi that adds context to each call: the two searches add the current
 * language and the fasting app flag, and the custom diet calls add the user id from
 * UserRepository, while results and exceptions pass through unchanged.
 */
package com.miratec.record.network

import android.content.Context
import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.SearchRequest
import cn.belvatix.be.model.fasting.CustomDiet
import cn.belvatix.be.model.fasting.FastingRecipeInfo
import cn.belvatix.be.model.fasting.food.FoodPortionItem
import cn.belvatix.be.model.fasting.food.SearchResultFood
import com.miratec.base.user.UserRepository
import com.belvatix.android.common_network.RetrofitManager
import javax.inject.Inject

class RecordRepository @Inject constructor(
    private val context: Context,
    private val userRepository: UserRepository
) {

    /**
     * Custom getter, so RetrofitManager.getRetrofit runs on every access and this class keeps no
     * service instance of its own.
     */
    private val recordApi: IRecordApi
        get() = RetrofitManager.getRetrofit(context, IRecordApi::class.java)

    suspend fun searchDiet(searchRequest: SearchRequest): List<FastingRecipeInfo> {
        // The language is read at call time, so a language change applies to the next search.
        return recordApi.searchDiet(RetrofitManager.getLanguage().value, AppFlag.FASTING.value, searchRequest)
    }

    suspend fun searchDietByNewRecipe(searchRequest: SearchRequest): List<SearchResultFood> {
        return recordApi.searchDietByNewRecipe(
            RetrofitManager.getLanguage().value,
            AppFlag.FASTING.value,
            searchRequest
        )
    }

    suspend fun getNewRecipeById(id: Long): FoodPortionItem? {
        return recordApi.getNewRecipeById(id)
    }

    suspend fun getCustomDiet(): List<CustomDiet> {
        // The user id is read on each call, so the request always uses whatever id UserRepository
        // holds at that moment.
        return recordApi.getCustomDiet(userId = userRepository.userId)
    }

    suspend fun saveCustomDiet(customDiet: CustomDiet) {
        recordApi.saveCustomDiet(userId = userRepository.userId, customDiet = customDiet)
    }

    suspend fun deleteCustomDiet(id: Int) {
        recordApi.deleteCustomDiet(userId = userRepository.userId, id = id)
    }
}
