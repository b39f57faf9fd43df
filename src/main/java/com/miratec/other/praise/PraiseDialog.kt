/*
 * Bottom-sheet dialog that asks the user for a rating from 1 to 5 and sends them on according to
 * the choice. Tapping one of the five views marks it and every view before it as selected and
 * records the value in a local shared by all click listeners. Submit logs the value, then sends 5
 * to the store review flow and any lower value to ContactServiceDialog. The caller must set source
 * and manager before showing, because both are read later, when the dialog opens and when submit
 * is pressed. Both analytics events report source through PraiseDialogSource.fromValue.
 */
package com.miratec.other.praise

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.miratec.base.const_.PraiseDialogSource
import com.miratec.base.platform.IPlatformRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.dialog.appdialog.ContactServiceDialog
import com.miratec.other.databinding.DialogPraiseBinding
import com.miratec.sensor.SensorsUtil
import com.miratec.util.CommonUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class PraiseDialog : Hilt_PraiseDialog<DialogPraiseBinding>() {

    @Inject
    lateinit var userRepository: UserRepository
    /**
     * Stays UnKnow unless the caller sets it before show; it is read by both traced events.
     */
    var source = PraiseDialogSource.UnKnow.value

    // 从弹窗跳转进入 AppDialog
    var manager: FragmentManager? = null

    /**
     * When null, the review request and the dismiss in its callback are skipped.
     */
    @JvmField
    @Inject
    var platformRepository: IPlatformRepository? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Only the close view or a completed action closes the dialog, because taps outside it are
        // ignored.
        dialog?.setCanceledOnTouchOutside(false)
        SensorsUtil.traceEvent(
            "RateGuidePopup",
            "source" to PraiseDialogSource.fromValue(source).name,
            "memberStatus" to SensorsUtil.reportMemberStatus(userRepository.getPrimeStatus()),
        )
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Is 0 until a view is tapped, and is captured by every listener below; each call to
        // initListener starts a fresh copy.
        var start = 0
        val startList = mutableListOf<View>(
            binding.start1,
            binding.start2,
            binding.start3,
            binding.start4,
            binding.start5
        )
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.start1.setOnClickListener {
            lightStart(startList, 1)
            // Submit is enabled on every tap, so it becomes usable as soon as any value is chosen.
            enableSubmit()
            start = 1
        }
        binding.start2.setOnClickListener {
            lightStart(startList, 2)
            enableSubmit()
            start = 2
        }
        binding.start3.setOnClickListener {
            lightStart(startList, 3)
            enableSubmit()
            start = 3
        }
        binding.start4.setOnClickListener {
            lightStart(startList, 4)
            enableSubmit()
            start = 4
        }
        binding.start5.setOnClickListener {
            lightStart(startList, 5)
            enableSubmit()
            start = 5
        }
        binding.btSubmit.setOnClickListener {
            SensorsUtil.traceEvent(
                "RateInAppstore",
                "source" to PraiseDialogSource.fromValue(source).name,
                "status" to "STAR_$start"
            )
            // Only the top value leads to the store review; for example, 4 opens the feedback path
            // instead.
            if (start == 5) {
                gotoRate()
            } else {
                showFeedback()
            }
        }
    }

    private fun lightStart(list: List<View>, index: Int) {
        // The index counts the views to light, so index 3 selects start1 to start3 and clears
        // start4 and start5.
        list.forEachIndexed { i, view ->
            view.isSelected = i < index
        }
    }

    private fun enableSubmit() {
        binding.btSubmit.isEnabled = true
    }

    private fun gotoRate() {
        // On the Google Play channel the dialog closes only in the review callback; on other
        // channels gotoScore closes it.
        if (CommonUtil.isGooglePlayChannel(requireContext())) {
            platformRepository?.requestReview(requireContext()) {
                dismiss()
            }
        } else {
            gotoScore(requireContext())
        }
    }

    private fun showFeedback() {
        // The feedback dialog is shown on the caller's manager before this one is dismissed; with
        // no manager, the dialog just closes.
        manager?.let { ContactServiceDialog().show(it) }
        dismiss()
    }

    private fun gotoScore(context: Context) {
        val uri: Uri =
            Uri.parse("market://details?id=" + context.packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The flag lets the view intent start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        dismiss()
    }

    companion object {
        /**
         * PraiseDialogProviderImpl uses these keys to store the show count and the last show time.
         */
        const val PRAISE_DIALOG_SHOW_COUNT = "praiseShowCount"
        const val PRAISE_LAST_SHOW_TIME = "praiseLastShowTime"
    }
}
