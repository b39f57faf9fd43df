/*
 * Screen shown after a fast ends. It loads the fast record whose id arrives in the intent, and
 * lets the user rate their mood by picking one of five faces, which slides the panel over to a
 * page of four tags and a free-text note. Picking a face, a tag or typing edits the view model's
 * mood entry and marks it changed, which enables Save. Observers fill in the elapsed time and the
 * completion count and send a finish event once the fast reaches the plan's interval. Back, close
 * and a successful save all end in finishCheckAd, which may show an interstitial before the page
 * closes.
 */
package com.miratec.timer.pages

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.fasting.FastingMoodInfo
import cn.belvatix.be.model.fasting.FastingPlan
import com.drake.channel.sendTag
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.dialog.appdialog.DiscardDialog
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.ext.requestGalleryPermission
import com.miratec.common.util.getFastingPlanInterval
import com.miratec.database.model.MoodModel
import com.miratec.sensor.SensorsUtil
import com.miratec.timer.R
import com.miratec.timer.databinding.ActivityFastingCompletedBinding
import com.miratec.timer.viewmodels.FastingCompletedViewModel
import com.miratec.util.toast
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.miratec.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class FastingCompletedActivity : Hilt_FastingCompletedActivity<ActivityFastingCompletedBinding>() {
    private val viewModel by viewModels<FastingCompletedViewModel>()

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var fstAdManager: IFstAdManager

    /**
     * Elapsed fast length in seconds, set by the fastingModel observer. If fastingCount is
     * delivered before that observer runs, it is still 0 and only the plain count title is shown.
     */
    private var fastingTime: Int = 0




    override fun initArgument(intent: Intent?) {
        // A missing extra or intent falls back to id 0.
        val id = intent?.getIntExtra("content", 0) ?: 0
        viewModel.querySpecifiedInfo(id)
        // Fresh entry for the current user, stamped now; mood 0 means no face picked yet.
        viewModel.moodModel = MoodModel(
            userId = userRepository.userId,
            recordTime = System.currentTimeMillis().toIntTimestamp(),
            mood = 0,
            moodTags = 0,
            custom = "",
            fasting = null
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        val fullText = getString(R.string.timer_end_fasting_log_mood)
        // The resource must contain "%s": with none, split yields one part and the destructuring
        // throws. With more than one, the text after the second "%s" is dropped. For example, "Log
        // %s mood" gives "Log " and " mood".
        val (pre, post) = fullText.split("%s")
        binding.tvFeeling1.text = pre
        binding.tvFeeling2.text = post

        // Preloads the EndFasting interstitial so finishCheckAd can show it later.
        if (!userRepository.isPrime) {
            fstAdManager.loadInterstitialAutoAd(this, AdSource.EndFasting)
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback {
            // With unsaved edits the DiscardDialog asks first; only result code 1000 leaves the
            // page, and any other result keeps it open.
            if (viewModel.hasChanged.value!!) {
                DiscardDialog().showForResult(
                    supportFragmentManager
                ) { _, resultCode, _ ->
                    if (resultCode == 1000) {
                        sendTag("fasting_completed")
                        finishCheckAd()
                    }
                }
            } else {
                sendTag("fasting_completed")
                finishCheckAd()
            }
        }

        // Close goes through the same dispatcher, so it gets the same discard check.
        binding.ivClose.click { onBackPressedDispatcher.onBackPressed() }

        // Each face stores its mood, slides to the tag page, shows its large emoji and sizes the
        // tag row to the panel width. Starving, Struggling and Calm load the negative labels; Good
        // and Awesome load the positive ones.
        binding.ivStarving.click {
            viewModel.moodModel.mood = FastingMoodInfo.Mood.Starving.value
            animToNext()
            binding.ivFeeling.setImageResource(R.drawable.end_fasting_emoji_1)
            binding.tagContainer.layoutParams.width = binding.clFeel.width
            showNegativeTags()
        }

        binding.ivStruggling.click {
            viewModel.moodModel.mood = FastingMoodInfo.Mood.Struggling.value
            animToNext()
            binding.ivFeeling.setImageResource(R.drawable.end_fasting_emoji_2)
            binding.tagContainer.layoutParams.width = binding.clFeel.width
            showNegativeTags()
        }

        binding.ivClam.click {
            viewModel.moodModel.mood = FastingMoodInfo.Mood.Calm.value
            animToNext()
            binding.ivFeeling.setImageResource(R.drawable.end_fasting_emoji_3)
            binding.tagContainer.layoutParams.width = binding.clFeel.width
            showNegativeTags()
        }

        binding.ivGood.click {
            viewModel.moodModel.mood = FastingMoodInfo.Mood.Good.value
            animToNext()
            binding.ivFeeling.setImageResource(R.drawable.end_fasting_emoji_4)
            binding.tagContainer.layoutParams.width = binding.clFeel.width
            showPositiveTags()
        }

        binding.ivAwesome.click {
            viewModel.moodModel.mood = FastingMoodInfo.Mood.Awesome.value
            animToNext()
            binding.ivFeeling.setImageResource(R.drawable.end_fasting_emoji_5)
            binding.tagContainer.layoutParams.width = binding.clFeel.width
            showPositiveTags()
        }

        // Returning to the faces clears the mood and tags and deselects all four tags. hasChanged
        // is not reset, so Save stays enabled.
        binding.llBack.click {
            animToEmoji()
            viewModel.moodModel.mood = 0
            viewModel.moodModel.moodTags = null
            binding.tvTag1.isSelected = false
            binding.tvTag2.isSelected = false
            binding.tvTag3.isSelected = false
            binding.tvTag4.isSelected = false
        }

        // A stored mood below 8 picks the negative-set value, otherwise the positive one. The
        // stored value matches the shown label only if the mood values split at 8 in the same way
        // as the showNegativeTags/showPositiveTags calls.
        binding.tvTag1.click {
            it.isSelected = !it.isSelected
            val tag =
                if (viewModel.moodModel.mood < 8) FastingMoodInfo.Mood.Hungry.value else FastingMoodInfo.Mood.Proud.value
            viewModel.updateTags(it.isSelected, tag)
        }

        binding.tvTag2.click {
            it.isSelected = !it.isSelected
            val tag =
                if (viewModel.moodModel.mood < 8) FastingMoodInfo.Mood.Cranky.value else FastingMoodInfo.Mood.Determined.value
            viewModel.updateTags(it.isSelected, tag)
        }

        binding.tvTag3.click {
            it.isSelected = !it.isSelected
            val tag = if (viewModel.moodModel.mood < 8) FastingMoodInfo.Mood.Tired.value
            else FastingMoodInfo.Mood.Energized.value
            viewModel.updateTags(it.isSelected, tag)
        }

        binding.tvTag4.click {
            it.isSelected = !it.isSelected
            val tag =
                if (viewModel.moodModel.mood < 8) FastingMoodInfo.Mood.Confused.value else FastingMoodInfo.Mood.Happy.value
            viewModel.updateTags(it.isSelected, tag)
        }

        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit marks the entry changed, even if the text ends up empty again.
                viewModel.moodModel.custom = s.toString()
                viewModel.setHasChangedState(true)
            }
        })

        binding.btnSave.click {
            // Skips taps on a disabled button.
            if (!it.isEnabled) return@click
            viewModel.save()
        }

        binding.clShare.click {
            // The share page opens only after gallery permission is granted; a denial does
            // nothing.
            requestGalleryPermission(this) { isGranted, _, _ ->
                if (isGranted) {
                    go("/timer/FstCompletedShare")
                }
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Binds the view model's requests to a progress dialog and to the shared error handling.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        viewModel.fastingModel.observe(this) { fasting ->
            fastingTime = fasting.endTimestamp - fasting.startTimestamp
            // Whole hours and leftover minutes; for example 59400 s gives 16 hours and 1800 s
            // left, which is 30 minutes.
            val hours =
                (fasting.endTimestamp - fasting.startTimestamp) / 3600
            val minutes = (fasting.endTimestamp - fasting.startTimestamp) % 3600 / 60
            binding.tvFastedTime.text =
                "$hours ${getString(R.string.common_unit_hours)} $minutes ${
                    getString(
                        R.string.common_unit_minutes
                    )
                }"

            val fastingPlan = userRepository.fastingPlan
            // The finish event fires only when the elapsed seconds reach the interval for the
            // user's plan; the extend info passed in may be null.
            if (getFastingPlanInterval(
                    FastingPlan.fromValue(
                        fastingPlan
                    ), userRepository.getUserAppInfo()?.extendInfo
                ) <= fastingTime
            ) SensorsUtil.traceEvent(
                "FinishFasting",
                "fastingPlan" to FastingPlan.fromValue(fastingPlan).name
            )
        }
        // On success, listeners tagged update_fasting and fasting_completed are notified before
        // the page closes. On failure a toast is shown and the page stays open.
        viewModel.saveSuccess.observe(this) {
            if (it) {
                sendTag("update_fasting")
                sendTag("fasting_completed")
                finishCheckAd()
            } else {
                toast(R.string.trends_fasting_weight_data_list_add_toast3)
            }
        }
        viewModel.fastingCount.observe(this) {
            val fastingPlan = userRepository.fastingPlan
            // A fast that reached the plan interval gets the extra title9 text after the count.
            // This relies on fastingTime already being set by the fastingModel observer.
            if (getFastingPlanInterval(
                    FastingPlan.fromValue(
                        fastingPlan
                    ), userRepository.getUserAppInfo()?.extendInfo
                ) <= fastingTime
            ) {
                binding.tvFinishNum.text =
                    "${String.format(getString(R.string.timer_end_fasting_title8), it)} ${
                        getString(
                            R.string.timer_end_fasting_title9
                        )
                    }"
            } else {
                binding.tvFinishNum.text =
                    String.format(getString(R.string.timer_end_fasting_title8), it)
            }
        }

        // Save is enabled only while there are unsaved changes.
        viewModel.hasChanged.observe(this) {
            binding.btnSave.isEnabled = it
        }
    }

    /**
     * Label order here lines up with the Hungry, Cranky, Tired, Confused values chosen in the tag
     * click handlers.
     */
    private fun showNegativeTags() {
        binding.tvTag1.text = getString(R.string.timer_end_title_mood1)
        binding.tvTag2.text = getString(R.string.timer_end_title_mood2)
        binding.tvTag3.text = getString(R.string.timer_end_title_mood3)
        binding.tvTag4.text = getString(R.string.timer_end_title_mood4)
    }

    /**
     * Label order lines up with the Proud, Determined, Energized, Happy values in the tag click
     * handlers.
     */
    private fun showPositiveTags() {
        binding.tvTag1.text = getString(R.string.timer_end_title_mood8)
        binding.tvTag2.text = getString(R.string.timer_end_title_mood6)
        binding.tvTag3.text = getString(R.string.timer_end_title_mood7)
        binding.tvTag4.text = getString(R.string.timer_end_title_mood5)
    }

    /**
     * Scrolls the panel by one full width over 300 ms; for example, with a width of 1080 px
     * scrollX runs from 0 to 1080, which brings the tag page into view. Picking a face counts as a
     * change.
     */
    private fun animToNext() {
        val anim = ValueAnimator.ofFloat(0F, binding.clFeel.width.toFloat())
        anim.duration = 300
        anim.addUpdateListener {
            binding.clFeel.scrollX = (it.animatedValue as Float).toInt()
        }
        anim.interpolator = DecelerateInterpolator()
        anim.start()
        viewModel.setHasChangedState(true)
    }

    /**
     * Runs the same scroll in reverse to show the faces again, without touching hasChanged.
     */
    private fun animToEmoji() {
        val anim = ValueAnimator.ofFloat(binding.clFeel.width.toFloat(), 0F)
        anim.duration = 300
        anim.addUpdateListener {
            binding.clFeel.scrollX = (it.animatedValue as Float).toInt()
        }
        anim.interpolator = DecelerateInterpolator()
        anim.start()
    }

    /**
     * Non-prime users see an interstitial ad before the page closes.
     */
    private fun finishCheckAd() {
        // While the progress dialog is shown, the activity asks the manager to display the ad. It
        // then finishes when the ad is dismissed, or at once if the ad could not be shown. Prime
        // users finish directly.
        if (!userRepository.isPrime) {
            viewModel.progressRequest.requestWithProgress(this) {
                val isSuccess =
                    fstAdManager.showInterstitialAutoAd(this@FastingCompletedActivity, AdSource.EndFasting, object :
                        FstAdListener {
                        override fun onAdLoaded(
                            type: AdType,
                            adPlatformType: AdPlatformType,
                            source: AdSource
                        ) {
                        }

                        override fun onAdDismiss(
                            type: AdType,
                            adPlatformType: AdPlatformType,
                            source: AdSource,
                            adInfo: AdInfo?,
                        ) {
                            finish()
                        }
                    })
                if (!isSuccess)
                    finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Any touch while a view holds focus hides the soft keyboard, and then normal dispatch
     * continues.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null) {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        // Releases the EndFasting interstitial loaded in initView.
        fstAdManager.clearInterstitialAd(AdSource.EndFasting)
        super.onDestroy()
    }
}
