/*
 * Makes a composable run the save step on tap, with no press indication: the step tips are checked
 * first, and saving goes ahead only when no tip has to be shown.
 */
package com.miratec.recipes.create

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.tipClickable(activity: CreateRecipeActivity, showTip: MutableState<Boolean>) =
    composed {
        val interactionSource = remember {
            MutableInteractionSource()
        }
        clickable(
            interactionSource = interactionSource,
            indication = null
        ) {
            // showTip becomes true when checkStepTips returns false, so a failed check shows the
            // tip and nothing is saved.
            CreateRecipeActivity.setShowTip(showTip, !activity.checkStepTips())
            if (!CreateRecipeActivity.getShowTip(showTip)) {
                // With no current meal the whole recipe is saved; otherwise only that meal is
                // saved, the change flag is set and the meal selection is cleared.
                if (activity.currMeal.value == null) {
                    activity.save()
                } else {
                    activity.saveMeal()
                    activity.change = true
                    activity.currMeal.value = null
                }
            }
        }
    }
