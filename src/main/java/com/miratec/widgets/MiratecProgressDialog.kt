// Missing from the first commit (part of the app's own widget/util library); written from its callers.
package com.miratec.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.miratec.widgets.databinding.ProgressDialogBinding

/**
 * Plain-dialog form of the loading indicator (see MiratecProgressDialogFragment): the looping
 * loading animation on a transparent, undimmed window that a touch outside does not close.
 */
class MiratecProgressDialog(context: Context) : Dialog(context) {
    /**
     * The binding is inflated with no parent when the dialog is constructed, so the views already
     * exist before onCreate sets them as content.
     */
    private val binding: ProgressDialogBinding =
        ProgressDialogBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because requesting a window feature after content
        // has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Outside touches are ignored, but a back press still cancels the dialog, since
        // setCancelable is left at its default.
        setCanceledOnTouchOutside(false)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // The animation is loaded once here. onStart and onStop then play and cancel it each time
        // the dialog shows and hides, so it doesn't run while hidden.
        binding.lav.setAnimation("progress_loading_white.json")
    }

    override fun onStart() {
        super.onStart()
        binding.lav.playAnimation()
    }

    override fun onStop() {
        binding.lav.cancelAnimation()
        super.onStop()
    }
}
