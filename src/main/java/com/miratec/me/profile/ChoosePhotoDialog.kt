/*
 * Full-screen dialog that offers camera, album or cancel. Camera and album close it through
 * dismissForResult with one of the two codes below. Cancel only dismisses and passes no code, so
 * the receiver learns the choice from the code alone.
 */
package com.miratec.me.profile

import com.miratec.common.dialog.BaseMVVMDialogFragment
import android.os.Bundle
import android.widget.FrameLayout
import com.miratec.common.util.ScreenUtils
import com.miratec.me.databinding.DialogChoosePhotoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseMVVMDialogFragment::class)
class ChoosePhotoDialog : Hilt_ChoosePhotoDialog<DialogChoosePhotoBinding>() {
    companion object {
        /**
         * The receiver compares against these values, so they must stay distinct.
         */
        const val CHOOSE_PHOTO_FROM_CAMERA = 1
        const val CHOOSE_PHOTO_FROM_ALBUM = 2
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast assumes the root's layout params are FrameLayout params; any other type throws
        // ClassCastException here.
        val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = ScreenUtils.getDisplayScreenWidth(context)
        layoutParams.height = ScreenUtils.getDisplayScreenHeight(context)
        binding.root.layoutParams = layoutParams
        // Taps outside do not close the dialog, so it ends through a button or the back key.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        dialog?.setCanceledOnTouchOutside(false)
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.camera.setOnClickListener {
            dismissForResult(CHOOSE_PHOTO_FROM_CAMERA)
        }
        binding.album.setOnClickListener {
            dismissForResult(CHOOSE_PHOTO_FROM_ALBUM)
        }
    }
}
