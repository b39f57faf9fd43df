/*
 * Shows the contact dialog, which can close in only two ways: the close icon, or copying the
 * support mail address. The width is set from the screen size rather than the layout.
 */
package com.miratec.common.dialog.appdialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import com.miratec.common.R
import com.miratec.common.databinding.DialogContactServiceBinding
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.common.util.ScreenUtils
import com.miratec.util.toast
import com.miratec.util.view.click

/**
 * 联系我们
 */
class ContactServiceDialog : BaseMVVMDialogFragment<DialogContactServiceBinding>() {
  override fun initView(savedInstanceState: Bundle?) {
    // Disables back-press and outside-tap dismissal, so the listeners below are the only exits.
    isCancelable = false
  }

  override fun initListener(savedInstanceState: Bundle?) {
    binding.ivServiceDialogClose.click {
      dismiss()
    }
    // Puts the support mail string on the clipboard under the label "label", shows a confirmation
    // toast, then closes the dialog.
    binding.tvServiceDialogCopy.click {
      //获取剪贴板管理器对象
      val clipboard =
        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      //创建ClipData对象
      val clip = ClipData.newPlainText("label", getString(R.string.suppot_mail))
      //设置剪贴板的文本数据
      clipboard.setPrimaryClip(clip)
      toast(R.string.faq_popup_3)
      dismiss()
    }
  }

  override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
    // The width is the display width minus 75dp converted with the system density. For example,
    // 1080px at density 3.0 gives 1080 − 225 = 855px.
    params.width =
      ScreenUtils.getDisplayScreenWidth(context) - (75 * Resources.getSystem().displayMetrics.density).toInt()
  }
}
