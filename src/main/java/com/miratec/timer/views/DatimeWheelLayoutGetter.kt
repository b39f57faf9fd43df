/*
 * Hands the dialog's single DatimeWheelLayout to a view factory, detaching it from its current
 * parent first.
 */
package com.miratec.timer.views

import android.content.Context
import android.view.ViewGroup
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout

internal class DatimeWheelLayoutGetter(
    private val dialog: StartFastingTestDialog
) : Function1<Context, DatimeWheelLayout> {
  override fun invoke(context: Context): DatimeWheelLayout {
    // A view can have only one parent, and attaching it elsewhere while it is still attached
    // throws IllegalStateException.
    if (dialog.datimeWheelLayout.parent != null) {
      val group = dialog.datimeWheelLayout.parent as ViewGroup
      group.removeView(dialog.datimeWheelLayout)
    }

    return dialog.datimeWheelLayout
  }
}
