/*
 * Asks whether to discard changes. Submit closes the dialog with result 1000, and cancel closes it
 * with no result.
 */
package com.miratec.common.dialog.appdialog

import android.content.res.Resources
import android.os.Bundle
import android.widget.FrameLayout
import com.miratec.common.databinding.DialogDiscardChangesBinding
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.common.util.ScreenUtils
import com.miratec.util.view.click

class DiscardDialog : BaseMVVMDialogFragment<DialogDiscardChangesBinding>() {
  override fun initView(savedInstanceState: Bundle?) {
    binding.root.apply {
      // Assumes the root sits in a FrameLayout, or the cast throws. The width is the screen width
      // minus 60dp; at density 2.75 that is 165px less.
      layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
        width =
          ScreenUtils.getDisplayScreenWidth(requireContext()) - (60 * Resources.getSystem().displayMetrics.density).toInt()
      }
    }

    // Only outside taps are blocked here; back-press cancellation is left unchanged.
    dialog?.setCanceledOnTouchOutside(false)
  }

  override fun initListener(savedInstanceState: Bundle?) {
    binding.tvCancel.setOnClickListener {
      dismiss()
    }
    binding.tvSubmit.click {
      // Result 1000 confirms the discard to the caller.
      dismissForResult(1000)
    }
  }
}
