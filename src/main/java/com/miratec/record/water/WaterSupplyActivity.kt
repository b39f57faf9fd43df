/*
 * Shows one day's water intake and lets the user change it. The amount is loaded from
 * WaterSupplyViewModel, and each plus or minus tap changes it by the chosen cup size and saves it
 * at once. onResume rebuilds the goal, unit, cup sizes and step from the user repository and MMKV,
 * and refresh pushes them to the goal text, wave and buttons. The tap handlers and the waterCurr
 * observer only change curr and then redraw through refreshButton and refreshCurr. The close icon,
 * system back, a successful save and both error paths all end in backPressedCallback, which sends
 * the update tags and, for non-prime users, tries the interstitial loaded in initData before
 * finishing.
 */
package com.miratec.record.water

import com.miratec.common.ui.BaseActivity
import android.content.Intent
import android.icu.util.Calendar
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingWaterInfo
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.miratec.base.const_.PageSource
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.exceptionhandler.NetworkExceptionHandler
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.util.ScreenUtils
import com.miratec.common.util.ozToML
import com.miratec.common.util.toOz
import com.miratec.common.util.toWater
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.record.R
import com.miratec.record.databinding.ActivityWaterSupplyBinding
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.toast
import com.miratec.util.VersionManager
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.TimeUtil
import com.miratec.util.view.click
import com.miratec.widgets.request.registerDialogProgress
import com.belvatix.android.common_network.vm.NetWorkException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@AndroidEntryPoint(BaseActivity::class)
class WaterSupplyActivity : Hilt_WaterSupplyActivity<ActivityWaterSupplyBinding>() {

    private val viewModel: WaterSupplyViewModel by viewModels()

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Start of today in millis unless the caller passes another day; the same value picks the day
     * to load and the day to save.
     */
    private var selectTimestamp = TimeUtil.getDateBeginTimeInMillis(Calendar.getInstance().timeInMillis)
    /**
     * Only the TIMER_FRAGMENT value changes behaviour, by switching to the journal tab on exit.
     */
    private var source = PageSource.JOURNAL_FRAGMENT.value

    @Inject
    lateinit var fstAdManager: IFstAdManager

    override fun initArgument(intent: Intent?) {
        intent?.apply {
            // A missing extra keeps the start-of-today default.
            selectTimestamp = intent.getLongExtra("timeInMills", selectTimestamp)
        }
        intent?.getStringExtra("source")?.let {
            source = it
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only non-prime users preload the ad, but onDestroy clears it for everyone.
        if (!userRepository.isPrime) {
            fstAdManager.loadInterstitialAutoAd(this, AdSource.UpdateWater)
        }
    }

    override fun onDestroy() {
        fstAdManager.clearInterstitialAd(AdSource.UpdateWater)
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        (binding.statusBar.layoutParams as ConstraintLayout.LayoutParams).height =
            ScreenUtils.getStatusBarHeight(this)
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).height =
            ScreenUtils.getActionBarSize(this)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Registering the callback routes system back through the same exit logic as the close
        // icon.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        binding.ivClose.click {
            // Goes through the dispatcher instead of calling finish, so the tags and ad logic in
            // backPressedCallback still run.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.ivSet.click {
            go("/record/JournalWaterSetting")
        }
        binding.set2.click {
            go("/record/JournalWaterSetting")
        }
        binding.edit.click {
            WaterGoalDialog()
                .withArgs {
                    it.putInt("water_unit", unit)
                    it.putInt("source", 0)
                }
                .withCallback {
                    // A positive result means the goal was set. Goal and unit are read back from
                    // storage rather than from the dialog result, and step is picked again at the
                    // same cupSizeIndex from the list that matches the new unit.
                    if (it > 0) {
                        goal = userRepository.getTargetWater()
                        unit = if (DefaultMMKVManager.INSTANCE.getBoolean("water_unit")) {
                            UserExtendInfo.WaterUnit.OZ.value
                        } else {
                            UserExtendInfo.WaterUnit.ML.value
                        }
                        step = if (unit == UserExtendInfo.WaterUnit.ML.value) {
                            mlSize[cupSizeIndex]
                        } else {
                            ozSize[cupSizeIndex]
                        }
                        refresh()
                    }
                }
                .show(supportFragmentManager)
        }
        binding.minus.click {
            // Clamped in display units, then converted back. For example, a shown 50 with step 100
            // gives max(0, -50) = 0, which disables minus.
            curr = (max(0, curr.toWater() - step)).toOz()
            refreshButton()
            refreshCurr(true)
            // Every tap saves straight away; there is no separate confirm step.
            save()
        }
        binding.plus.click {
            // For example, in ML with 9950 shown and step 100, min(10000, 10050) gives 10000, and
            // refreshButton then disables plus.
            curr = (min(maxGoal, curr.toWater() + step)).toOz()
            refreshButton()
            refreshCurr(true)
            save()
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            SensorsUtil.traceEvent("RecordData", "recordType" to "Water", "isFuture" to false)
            sendTag("update_water")
            // Coming from the timer tab, leaving also moves the home screen to the journal tab and
            // today.
            if (source == PageSource.TIMER_FRAGMENT.value) {
                sendEvent("tab_journal", "goToHomeTab")
                sendTag("journal_change_to_today")
            }
            if (!userRepository.isPrime) {
                viewModel.progressRequest.requestWithProgress(this) {
                    // A false return means no ad was shown, so the screen finishes at once. A true
                    // return defers finish to onAdDismiss.
                    if (!fstAdManager.showInterstitialAutoAd(this@WaterSupplyActivity, AdSource.UpdateWater, object : FstAdListener {
                            override fun onAdLoaded(
                                type: AdType,
                                adPlatformType: AdPlatformType,
                                source: AdSource,
                            ) {
                            }

                            override fun onAdDismiss(
                                type: AdType,
                                adPlatformType: AdPlatformType,
                                source: AdSource,
                                info: AdInfo?,
                            ) {
                                finish()
                            }
                        })
                    ) {
                        finish()
                    }
                }
            } else {
                finish()
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        // After the default handling, both error kinds leave the screen through the back-press
        // flow.
        registerProgressErrorHandler(viewModel, object : NetworkExceptionHandler(this@WaterSupplyActivity) {
            override fun handleNetworkException(exception: NetWorkException) {
                super.handleNetworkException(exception)
                save = true
                onBackPressedDispatcher.onBackPressed()
            }

            override fun handleOtherException(e: Throwable) {
                super.handleOtherException(e)
                save = true
                onBackPressedDispatcher.onBackPressed()
            }
        })
        // The loaded amount replaces curr without animation.
        viewModel.waterCurr.observe(this) {
            curr = it
            refreshButton()
            refreshCurr(false)
        }
        // A successful save shows a toast and then leaves through the same back flow as the close
        // icon.
        viewModel.waterSave.observe(this) {
            save = true
            toast(R.string.common_text_saved)
            onBackPressedDispatcher.onBackPressed()
        }
        // Called after both observers are attached, so the loaded amount and save results reach
        // them.
        viewModel.getWaterData(selectTimestamp)
    }

    override fun onResume() {
        super.onResume()
        // The extend info is JSON. If it is missing, the custom cup size and cup index both fall
        // back to 0.
        val info = GsonUtil.gson.fromJson(userRepository.getUserAppInfo()?.extendInfo, UserExtendInfo::class.java)
        goal = userRepository.getTargetWater()
        unit = if (DefaultMMKVManager.INSTANCE.getBoolean("water_unit")) {
            UserExtendInfo.WaterUnit.OZ.value
        } else {
            UserExtendInfo.WaterUnit.ML.value
        }
        val customSize = info?.customWaterSize ?: 0
        // The first resume appends the custom cup as a sixth entry, and later resumes overwrite
        // index 5. A stored 1250 becomes an oz entry of 13 after dividing by 100 and rounding.
        if (ozSize.size < 6) {
            ozSize.add((customSize / 100f).roundToInt())
            mlSize.add(customSize.ozToML())
        } else {
            ozSize[5] = (customSize / 100f).roundToInt()
            mlSize[5] = customSize.ozToML()
        }
        cupSizeIndex = info?.cupSizeIndex ?: 0
        step = if (unit == UserExtendInfo.WaterUnit.ML.value) {
            mlSize[cupSizeIndex]
        } else {
            ozSize[cupSizeIndex]
        }
        refresh()
    }

    /**
     * Held in the form toOz produces. Display code always converts it with toWater, and limits are
     * compared after maxGoal.toOz().
     */
    private var curr = 0
    private var goal = 0
    private var save = false
    private var unit = UserExtendInfo.WaterUnit.OZ.value
    private var cupSizeIndex = 0
    /**
     * Five presets per unit, kept index-aligned with mlSize, so one cupSizeIndex picks the same
     * cup in either unit.
     */
    private var ozSize = mutableListOf(3, 5, 7, 8, 16)
    private var mlSize = mutableListOf(100, 150, 200, 250, 500)
    /**
     * Placeholder until onResume or the goal dialog picks a step from the size lists.
     */
    private var step = 100
    /**
     * Upper bound in display units for the plus button. refresh replaces it with MAX_OZ or MAX_ML
     * for the current unit.
     */
    private var maxGoal = 338

    /**
     * Redraws everything that depends on the unit and the goal. It must run after unit, goal and
     * step are set, because maxGoal is chosen here before the buttons are redrawn.
     */
    private fun refresh() {
        when (unit) {
            UserExtendInfo.WaterUnit.OZ.value -> {
                binding.tvGoal.text = getString(R.string.timer_water_oz, goal.toWater())
                binding.tvStep.text = "$step ${getString(R.string.general_oz)}"
                maxGoal = MAX_OZ
            }

            UserExtendInfo.WaterUnit.ML.value -> {
                binding.tvGoal.text = getString(R.string.timer_water_ml, goal.toWater())
                binding.tvStep.text = "$step ${getString(R.string.general_ml)}"
                maxGoal = MAX_ML
            }
        }
        // The wave's full height equals the goal, so reaching the goal fills it.
        binding.wave.setMaxValue(goal.toWater())
        refreshButton()
        refreshCurr(false)
    }

    private fun refreshButton() {
        binding.minus.isEnabled = curr != 0
        // The limit is converted to curr's stored form, so the comparison matches the clamp in the
        // plus handler.
        binding.plus.isEnabled = curr != maxGoal.toOz()
        binding.ivMinus.alpha = if (curr == 0) 0.5f else 1f
        binding.ivPlus.alpha = if (curr == maxGoal.toOz()) 0.5f else 1f
        binding.tvStep.alpha = if (curr == maxGoal.toOz()) 0.5f else 1f
    }

    /**
     * Animation is used only for user taps, not for loaded data or a full refresh.
     */
    private fun refreshCurr(anim: Boolean) {
        when (unit) {
            UserExtendInfo.WaterUnit.OZ.value -> {
                binding.tvTotal.text = "${curr.toWater()} ${getString(R.string.general_oz)}"
            }

            UserExtendInfo.WaterUnit.ML.value -> {
                binding.tvTotal.text = "${curr.toWater()} ${getString(R.string.general_ml)}"
            }
        }
        binding.wave.setProgress(curr.toWater(), anim)
    }

    private fun save() {
        val info = FastingWaterInfo().apply {
            // curr is sent in its stored form. The creation time goes in timestamp, while
            // selectTimestamp tells the view model which day the record belongs to.
            amount = curr
            version = VersionManager.getVersionNameAbandonCode(this@WaterSupplyActivity)
            timestamp = System.currentTimeMillis().toIntTimestamp()
        }
        viewModel.saveWaterData(info, selectTimestamp)
    }

    companion object {
        /**
         * Matches the initial maxGoal, so the oz limit is the same before and after the first
         * refresh.
         */
        private const val MAX_OZ = 338
        private const val MAX_ML = 10000 // 10 * 1000ml
    }
}
