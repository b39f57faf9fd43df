/*
 * Makes an element open the recipe collection list through ARouter when it is tapped, without a
 * ripple or any other press indication.
 */
package com.miratec.recipes.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.alibaba.android.arouter.launcher.ARouter

class RecipeCollectionClickable :
    @Composable (Modifier) -> Modifier {
    /**
     * The interaction source is remembered so that the same instance survives recomposition while
     * indication stays null.
     */
    @Composable
    override fun invoke(modifier: Modifier) = modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {
        // The route is built inside onClick, so each tap creates a new navigation request.
        ARouter.getInstance().build("/recipes/RecipeCollectionListActivity").navigation()
    }
}
