/*
 * Builds a one-day journal summary image and hands it to the system share sheet. The day comes
 * from initArgument, initData asks the view model to load that day's data, and the observers in
 * registerObserver fill in fasting time, weight change and water as values arrive. Once the QR
 * code bitmap is set, the content layout is captured to a bitmap and saved by the view model. The
 * uri it then publishes opens the share chooser, and returning from the chooser closes the
 * activity.
 */
package com.miratec.journal.main

import com.miratec.common.ui.BaseActivity
import android.content.Intent
import android.icu.util.Calendar
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.util.plusWaterUnit
import com.miratec.common.util.toWeightWithUnit
import com.miratec.common.util.weightChangeContent
import com.miratec.common.util.weightEqual
import com.miratec.journal.R
import com.miratec.journal.databinding.ActivityJournalShareBinding
import com.miratec.sensor.SensorsUtil
import com.miratec.util.getBitmapFromView
import com.miratec.util.time.TimeUtil
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class JournalShareActivity : Hilt_JournalShareActivity<ActivityJournalShareBinding>() {

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    @Inject
    lateinit var userRepository: UserRepository

    private val viewModel: JournalShareViewModel by viewModels()
    /**
     * Copies of the view model's weights; 0 in weightCurr means no current weight and suppresses
     * the comparison.
     */
    private var weightCurr = 0
    private var weightCurrLatest = 0
    /**
     * Start of the current day; kept when the intent lacks the timeInMills extra.
     */
    private var selectTimestamp: Long = TimeUtil.getDateBeginTimeInMillis(Calendar.getInstance().timeInMillis)

    companion object {
        const val SHARE_REQUEST = 100
    }

    override fun initArgument(intent: Intent?) {
        intent?.let {
            selectTimestamp = it.getLongExtra("timeInMills", selectTimestamp)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Invisible rather than gone, so the layout is still measured and clContent can be
        // captured later.
        binding.root.isInvisible = true
        SensorsUtil.traceEvent(
            "GenerateShareContent",
            "source" to "Journal",
            "channel" to "System"
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The observers registered below update the views from what the view model publishes for
        // this day.
        viewModel.readyJournalSharePageData(
            "https://app.adjust.com/ADJUST_TRACKER_TOKEN?campaign=Fasting&adgroup=TodayPlanShare&deeplink=adjustfst%3A%2F%2F",
            selectTimestamp
        )
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        viewModel.apply {
            fastingTime.observe(this@JournalShareActivity) {
                // The value is in seconds, shown as whole hours and minutes with leftover seconds
                // dropped: 5430 gives 1 h 30 min. This observer and the average observer below
                // write the same two views, so the last value delivered wins.
                binding.tvFastedTime.text = "${(it / 3600)} ${getString(R.string.common_unit_hour)} ${(it % 3600 / 60)} ${
                    getString(
                        R.string.common_unit_minute
                    )
                }"
                binding.tvFasted.text = getString(R.string.trends_comparison_compare_weight_with_fasting)
            }
            avgDayFast.observe(this@JournalShareActivity) {
                binding.tvFastedTime.text = "${(it / 3600)} ${getString(R.string.common_unit_hour)} ${(it % 3600 / 60)} ${
                    getString(
                        R.string.common_unit_minute
                    )
                }"
                binding.tvFasted.text = getString(R.string.trends_fasting_avg_fast)
            }
            weightCurr.observe(this@JournalShareActivity) {
                this@JournalShareActivity.weightCurr = it
                if (it == 0) {
                    binding.ivWeightChange.setImageResource(R.drawable.ic_weight_up)
                    binding.tvWeightNum.text = 0.toWeightWithUnit(this@JournalShareActivity)
                }
            }
            weightCurrLatest.observe(this@JournalShareActivity) {
                // Relies on the weightCurr observer having already stored a non-zero weight;
                // otherwise the zero display set there stays.
                if (this@JournalShareActivity.weightCurr == 0) return@observe
                // Without a latest record, compare against the weight in the user profile
                this@JournalShareActivity.weightCurrLatest = if (it == null || it != 0) {
                    it
                } else {
                    userRepository.getUserModel()?.weight ?: 0
                }
                val current = this@JournalShareActivity.weightCurr
                val latest = this@JournalShareActivity.weightCurrLatest
                // Arguments to weightChangeContent are ordered larger first: current 700 and
                // latest 650 gives the up icon with (700, 650), while current 650 and latest 700
                // gives the down icon with (700, 650). Weights that weightEqual treats as equal
                // show zero with the up icon.
                when {
                    weightEqual(current, latest) -> {
                        binding.ivWeightChange.setImageResource(R.drawable.ic_weight_up)
                        binding.tvWeightNum.text = 0.toWeightWithUnit(this@JournalShareActivity)
                    }
                    current > latest -> {
                        binding.ivWeightChange.setImageResource(R.drawable.ic_weight_up)
                        binding.tvWeightNum.text = weightChangeContent(this@JournalShareActivity, current, latest)
                    }
                    else -> {
                        binding.ivWeightChange.setImageResource(R.drawable.ic_weight_down)
                        binding.tvWeightNum.text = weightChangeContent(this@JournalShareActivity, latest, current)
                    }
                }
            }
            waterCurr.observe(this@JournalShareActivity) {
                // A zero amount leaves the water text unchanged.
                if (it == null || it != 0) {
                    binding.tvWaterNum.text = it.plusWaterUnit(this@JournalShareActivity)
                }
            }
            qrcode.observe(this@JournalShareActivity) {
                binding.qrcode.setImageBitmap(it)
                // Captured only after the QR code is set, so the saved image includes it.
                val bmp = binding.clContent.getBitmapFromView()
                viewModel.saveBmpToFile(this@JournalShareActivity, bmp)
            }
            imageUri.observe(this@JournalShareActivity) {
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, it)
                    type = "image/jpeg"
                }
                // The request code lets onActivityResult recognise the chooser's return.
                startActivityForResult(Intent.createChooser(intent, null), SHARE_REQUEST)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes whether the user shared or cancelled, since resultCode is not checked.
        if (requestCode == SHARE_REQUEST) {
            finish()
        }
    }
}
