/*
 * Shows a full-width menu that slides in at the bottom. Edit and delete each close it with a
 * distinct result code, while cancel closes it without one.
 */
package com.miratec.common.dialog.appdialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.miratec.common.R
import com.miratec.common.databinding.DialogCustomMoreBinding
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.util.view.click

class CustomMoreDialog : BaseMVVMDialogFragment<DialogCustomMoreBinding>() {
  override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
    // The animation is written straight onto the current window attributes, not onto the params
    // passed in.
    dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
    params.apply {
      width = ViewGroup.LayoutParams.MATCH_PARENT
      gravity = Gravity.BOTTOM
    }
  }

  override fun initListener(savedInstanceState: Bundle?) {

    binding.edit.click {
      // Code 1000 tells the caller that edit was chosen.
      dismissForResult(1000)
    }
    binding.delete.click {
      // Code 1001 tells the caller that delete was chosen.
      dismissForResult(1001)
    }
    binding.cancel.click {
      dismiss()
    }
  }

}
