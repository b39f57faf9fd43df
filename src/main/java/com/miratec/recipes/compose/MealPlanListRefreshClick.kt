/*
 * Retry handler for the no-internet view that re-checks network availability into shared state and
 * then asks the paged recipes to reload.
 */
package com.miratec.recipes.compose

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import com.miratec.common.ui.NoInternetView
import com.miratec.common.util.isNetSystemUsable

internal class MealPlanListRefreshClick(
    private val view: NoInternetView,
    private val recipes: LazyPagingItems<FastingDietPlan>,
    private val netEnable: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // netEnable is written before refresh, so composables that read it recompose with the
        // current connection state as the reload starts.
        netEnable.value = isNetSystemUsable(view.context)
        recipes.refresh()
    }
}
