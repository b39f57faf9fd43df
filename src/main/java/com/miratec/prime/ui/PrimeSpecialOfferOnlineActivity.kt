/*
 * Shows a special-offer subscription page built from a plan that arrives as JSON in the launching
 * intent. Argument parsing finishes the activity when that plan is missing. View setup themes the
 * page from the plan's colors and shows either a countdown or a fixed label on the subscribe
 * button. Observers feed the loaded prices into the price view and route payment results. Tapping
 * subscribe reloads prices if none are loaded, or else pays for the selected SKU. A user-cancelled
 * purchase opens a retention dialog once, and confirming it restarts payment. isDarkMode and
 * borderColor are set during view setup and read when prices arrive.
 */
package com.miratec.prime.ui

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.sa.ClientSaNames.FastingPrimeSource
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.tools.ToolImmersionBar
import com.miratec.common.util.countdown
import com.miratec.common.util.getIntArg
import com.miratec.common.util.getJsonParam
import com.miratec.prime.R
import com.miratec.prime.databinding.PrimeActivitySpecialOfferOnlineBinding
import com.miratec.prime.ui.base.PrimeBaseActivity
import com.miratec.primebase.entity.model.BillingResponse
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.view.click
import com.miratec.util.view.setImageUrl
import com.miratec.widgets.request.registerDialogProgress
import com.belvatix.android.tool.ToolException
import com.noober.background.drawable.DrawableCreator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint(PrimeBaseActivity::class)
class PrimeSpecialOfferOnlineActivity :
    Hilt_PrimeSpecialOfferOnlineActivity<PrimeActivitySpecialOfferOnlineBinding>() {

    private val viewModel by viewModels<PrimeSoViewModel>()

    //订阅来源
    private var source: FastingPrimeSource = FastingPrimeSource.Unknown

    /**
     * Ensures the retention dialog appears at most once per activity instance; nothing resets it.
     */
    private var missoutShow: Boolean = false
    private var activityId: Int = 0
    private var activityPlan: SubscriptionActivityPlanInfo? = null

    private var isDarkMode = false
    /**
     * Fallback border color, kept when the plan's color JSON fails to parse before the border
     * color is read.
     */
    private var borderColor = 0xFFFF6C6C.toInt()
    private val date = Date(0)

    override fun initArgument(intent: Intent?) {
        super.initArgument(intent)
        // getIntArg can return null, so 0 is the default both when the key is absent and when the
        // result is null.
        activityId = getIntArg("activityId", 0) ?: 0
        source = FastingPrimeSource.fromValue(intent?.getIntExtra("source", 0) ?: 0)
        activityPlan = this.intent?.extras?.getJsonParam("bundle_key_data", SubscriptionActivityPlanInfo::class.java)
        // finish() does not stop this method; later code reaches the plan only through ?. so it
        // does nothing plan-related when the plan is null.
        if (activityPlan == null) finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        SensorsUtil.enterPrimeCenter(source, activityId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        viewAddStatusBarPadding(binding.imgClose)
        binding.bottomGroup.showSubscribeButton(false)
        binding.bottomGroup.showArrowAnimation(false)
        binding.bottomGroup.showTwinkingAnimation(false)

        activityPlan?.apply {
            subscriptionActivityPlan?.apply {
                // Only the exact value "dark" turns on dark mode; any other text, including null,
                // means light.
                isDarkMode = text == "dark"
                borderColor = setUIByActivityPlan(this, isDarkMode)
                if (!showEndTimestamp) {
                    // endTime is compared with seconds since the epoch. For example, an endTime
                    // 3600 s ahead of now starts a 3600-second countdown; a past endTime gives a
                    // negative value.
                    showCountDown((endTime - System.currentTimeMillis() / 1000).toInt())
                } else {
                    binding.bottomGroup.buttonText = getString(R.string.prime_button)
                }
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        observerPrimeStatus()
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        viewModel.activityPlanData.observe(this) {
            // Uses whatever border color and mode are current when the price data is emitted.
            binding.priceView.setPriceInfo(it.priceList, borderColor, true, isDarkMode)
        }
        viewModel.payResult.observe(this) {
            processPayResult(it)
        }
    }

    private fun processPayResult(it: Pair<Int, String>) {
        // Navigates only when the selected SKU still reports isSelect, passing the pair's string
        // along with the SKU type.
        if (it.first == BillingResponse.OK) {
            val skuItem = binding.priceView.getSelectSku()
            if (skuItem?.isSelect == true) {
                gotoPrimeStatusPage(
                    skuItem.sku, it.second, source.value, activityId, false,
                    skuItem.getType().value
                )
            }
        } else if (it.first == BillingResponse.USER_CANCELED) {
            // The dialog result code 1000 means the user chose to continue, which retries payment;
            // any other code is recorded as a cancel.
            if (!missoutShow) {
                // 购买流程返回前台，弹出挽留弹窗
                PrimeConfirmationDialog().setCallback { requestCode, resultCode, data ->
                    continuePayResult(resultCode == 1000)
                    if (resultCode != 1000) {
                        SensorsUtil.missoutCancel(source)
                    }
                }.show(supportFragmentManager)
                missoutShow = true
                SensorsUtil.missoutExpo(source)
            }
        }
    }

    /**
     * Retries payment with the current selection and does nothing when no SKU is selected.
     */
    private fun continuePayResult(result: Boolean) {
        if (result) {
            viewModel.run {
                binding.priceView.getSelectSku()?.let {
                    pay(this@PrimeSpecialOfferOnlineActivity, it.sku, source)
                    SensorsUtil.clickSubscribeNow(source, it.sku, activityId)
                }
            }
        }
    }

    override fun requestNetData() {
        activityPlan?.let {
            // Prices can only be queried with a plan, but the prime status check runs regardless.
            viewModel.queryPrice(it)
        }
        viewModel.checkPrimeStatus(source, activityId)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        binding.imgClose.click {
            SensorsUtil.clickPrimeXIcon(source, activityId)
            finish()
        }
        binding.bottomGroup.onSubscribeClick = {
            if (binding.priceView.getSkuList() == null) {
                activityPlan?.let { viewModel.queryPrice(it) }
            } else {
                binding.priceView.getSelectSku()?.let {
                    viewModel.pay(this@PrimeSpecialOfferOnlineActivity, it.sku, source)
                    SensorsUtil.clickSubscribeNow(source, it.sku, activityId)
                }
            }
        }
    }

    /**
     * Returns borderColor, which is also assigned inside. If parsing fails partway, the values
     * already parsed stay, and the background, button and animation steps after the catch still
     * run.
     */
    private fun setUIByActivityPlan(
        subscriptionActivityPlan: SubscriptionActivityPlan,
        darkMode: Boolean
    ): Int {
        ToolImmersionBar.setStatusBarColor(
            this, R.color.transparent, R.color.transparent,
            !darkMode
        )
        try {
            val color = GsonUtil.gson.fromJson(
                subscriptionActivityPlan.color,
                SubscriptionActivityPlan.DisplayColor::class.java
            )
            borderColor = Color.parseColor(color.maxPriceBorderColor)
            val maxButtonColor = Color.parseColor(color.maxButtonColor)
            val minColor = Color.parseColor(color.minButtonColor)
            // 30 * density gives 30 dp corners; angle 0 runs the gradient horizontally from the
            // max to the min button color.
            val subscribeBti = DrawableCreator.Builder()
                .setCornersRadius(Resources.getSystem().displayMetrics.density * 30f)
                .setGradientAngle(0)
                .setGradientColor(maxButtonColor, minColor).build()
            binding.bottomGroup.setSubscribeViewBackground(subscribeBti)
        } catch (exception: Exception) {
            ToolException.printStackTrace(javaClass, "Prime SO 解析颜色出错", exception)
        }
        binding.bottomGroup.changeDescTextColor(darkMode)
        binding.imgBackground.setImageUrl(subscriptionActivityPlan.pageUrl)
        binding.bottomGroup.showSubscribeButton(true)
        binding.bottomGroup.showTwinkingAnimation(true)
        return borderColor
    }

    private fun showCountDown(countdown: Int) {
        lifecycleScope.countdown(countdown, onTick = {
            binding.bottomGroup.buttonText =
                """${showActivityCountDownString(it * 1000L)}
                    |${getString(R.string.prime_button)}
                """.trimMargin()
        })
    }

    private fun showActivityCountDownString(countDown: Long): String {
        date.time = countDown
        return getHourMinSecFormat(countDown)
    }

    /**
     * Example: 93,784,000 ms gives day 1, hours 2, minute 3, second 4; since that is not over 3
     * days, the days fold into hours, giving "26:03:04".
     */
    private fun getHourMinSecFormat(countDown: Long): String {
        val oneDay: Long = 24 * 60 * 60 * 1000
        val day = countDown / oneDay
        val remind = countDown - day * oneDay
        val oneHour = 60 * 60 * 1000
        val hours = remind / oneHour
        val minute = (remind - hours * oneHour) / (60 * 1000)
        val second = (remind - hours * oneHour - minute * 60 * 1000) / (1000)
        // Exactly 3 days is not greater than 3 days, so it renders as "72:00:00". Anything longer
        // shows days plus hh:mm and drops the seconds.
        return if (countDown > 3 * oneDay) { //大于3天
            "$day ${getString(R.string.common_unit_day2)} " + String.format(
                "%02d:%02d",
                hours,
                minute
            )
        } else {
            String.format("%02d:%02d:%02d", hours + 24 * day, minute, second)
        }
    }
}
