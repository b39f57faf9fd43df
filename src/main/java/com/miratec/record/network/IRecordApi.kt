/*
 * Retrofit service for fasting diet search, lookup of a single food and a user's custom diet list;
 * each call is a suspend function resolved against the base URL of the Retrofit instance that
 * creates it, and RecordRepository supplies the language, app flag and user id.
 */
package com.miratec.record.network

import cn.belvatix.be.model.SearchRequest
import cn.belvatix.be.model.fasting.CustomDiet
import cn.belvatix.be.model.fasting.FastingRecipeInfo
import cn.belvatix.be.model.fasting.food.FoodPortionItem
import cn.belvatix.be.model.fasting.food.SearchResultFood
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * No method returns a Response wrapper, so a non-2xx reply surfaces as an HttpException thrown
 * from the suspend call.
 */
interface IRecordApi {
    //region 轻断食api

    @POST("search")
    suspend fun searchDiet(
        @Query("language") language: Int,
        @Query("app_flag") appFlag: Int,
        @Body searchRequest: SearchRequest
    ): List<FastingRecipeInfo>

    /**
     * Same endpoint and arguments as searchDiet; only the declared return type differs, so the
     * converter parses the reply into SearchResultFood items.
     */
    @POST("search")
    suspend fun searchDietByNewRecipe(
        @Query("language") language: Int,
        @Query("app_flag") appFlag: Int,
        @Body searchRequest: SearchRequest
    ): List<SearchResultFood>

    /** 按 fdcId 获取食物详情 */
    @GET("fasting_food/{fdc_id}")
    suspend fun getNewRecipeById(@Path("fdc_id") id: Long): FoodPortionItem?

    /** 获取“自定义饮食”列表 */
    @GET("custom_diet/{user_id}/list")
    suspend fun getCustomDiet(@Path("user_id") userId: Int): List<CustomDiet>

    /** 保存自定义饮食 */
    @POST("custom_diet/{user_id}")
    suspend fun saveCustomDiet(
        @Path("user_id") userId: Int,
        @Body customDiet: CustomDiet
    )

    /** 删除自定义饮食 */
    @DELETE("custom_diet/{user_id}")
    suspend fun deleteCustomDiet(
        @Path("user_id") userId: Int,
        @Query("id") id: Int
    )

    //endregion
}
