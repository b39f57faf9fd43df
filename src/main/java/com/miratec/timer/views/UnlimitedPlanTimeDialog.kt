/*
 * Bottom-sheet dialog that switches the current user's fasting plan to the unlimited plan. Prime
 * users save at once. Other users are sent through an interstitial ad to the prime page, and an
 * "update_prime" tag later triggers the same save. Saving edits the cached user model and extend
 * info and passes both to the view model's updateUser. Its success LiveData broadcasts
 * "fasting_plan_change" and closes the dialog. goToPrime sets a flag that onResume checks to close
 * the dialog when the user comes back still without prime.
 */
package com.miratec.timer.views

import android.os.Bundle
import android.view.Gravity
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
import com.miratec.timer.databinding.DialogUnlimitedPlanTimeBinding
import com.miratec.timer.viewmodels.WeekPlanTimeViewModel
import com.miratec.util.GsonUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.miratec.common.dialog.BaseMVVMDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseMVVMDialogFragment::class)
class UnlimitedPlanTimeDialog :
    Hilt_UnlimitedPlanTimeDialog<DialogUnlimitedPlanTimeBinding>() {

    /**
     * Mirrors the latest goToPrime value, so onResume only acts after the view model has reported
     * a jump to the prime page.
     */
    private var jumpPrime = false
    @Inject
    lateinit var userRepository: UserRepository

    internal val viewModel : WeekPlanTimeViewModel by viewModels()
    @Inject
    lateinit var fstAdManager: IFstAdManager

    /**
     * Full width, anchored to the bottom, with a slide animation, so the dialog behaves as a
     * bottom sheet.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.text = getString(R.string.setting_plan,"")
        binding.tvPeople.text = getString(R.string.setting_customplan3,"1457")
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivClose.click{
            dismiss()
        }
        binding.cancel.click{
            dismiss()
        }
        binding.save.click{
            if(userRepository.isPrime()){
                save()
            }else{
                // Non-prime users get an interstitial ad, then the prime page
                viewModel.progressRequest.requestWithProgress(this){
                    // If this returns false, no ad is shown and the prime page opens directly
                    // below. If it returns true, onAdDismiss opens the prime page instead.
                    if(!fstAdManager.showInterstitialAutoAd(requireActivity(),AdSource.SwitchFastingPlan,
                            object : FstAdListener {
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
                                    info: AdInfo?,
                                ) {
                                    viewModel.goToPrimePage(ClientSaNames.FastingPrimeSource.MorePlanJournal)
                                    // Preloads the next ad for the same source, so a later save
                                    // tap can show one without waiting.
                                    fstAdManager.loadInterstitialAutoAd(requireActivity(),AdSource.SwitchFastingPlan)
                                }
                            })){
                        viewModel.goToPrimePage(ClientSaNames.FastingPrimeSource.MorePlanJournal)
                    }
                }
            }
            // Logged on every save tap, whether or not the user is prime, and before updateUser
            // reports success.
            SensorsUtil.traceEvent("SaveFastingPlanSuccess",
                "type" to FastingPlan.PLAN_Unlimited.name)
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Hooks the view model's requests to the dialog's progress indicator and error handling,
        // covering both the ad request and updateUser.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        // Once prime status changes elsewhere, the plan is saved without a second tap on save.
        receiveTagLive("update_prime"){
            save()
        }
        // Other screens listening for the tag refresh their plan before this dialog closes.
        viewModel.success.observe(this){
            sendTag("fasting_plan_change")
            dismiss()
        }

        viewModel.goToPrime.observe(this){
            jumpPrime = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from the prime page without buying closes the dialog
        if(jumpPrime){
            if(!userRepository.isPrime()){
                dismiss()
            }
        }
    }

    private fun save(){
        // With no cached user model nothing is saved and the dialog stays open.
        userRepository.userModel?.let {
            it.fastingPlan = FastingPlan.PLAN_Unlimited.value
            // Gson returns null for null or empty JSON, so a missing extendInfo falls back to a
            // fresh UserExtendInfo.
            val info = GsonUtil.gson.fromJson(
                userRepository.userAppInfo?.extendInfo,
                UserExtendInfo::class.java
            ) ?: UserExtendInfo()
            // The plan's preferred start is the moment of saving.
            info.preferFastingStartTime = System.currentTimeMillis().toIntTimestamp()
            viewModel.updateUser(it,info)
        }
    }
}
