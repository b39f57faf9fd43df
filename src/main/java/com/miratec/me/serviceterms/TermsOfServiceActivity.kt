/*
 * Shows a web page in a full-size web view and, for Google Play users with an active subscription
 * that is not lifetime gold, adds a cancel-subscription entry below it. The web view is built in
 * initView, which then runs checkCancel to ask the view model for the subscription state. A true
 * answer adds the entry. Tapping the entry opens the Play subscriptions page through
 * openGoogleLauncher. On return the state is queried again, and a false answer shows a dialog and
 * removes the entry.
 */
package com.miratec.me.serviceterms

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import cn.belvatix.be.model.subscription.SubscriptionStatus
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.base.user.UserRepository
import com.miratec.common.databinding.BaseMiratecWebviewBinding
import com.miratec.common.tools.ToolImmersionBar
import com.miratec.common.util.getStringArg
import com.miratec.common.webview.MiratecWebView
import com.miratec.common.webview.WebViewActivity
import com.miratec.sensor.SensorsUtil
import com.miratec.util.CommonUtil
import com.belvatix.android.tool.ToolException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Terms of Service and Privacy Policy
 */
@AndroidEntryPoint(WebViewActivity::class)
class TermsOfServiceActivity : Hilt_TermsOfServiceActivity<BaseMiratecWebviewBinding>() {

    /**
     * Read from the "webViewUrl" argument, or an empty string when it is absent, and loaded by
     * requestNetData.
     */
    private lateinit var url: String
    protected var webView: MiratecWebView? = null

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Registered in initData and launched only from the cancel entry's click.
     */
    private lateinit var openGoogleLauncher: ActivityResultLauncher<Intent>

    private val viewModel: com.miratec.me.serviceterms.CancelSubscribeViewModel by viewModels()

    override fun initArgument(intent: Intent?) {
        url = getStringArg("webViewUrl") ?: ""
    }

    override fun initData(savedInstanceState: Bundle?) {
        openGoogleLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The result code is ignored: whatever the user did on the Play page, the state is
            // queried again and the answer reaches the querySubscribeState observer.
            viewModel.querySubscribeState()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        try {
            webView = MiratecWebView(this)
            // Weight 1 lets the web view fill the space left over after the 80 dp cancel entry,
            // which is added after it.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1F
            )
            webView?.layoutParams = params
            binding.llRoot.addView(webView)

            // Inside the try, so an exception in checkCancel is also only logged.
            checkCancel()
        } catch (e: Exception) {
            ToolException.printStackTrace(javaClass, "初始化webview异常", e)
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            finish()
        }

        viewModel.comeInQuerySubscribeState.observe(this) {
            // Only true adds the entry; false or null leave the layout unchanged.
            if (it == true) {
                addCancel()
            }
        }

        viewModel.querySubscribeState.observe(this) {
            // False after a re-query means the subscription is no longer active; true and null do
            // nothing.
            if (it == false) {
                val dialog = com.miratec.me.serviceterms.CancelSubscribeDialog()
                dialog.show(supportFragmentManager)
                SensorsUtil.traceEvent("UnsubscribeSuccessExpo")
                removeCancel()
            }
        }
    }

    override fun showTitleBar(savedInstanceState: Bundle?) {
        ToolImmersionBar.setStatusBarLightMode(this, com.miratec.common.R.color.normal_background_color)
    }

    override fun requestNetData() {
        webView?.processUrl(url)
    }


    override fun bindDataNoNet(savedInstanceState: Bundle?) {
        // Opened with request code 7777.
        ARouter.getInstance()
            .build("/other/NoInternetActivity")
            .navigation(this, 7777)
    }

    private fun checkCancel() {
        // All four conditions must hold, checked left to right with short-circuiting.
        if (CommonUtil.isGooglePlayChannel(this)
            // Determine if it is a subscription
            && userRepository.isPrime
            // Judging that the subscription is active
            && userRepository.primeStatus.status == SubscriptionStatus.Status.ACTIVE.value
            // 判断是不是金卡,没有取消逻辑
            && !userRepository.isLifetimeGoldPrime
        ) {
            viewModel.comeInQuerySubscribeState()
        }
    }

    /**
     * Add the cancel subscription entry
     * 添加取消订阅功能
     */
    private fun addCancel() {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Converts 80 dp to pixels with the system display density, for example 80 × 2.75 =
            // 220 px.
            height = (80 * Resources.getSystem().displayMetrics.density).toInt()
        }
        val view = com.miratec.me.serviceterms.CancelSubscribeView(this)
        view.layoutParams = params
        view.setCancelClick {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?sku=${userRepository.primeStatus.productId}&package=${packageName}")
            )
            openGoogleLauncher.launch(intent)
            SensorsUtil.traceEvent("ClickCancelAutoRenewal")
        }
        binding.llRoot.addView(view)
    }

    private fun removeCancel() {
        // Remove the cancel entry if it is the last child
        val childAt = binding.llRoot.getChildAt(binding.llRoot.childCount - 1)
        if (childAt is com.miratec.me.serviceterms.CancelSubscribeView) {
            binding.llRoot.removeView(childAt)
        }
    }
}
