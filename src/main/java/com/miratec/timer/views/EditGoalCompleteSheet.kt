/*
 * Shows the edit-goal completion layout as a bottom sheet with a close button and a save button.
 * Close only dismisses, while save first runs the callback a caller registered and then dismisses.
 * The view binding is valid only between onCreateView and onDestroyView. The lifecycle and
 * visibility overrides forward each event to the analytics tracker.
 */
package com.miratec.timer.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.miratec.base.user.UserRepository
import com.miratec.timer.R
import com.miratec.timer.databinding.LayoutEditGoalCompleteBinding
import com.miratec.timer.viewmodels.ChangeTargetViewModel
import com.miratec.util.view.click
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import javax.inject.Inject

class EditGoalCompleteSheet : BottomSheetDialogFragment() {
    private var _binding: LayoutEditGoalCompleteBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so touch views only while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until setOnSaveClickedListener is called, so a save tap with no listener just
     * dismisses.
     */
    private var saveClickedListener: (() -> Unit)? = null
    private val viewModel: ChangeTargetViewModel by activityViewModels()

    @Inject
    lateinit var userRepository: UserRepository

    override fun getTheme(): Int {
        // Used as the dialog theme for this sheet.
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutEditGoalCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The callback runs before dismiss(), while the sheet is still attached.
        binding.tvSave.click {
            saveClickedListener?.invoke()
            dismiss()
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null  // 避免内存泄漏
    }

    /**
     * Replaces any earlier listener, so only the most recent one is invoked.
     */
    fun setOnSaveClickedListener(listener: () -> Unit) {
        this.saveClickedListener = listener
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

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        const val TAG = "EditGoalCompleteSheet"

        /**
         * With the default null bundle, the fragment's arguments stay unset.
         */
        fun newInstance(bundle: Bundle? = null) = EditGoalCompleteSheet().apply {
            arguments = bundle
        }
    }
}
