/*
 * Handles a recipe-tag tap: it sets the view model's tag to the tag's id, refreshes, and logs the
 * tag key.
 */
package com.miratec.recipes.timer

import androidx.compose.runtime.MutableState
import cn.belvatix.be.model.fasting.diet.FastingDietPlanTagInfo
import com.miratec.sensor.SensorsUtil

internal class TagClickAction(
    private val activity: TimerRecipeListActivity,
    private val data: FastingDietPlanTagInfo,
    private val index: Int,
    private val tagClickSelectDelegate: MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.setRecipeTag(data.id.toLong())
        activity.viewModel.doRefresh()
        SensorsUtil.traceEvent("ClickRecipeCategories", "type" to data.tagKey)
        // Only the clicked index changes here; loadPageIfNotLoading copies it to the selected
        // index once the refresh finishes.
        tagClickSelectDelegate.value = index
    }
}
