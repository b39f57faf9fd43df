/*
 * Shows a bottom-anchored dialog where the user sets custom fasting and eating lengths in whole
 * hours, from 1 to 168 each. It seeds both values from the stored extend info and writes them back
 * in seconds. A save by a prime user goes straight to the view model. Otherwise the user sees an
 * interstitial ad or the prime page, and an "update_prime" tag triggers the save later. A success
 * event broadcasts "fasting_plan_change" and closes the dialog. The goToPrime flag is checked in
 * onResume, which closes the dialog if the user comes back still not prime.
 */
package com.miratec.timer.views

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingPlan
import cn.belvatix.be.model.sa.ClientSaNames
import com.drake.channel.receiveTagLive
import com.drake.channel.sendTag
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.sensor.SensorsUtil
import com.miratec.timer.R
import com.miratec.timer.databinding.DialogCustomPlanTimeBinding
import com.miratec.timer.viewmodels.WeekPlanTimeViewModel
import com.miratec.util.GsonUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.miratec.common.dialog.BaseMVVMDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseMVVMDialogFragment::class)
class CustomPlanTimeDialog : Hilt_CustomPlanTimeDialog<DialogCustomPlanTimeBinding>() {
    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var fstAdManager: IFstAdManager

    /**
     * Set from viewModel.goToPrime and checked in onResume; once true it stays true, so every
     * later resume repeats the prime check.
     */
    private var jumpPrime = false

    val viewModel: WeekPlanTimeViewModel by viewModels()

    /**
     * Defaults, kept when the stored value is missing or converts to zero hours.
     */
    private var fastingTime: Int = 49
    private var eatingTime: Int = 12

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.text = getString(R.string.setting_plan, "")
        binding.tvPeople.text = getString(R.string.setting_customplan3,"3131")

        // Stored plan durations are in seconds, shown in hours
        val info: UserExtendInfo? =
            GsonUtil.gson.fromJson(userRepository.userAppInfo?.extendInfo, UserExtendInfo::class.java)
        // Integer division truncates, so 5400 seconds becomes 1 hour. Any value under 3600 gives
        // 0, which the check below rejects. Missing info gives null, and the default stays.
        var f = info?.let {
            it.customPlanFastingSeconds / 3600
        }
        if(f != 0 && f != null) {
            fastingTime = f
        }
        
        f = info?.let {
            it.customPlanEatingSeconds / 3600
        }

        if (f != 0 && f != null) {
            eatingTime = f
        }
        refreshTime()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivClose.click {
            dismiss()
        }

        // Only prime users save here; for others the save happens only if the "update_prime" tag
        // arrives later.
        binding.save.click {
            if (userRepository.isPrime) {
                save()
            }else{
                viewModel.progressRequest.requestWithProgress(this) {
                        val activity = requireActivity()
                        val adCallback = object : FstAdListener {
                            override fun onAdDismiss(
                                type: AdType,
                                adPlatformType: AdPlatformType,
                                source: AdSource,
                                adInfo: AdInfo?
                            ) {
                                // The ad may close after the dialog is detached, and
                                // requireActivity would then throw, so nothing runs unless the
                                // fragment is still added.
                                if(isAdded) {
                                    viewModel.goToPrimePage(ClientSaNames.FastingPrimeSource.MorePlanJournal)
                                    // Requests another interstitial for the same source after this
                                    // one is dismissed.
                                    fstAdManager.loadInterstitialAutoAd(requireActivity(), AdSource.SwitchFastingPlan)
                                }
                            }

                            override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {
                            }
                        }
                        val showRes: Boolean =
                                fstAdManager.showInterstitialAutoAd(activity, AdSource.SwitchFastingPlan, adCallback)
                        // When no ad can be shown, the user goes straight to the prime page.
                        if (!showRes) {
                            viewModel.goToPrimePage(ClientSaNames.FastingPrimeSource.MorePlanJournal)
                        }
                    }
            }
            SensorsUtil.traceEvent(
                "SaveFastingPlanSuccess",
                "type" to FastingPlan.PLAN_Custom.name
            )
        }
        binding.ivFastingMinus.setOnClickListener {
            // Each tap moves by one hour, clamped to MIN_TIME..MAX_TIME; for example, minus at 1
            // stays 1 and plus at 168 stays 168.
            fastingTime = fastingTime.minus(1).coerceAtLeast(MIN_TIME)
            refreshTime()
        }
        binding.ivFastingPlus.setOnClickListener {
            fastingTime = fastingTime.plus(1).coerceAtMost(MAX_TIME)
            refreshTime()
        }
        binding.ivEatingMinus.setOnClickListener {
            eatingTime = eatingTime.minus(1).coerceAtLeast(MIN_TIME)
            refreshTime()
        }
        binding.ivEatingPlus.setOnClickListener {
            eatingTime = eatingTime.plus(1).coerceAtMost(MAX_TIME)
            refreshTime()
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        // Runs save whenever this tag is received, which lets a non-prime user's choice be kept
        // after upgrading.
        receiveTagLive("update_prime") {
            save()
        }
        // Other screens learn of the change through the tag before the dialog closes.
        viewModel.success.observe(this) {
            sendTag("fasting_plan_change")
            dismiss()
        }

        viewModel.goToPrime.observe(this) {
            jumpPrime = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Returned from the prime page without subscribing
        if (jumpPrime) {
            if (!userRepository.isPrime) {
                dismiss()
            }
        }
    }

    /**
     * Does nothing when there is no user model. The stored extend info is parsed again, or a fresh
     * one is made, so its other fields pass through unchanged; for example, 16 hours is stored as
     * 57600 seconds. The fasting start preference is reset to the current time.
     */
    private fun save() {
        userRepository.userModel?.let { user ->
            user.fastingPlan = FastingPlan.PLAN_Custom.value
            val userExtendInfo = (GsonUtil.gson.fromJson(
                userRepository.userAppInfo?.extendInfo,
                UserExtendInfo::class.java
            ) ?: UserExtendInfo()).apply {
                customPlanFastingSeconds = fastingTime * 3600
                customPlanEatingSeconds = eatingTime * 3600
                preferFastingStartTime = System.currentTimeMillis().toIntTimestamp()
            }
            viewModel.updateUser(user, userExtendInfo)
        }
    }

    private fun refreshTime(){
        binding.tvFastingTime.text = "${fastingTime} ${getString(R.string.common_unit_hour)}"
        binding.tvEatingTime.text = "${eatingTime} ${getString(R.string.common_unit_hour)}"
        // Dims a button to half opacity at the bound it can't pass; the literals 1 and 168 must
        // stay in step with MIN_TIME and MAX_TIME.
        binding.ivFastingMinus.alpha = if (fastingTime == 1) 0.5f else 1f
        binding.ivFastingPlus.alpha = if (fastingTime == 168) 0.5f else 1f
        binding.ivEatingMinus.alpha = if (eatingTime == 1) 0.5f else 1f
        binding.ivEatingPlus.alpha = if (eatingTime == 168) 0.5f else 1f
    }

    /**
     * Inclusive hour bounds for both durations; 168 hours is seven days.
     */
    companion object {
        private const val MIN_TIME = 1
        private const val MAX_TIME = 168
    }
}
