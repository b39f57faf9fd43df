/*
 * Shows the result of a Prime purchase and keeps the user on the screen until it resolves. If the
 * user repository already reports Prime, the success views appear at once and the event is
 * reported. Otherwise the view model refreshes the purchase history using the launch arguments.
 * Any payLog emission switches to the success state, sends the "primeSuccess" tag and reports the
 * event. Errors only reveal the close button, which is the sole way to leave.
 */
package com.miratec.prime.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import cn.belvatix.be.model.sa.ClientSaNames
import com.drake.channel.sendTag
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ui.BaseActivity
import com.miratec.common.util.getBooleanArg
import com.miratec.common.util.getIntArg
import com.miratec.common.util.getStringArg
import com.miratec.common.util.ScreenUtils
import com.miratec.prime.R
import com.miratec.prime.databinding.ActivityPrimeStatusBinding
import com.miratec.sensor.SensorsUtil
import com.miratec.util.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class PrimeStatusActivity : Hilt_PrimeStatusActivity<ActivityPrimeStatusBinding>() {
    /**
     * Activity-scoped view model whose payLog and queryException streams drive the screen state.
     */
    private val viewModel: PrimeStatusViewModel by viewModels()

    /**
     * [initArgument]
     * 商品ID
     */
    private var productId: String = ""

    /**
     * [initArgument]
     * payId
     */
    private var token: String = ""

    /**
     * [initArgument]
     * 来源
     */
    private var source: Int = 0

    /**
     * [initArgument]
     */
    private var activityId: Int = 0

    /**
     * [initArgument]
     * 是否来自广告
     */
    private var fromAd: Boolean = false
    /**
     * Read from the "period" argument, defaulting to 0, and used only in the analytics event.
     */
    private var period: Int = 0

    @Inject
    lateinit var userRepository: UserRepository

    override fun initArgument(intent: Intent?) {
        productId = getStringArg("productId") ?: ""
        // The token comes from the "payedId" key; a missing value becomes an empty string.
        token = getStringArg("payedId") ?: ""
        source = getIntArg("source", 0) ?: 0
        activityId = getIntArg("activityId", 0) ?: 0
        fromAd = getBooleanArg("fromAd", false) ?: false
        period = getIntArg("period", 0) ?: 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Back is only allowed once the close button is shown
        onBackPressedDispatcher.addCallback {
            // While the close button is hidden, this callback still consumes back presses but does
            // nothing, so back is blocked.
            if (binding.ivClose.visibility == View.VISIBLE) {
                // This uses the same result code as the close button, so the caller sees one
                // outcome either way.
                setResult(RESULT_FIRST_USER)
                finish()
            }
        }

        /**
         * 关闭按钮默认不可见
         */
        binding.ivClose.visibility = View.GONE

        // The top margin equals the status bar height, so the close button sits below the status
        // bar.
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        (binding.ivClose.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight

        /**
         * 判断是否是Prime用户
         */
        if (userRepository.isPrime) {
            // An existing Prime user skips the wait: requestNetData makes no refresh call, so this
            // is the only success report.
            binding.ivClose.visibility = View.VISIBLE
            binding.tvSure.visibility = View.GONE
            binding.tvSuccess.visibility = View.VISIBLE
            binding.tvThanks.visibility = View.VISIBLE
            reportSuccess()//上报Prime成功
        } else {
            // This is the waiting state, with close and back blocked until payLog or an error
            // arrives.
            binding.ivClose.visibility = View.GONE
            binding.tvSure.visibility = View.VISIBLE
            binding.tvSuccess.visibility = View.GONE
            binding.tvThanks.visibility = View.GONE
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener {
            setResult(RESULT_FIRST_USER)
            finish()
        }
    }

    override fun requestNetData() {
        if (!userRepository.isPrime) {
            // The stored int source is mapped to the enum here and again when reporting.
            viewModel.refreshPrimeHistory(
                this,
                productId,
                token,
                ClientSaNames.FastingPrimeSource.fromValue(source),
                activityId,
                fromAd
            )
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // The emitted value is ignored; any emission counts as success.
        viewModel.payLog.observe(this) {
            binding.ivClose.visibility = View.VISIBLE
            // Broadcasts the tag to channel subscribers elsewhere in the app.
            sendTag("primeSuccess")
            //切换页面成功显示
            binding.tvSure.visibility = View.GONE
            binding.tvSuccess.visibility = View.VISIBLE
            binding.tvThanks.visibility = View.VISIBLE
            reportSuccess()
        }
        // On a progress error, only the close button is revealed; the success views stay hidden.
        registerProgressErrorHandler(this, viewModel, Observer<Throwable> {
            binding.ivClose.visibility = View.VISIBLE
        })
        viewModel.queryException.observe(this) {
            this@PrimeStatusActivity.toast(R.string.common_server_connect_fail)
            binding.ivClose.visibility = View.VISIBLE
        }
    }

    private fun reportSuccess() {
        SensorsUtil.traceEvent(
            "SubscriptionSuccess",
            "activityId" to activityId,
            "period" to period,
            "productId" to productId,
            "source" to ClientSaNames.FastingPrimeSource.fromValue(source).name
        )
    }

}
