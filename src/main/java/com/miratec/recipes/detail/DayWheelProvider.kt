package com.miratec.recipes.detail

import android.content.Context
import android.view.ViewGroup
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout

class DayWheelProvider(
  private val dialog: RecipeAddJournalDialog
) : (Context) -> DateWheelLayout {
  /**
   * The same dialog-owned layout is handed out on every call, so it must be detached from any
   * previous parent before Compose re-attaches it.
   */
  override fun invoke(context: Context): DateWheelLayout {
    // Prevent the "The specified child already has a parent. You must call removeView() on the child's parent first."
    // error
    val layout = dialog.dayWheelLayout
    if (layout.parent != null) {
      (layout.parent as ViewGroup).removeView(layout)
    }
    return dialog.dayWheelLayout
  }
}
