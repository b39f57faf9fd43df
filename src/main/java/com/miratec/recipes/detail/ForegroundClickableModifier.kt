package com.miratec.recipes.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Clickable without a visual indication; clicks go to ForegroundClickHandler.
@Composable
fun Modifier.foregroundClickable(
  dietPlanDelegate: State<*>,
  activity: RecipeDetailActivity,
  startDelegate: MutableState<*>,
) = clickable(
    remember { MutableInteractionSource() },
    null,
    onClick = ForegroundClickHandler(
        dietPlanDelegate,
        activity,
        startDelegate,
      )
)
