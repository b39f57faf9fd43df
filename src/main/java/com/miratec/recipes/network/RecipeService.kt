/*
 * Declares the Retrofit endpoints for fasting diet plans: paged listings, the user's collections,
 * saving, deleting, toggling an alert status, and tag lookups. RecipeRepository calls these and
 * fills in the user id wherever a query needs it.
 */
package com.miratec.recipes.network

import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import cn.belvatix.be.model.fasting.diet.FastingDietPlanTagInfo
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RecipeService {

    /**
     * All query values, including last_id and random_size, are sent on every call; the repository
     * passes randomSize 0 unless the caller gives another value.
     */
    @GET("fasting_diet")
    suspend fun getRecipes(
        @Query("user_id") userId: Int,
        @Query("page_no") pageNum: Int,
        @Query("page_size") pageSize: Int,
        @Query("type") type: Int,
        @Query("last_id") id: Int,
        @Query("random_size") randomSize: Int,
    ): List<FastingDietPlan>

    @GET("fasting_diet/collections")
    suspend fun getCollectionsRecipes(
        @Query("user_id") userId: Int,
        @Query("page_no") pageNum: Int,
        @Query("page_size") pageSize: Int,
    ): List<FastingDietPlan>


    @POST("fasting_diet")
    suspend fun saveMealPlan(@Body fastingDietPlan: FastingDietPlan): FastingDietPlan

    @DELETE("fasting_diet")
    suspend fun deleteMealPlan(@Query("user_id") userId: Int, @Query("id") id: Int)

    /**
     * resourceId fills the path segment; flag is sent in the query as true or false.
     */
    @POST("fasting_diet/alert/{resourceId}/status")
    suspend fun alertMealPlan(
        @Path("resourceId") resourceId: Int,
        @Query("user_id") userId: Int,
        @Query("flag") flag: Boolean,
        @Query("type") type: Int,
    )

    @GET("fasting_diet/category/tag")
    suspend fun getRecipesTags(): List<FastingDietPlanTagInfo>


    /**
     * tagId is a Long here, while the other ids are Int.
     */
    @GET("fasting_diet/tag/{tagId}/plans")
    suspend fun getRecipesByTag(
        @Path("tagId") tagId: Long,
        @Query("user_id") userId: Int,
        @Query("page_no") pageNum: Int,
        @Query("page_size") pageSize: Int,
    ): List<FastingDietPlan>
}
