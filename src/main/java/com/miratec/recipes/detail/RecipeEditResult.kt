/*
 * Acts on the result code of an action screen for the current plan. Code 1000 reopens the plan in
 * CreateRecipeActivity for editing, 1001 deletes it, and any other code does nothing.
 */
package com.miratec.recipes.detail

import android.content.Intent
import androidx.compose.runtime.State
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import com.miratec.recipes.create.CreateRecipeActivity
import com.miratec.util.GsonUtil

internal class RecipeEditResult(
    private val activity: RecipeDetailActivity,
    private val dietPlan: State<FastingDietPlan?>,
) : (Int, Int, Intent?) -> Unit {
    override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            // edit the current plan
            1000 -> {
                Intent(activity, CreateRecipeActivity::class.java)
                    .apply {
                        // The plan goes in as JSON under "content", taken from the view model's
                        // fstDietPlan rather than from the dietPlan state.
                        putExtra("content", GsonUtil.gson.toJson(activity.viewModel.fstDietPlan.value))
                    }
                    .run(activity.editMealPlanLauncher::launch)
            }

            // delete the current plan
            1001 -> {
                // Nothing is deleted while dietPlan holds null.
                currentDietPlan(dietPlan)?.let { activity.viewModel.deleteMealPlan(it.id) }
            }
        }
    }
}
