/*
 * Saves a meal plan through RecipeRepository inside requestWithProgress, then sends a list-refresh
 * tag and publishes the stored plan on save.
 */
package com.miratec.recipes.create

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import com.drake.channel.sendTag
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import com.miratec.recipes.repository.RecipeRepository
import javax.inject.Inject

@HiltViewModel
class CreateRecipeViewModel @Inject constructor(private val recipeRepository: RecipeRepository) : ViewModel(){
    val save=MutableLiveData<FastingDietPlan>()

    fun saveMealPlan(fastingDietPlan: FastingDietPlan){
        progressRequest.requestWithProgress(save){
            val plan=recipeRepository.saveMealPlan(fastingDietPlan)
            // This is reached only after saveMealPlan returns. If that call throws, no refresh tag
            // is sent and save stays unchanged.
            sendTag("meal_plan_list_refresh")
            save.value=plan
        }
    }
}
