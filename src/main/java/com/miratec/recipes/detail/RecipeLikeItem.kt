/*
 * Shows the like row as one lazy-list item, reading the like flag and the total from the view
 * model and toggling the like on click.
 */
package com.miratec.recipes.detail

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import com.miratec.recipes.compose.RecipeLikeView

internal class RecipeLikeItem(
    private val activity: RecipeDetailActivity,
    private val dietPlan: State<FastingDietPlan?>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) = with(activity) {
        val like = viewModel.isLike()
        val likeTotal = viewModel.likeTotal
        // The row is 36dp high with 10dp of space above and below.
        RecipeLikeView(
            Modifier
                .padding(horizontal = 0.dp, vertical = 10.dp)
                .height(36.dp),
            isLiked = isLiked(like),
            likeNum = likeCount(likeTotal),
        ) {
            // The click sends the opposite of the like flag as read at click time, so a liked plan
            // is unliked. Nothing is sent while dietPlan holds null.
            currentDietPlan(dietPlan)?.let {
                viewModel.likeMealPlan(it.id, !isLiked(like))
            }
        }
    }

    private fun isLiked(state: State<Boolean>): Boolean = state.value

    private fun likeCount(state: State<Int>): Int = state.value
}
