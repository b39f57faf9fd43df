/*
 * Shows a text course in the web view and tracks whether the reader reached the bottom. The
 * page-finished and scroll listeners set up in initListener both call webViewEnd, which sets the
 * shared end flag once the unseen content is under 20 dp. On back press, a set flag sends a
 * FinishCourse event built from the CourseDetail in the intent extras. The screen then closes, but
 * for non-Prime users only after the interstitial ad loaded in initData is dismissed or showing it
 * returns false.
 */
package com.miratec.fasting.insights.player

import android.content.res.Resources
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.getProgressRequest
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.CourseDetail
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.tools.ToolImmersionBar
import com.miratec.common.util.getJsonParam
import com.miratec.common.webview.BaseWebViewActivity
import com.miratec.fasting.insights.R
import com.miratec.sensor.SensorsUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseWebViewActivity::class)
class PlayTextWebActivity : Hilt_PlayTextWebActivity() {

    companion object {
        private const val DELAY_TIME = 500L
    }

    @Inject
    lateinit var fstAdManager: IFstAdManager

    /**
     * Only ever goes from false to true, so FinishCourse fires only when the bottom was reached
     * before back was pressed.
     */
    private var end = false

    override fun initData(savedInstanceState: Bundle?) {
        if (!userRepository.isPrime()){
            // Preloads the ad so the back-press handler can show it with the same AdSource.
            fstAdManager.loadInterstitialAutoAd(this, AdSource.ViewInsights)
        }
    }

    override fun showTitleBar(savedInstanceState: Bundle?) {
        ToolImmersionBar.setStatusBarLightMode(
            this,
            R.color.background
        )
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        // The callback is always enabled, so every back press comes here and each path must call
        // finish itself.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        webView?.run {
            addOnPageFinishedListener {
                lifecycleScope.launch{
                    // A page short enough to fit without scrolling fires no scroll event, so this
                    // check after DELAY_TIME ms is what marks it read.
                    delay(DELAY_TIME)
                    webViewEnd()
                }
            }
            setOnCustomScrollChangeListener { _, _, _, _ ->
                webViewEnd()
            }
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (end){
                intent?.extras?.let {
                    it.getJsonParam("content", CourseDetail::class.java)?.apply {
                        SensorsUtil.traceEvent("FinishCourse","courseId" to courseId,"courseTitle" to title,"courseType" to
                                "TEXT")
                    }
                }
            }

            if (!userRepository.isPrime()){
                // 非 Prime 用户，显示广告
               this@PlayTextWebActivity.getProgressRequest().requestWithProgress(this) {
                   fstAdManager.showInterstitialAutoAd(
                       activity = this@PlayTextWebActivity,
                       source = AdSource.ViewInsights,
                       adListener = object :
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
                               adInfo: AdInfo?
                           ) {
                               // Closing waits for the ad to be dismissed.
                               finish()
                           }

                       }
                   ).let {
                       // With false, no dismiss callback will arrive, so the screen closes here.
                       if (!it) { // 无广告
                           finish()
                       }
                   }

               }
            }else{
                // 关闭当前界面
                finish()
            }
        }
    }

    fun webViewEnd(){
        if (!end){
            val view = webView ?: return
            // A zero MeasureSpec is UNSPECIFIED, so measuredHeight is the full content height, not
            // the visible height.
            view.measure(0, 0)
            val contentHeight: Int = view.measuredHeight
            val webViewHeight: Int = view.height
            val scrollY: Int = view.scrollY
            val cursor = 20 * Resources.getSystem().displayMetrics.density
            // Example: at density 2, cursor is 40 px; content 2000, height 1500, scrollY 470
            // leaves 30 px, so end becomes true.
            if (contentHeight - (webViewHeight + scrollY) < cursor.toInt()) {
                // 已滑动到底部
                end = true
            }
        }
    }

    override fun onDestroy() {
        // Runs before super so the ad for this source is cleared even when the screen closes
        // without showing it.
        fstAdManager.clearInterstitialAd(AdSource.ViewInsights)
        super.onDestroy()
    }
}
