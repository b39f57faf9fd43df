/*
 * Composable recipe section of the timer screen. It observes the view model's recipe LiveData and,
 * once a list arrives, shows it with handlers for the "more" tap and for item taps.
 */
package com.miratec.timer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

import com.miratec.timer.views.TimerRecipeView

class TimerRecipeList(
    private val fragment: TimerFragment
) {

    @Composable
    fun Content() {
        val recipeList = fragment.viewModel.timerRecipe.observeAsState().value
        // Nothing is drawn until the LiveData holds a value.
        if (recipeList != null) {
            TimerRecipeView(
                list = recipeList,
                isPrime = fragment.isPrime.value,
                onMoreClick = TimerRecipeListNavigator(fragment),
                onItemClick = DietClickHandler(fragment)
            )
        }
    }
}
