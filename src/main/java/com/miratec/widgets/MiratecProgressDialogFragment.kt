/*
 * A DialogFragment that shows a loading animation on a transparent dialog, which a touch outside
 * does not cancel. It forwards dismissal to one external listener registered with
 * setOnDismissListener. The remaining lifecycle overrides call super first, then report the same
 * event to the analytics fragment helper.
 */
package com.miratec.widgets

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.miratec.widgets.databinding.ProgressDialogBinding
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

class MiratecProgressDialogFragment  : DialogFragment() {
    private val TAG = MiratecProgressDialogFragment::class.java.simpleName
    private lateinit var binding: ProgressDialogBinding

    private var mDismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=ProgressDialogBinding.inflate(inflater,container,false)
        // Loads the animation into the lav view by asset file name.
        binding.lav.setAnimation("progress_loading_white.json")
        // Replaces the listener set in onCreateDialog, so a dismiss also runs this fragment's
        // onDismiss before the external listener.
        dialog?.setOnDismissListener {
            onDismiss(it)
            mDismissListener?.onDismiss(it)
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Forwards only to the external listener. mDismissListener is read at dismiss time, so
        // setOnDismissListener works whenever it is called before dismissal.
        dialog.setOnDismissListener {
            mDismissListener?.onDismiss(it)
        }
        return dialog
    }

    override fun onStart() {
        // Any Throwable from super or the window setup is printed and swallowed, so the dialog
        // still shows with whatever styling was already applied.
        try {
            super.onStart()
            if (dialog?.window != null) {
                dialog!!.setCanceledOnTouchOutside(false)
                dialog!!.window!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val lp = dialog!!.window!!.attributes
                // xor flips FLAG_DIM_BEHIND: a set flag is cleared so the screen behind is not
                // dimmed, while an unset flag would become set.
                lp.flags = lp.flags xor WindowManager.LayoutParams.FLAG_DIM_BEHIND
                dialog!!.window!!.attributes = lp
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        mDismissListener = listener
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
