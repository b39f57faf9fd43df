/*
 * Opens a CustomMoreDialog when invoked as a no-argument callback, handing the activity and
 * diet-plan state to ForegroundResultHandler for the result.
 */
package com.miratec.recipes.detail

import androidx.compose.runtime.State
import com.miratec.common.dialog.appdialog.CustomMoreDialog

class CustomMoreDialogOpener(
  private val activity: RecipeDetailActivity,
  private val dietPlanDelegate: State<*>,
) : () -> Unit {
    override fun invoke() {
      CustomMoreDialog().showForResult(
        activity.supportFragmentManager, onResult = ForegroundResultHandler(activity, dietPlanDelegate)
      )
    }
  }
