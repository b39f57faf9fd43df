/*
 * Wraps RecipeService so callers pass only paging and plan arguments. Each method gets the service
 * through RetrofitManager and forwards the call. It adds the current user id from UserRepository
 * to every request except saving a plan and loading tags. No method catches errors, so failures
 * reach the caller.
 */
package com.miratec.recipes.repository

import android.content.Context
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import cn.belvatix.be.model.fasting.diet.FastingDietPlanTagInfo
import com.miratec.base.user.UserRepository
import com.miratec.recipes.network.RecipeService
import com.belvatix.android.common_network.RetrofitManager
import javax.inject.Inject

class RecipeRepository @Inject constructor(private val context: Context, private val userRepository: UserRepository) {
    /**
     * The service is fetched on every call rather than kept in a field, so each request goes
     * through RetrofitManager with the held context.
     */
    private fun getRecipeApi(): RecipeService = RetrofitManager.getRetrofit(context, RecipeService::class.java)

    // start:it:广场方案列表
    suspend fun getRecipes(pageNum: Int, pageSize: Int, type: Int, id: Int, randomSize: Int = 0): List<FastingDietPlan> {
        return getRecipeApi().getRecipes(userRepository.getUserId(), pageNum, pageSize, type, id, randomSize)
    }

    // start:it:保存方案
    suspend fun saveMealPlan(fastingDietPlan: FastingDietPlan): FastingDietPlan {
        // No user id is added here; the plan object itself is the request body.
        return getRecipeApi().saveMealPlan(fastingDietPlan)
    }

    // start:it:删除方案
    suspend fun deleteMealPlan(id: Int) {
        getRecipeApi().deleteMealPlan(userRepository.getUserId(), id)
    }

    suspend fun alertMealPlan(id: Int, flag: Boolean, type: Int) {
        // The plan id goes into the URL path, before the user id, matching the service's parameter
        // order.
        getRecipeApi().alertMealPlan(id, userRepository.getUserId(), flag, type)
    }

    // 方案收藏列表
    suspend fun getCollectionsRecipes(pageNum: Int, pageSize: Int): List<FastingDietPlan> {
        return getRecipeApi().getCollectionsRecipes(userRepository.getUserId(), pageNum, pageSize)
    }

    suspend fun getRecipesTags(): List<FastingDietPlanTagInfo> {
        return getRecipeApi().getRecipesTags()
    }

    suspend fun getRecipesByTag(tag: Long, pageNum: Int, pageSize: Int): List<FastingDietPlan> {
        return getRecipeApi().getRecipesByTag(tag, userRepository.getUserId(), pageNum, pageSize)
    }
}
