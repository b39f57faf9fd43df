/*
 * Shows a titled list of courses that arrive as JSON in the launching intent, and passes a tapped
 * course to processJump. The call also carries the view model, the activity, whether a reward ad
 * has loaded, and a prime-status callback. When the view model emits on primeCourse, that course
 * is kept as the pending course. When it emits on primeRewardAd, a reward video is shown under a
 * progress request. If that ad grants a reward before it is dismissed, or the callback reports a
 * status other than NonPrime, one-time prime is set and the pending course goes to processJump
 * again, this time with no callback.
 */
package com.miratec.fasting.insights.all

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.CourseDetail
import com.google.gson.reflect.TypeToken
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ui.ComposeBaseActivity
import com.miratec.common.ui.TitleBar
import com.miratec.common.util.PrimeStatusType
import com.miratec.common.util.getJsonParam
import com.miratec.common.util.getStringArg
import com.miratec.fasting.insights.R
import com.miratec.fasting.insights.main.EatingAndFastingElement
import com.miratec.fasting.insights.main.InsightsViewModel
import com.miratec.fasting.insights.processJump
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComposeBaseActivity::class)
class AllCourseActivity : Hilt_AllCourseActivity() {
    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var fstAdManager: IFstAdManager

    /**
     * Stays false until loadRewardVideoAuto returns, and prime users never start the load. Every
     * processJump call reads the current value, so a tap before loading ends passes false.
     */
    private var rewardAdLoadResult = false

    private val title by lazy {
        getStringArg(COURSE_MODULE_TITLE_KEY)
    }

    /**
     * This is lateinit and is assigned in doOnContentView. An item click that reads it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var primeResultCallback: (PrimeStatusType) -> Unit

    /**
     * Scoped to one showing of the ad. onAdShow resets it and onAdReward sets it, so dismissing
     * without a reward in that showing opens nothing.
     */
    private var hasReward = false

    /**
     * Parsed once, on first access. It is null when the intent has no extras, and loadPageContent
     * then renders no list.
     */
    private val courseDetailList by lazy {
        intent.extras?.let {
            // The element type is passed explicitly because ArrayList's generic argument is erased
            // at runtime.
            val arrayCourseDetail = TypeToken.getParameterized(ArrayList::class.java, CourseDetail::class.java).type
            it.getJsonParam<ArrayList<CourseDetail>>("BUNDLE_EXTRA_KEY", arrayCourseDetail)
        }
    }

    companion object {
        const val COURSE_MODULE_TITLE_KEY = "course_module_title_key"
    }

    private val viewModel by viewModels<InsightsViewModel>()

    /**
     * Holds the latest primeCourse value. While it is null, both the prime callback and the ad
     * dismissal do nothing.
     */
    private var courseDetail: CourseDetail? = null

    override fun doOnContentView() {
        primeResultCallback = {
            if (it != PrimeStatusType.NonPrime) {
                // Any status other than NonPrime counts as prime here.
                viewModel.putOneTimePrime(true)
                courseDetail?.let {
                    processJump(it, viewModel, this@AllCourseActivity, rewardAdLoadResult, null)
                }
            }
        }
        // Non-prime users get a reward ad preloaded
        if (!userRepository.isPrime()) {
            // lifecycleScope cancels this load if the activity is destroyed first, which leaves
            // rewardAdLoadResult at false.
            lifecycleScope.launch {
                rewardAdLoadResult =
                    fstAdManager.loadRewardVideoAuto(this@AllCourseActivity, AdSource.Insights)
            }
        }
    }

    override fun onDestroy() {
        // Releases the Insights reward ad, whether it was loaded by doOnContentView or used by
        // showRewardAd.
        fstAdManager.clearRewardAd(AdSource.Insights)
        super.onDestroy()
    }

    @Composable
    override fun getStatusBarColor() = fastingColor.normalSecondaryBackground

    @Composable
    override fun getNavigationBarColor() = fastingColor.normalSecondaryBackground

    @Composable
    override fun getFixTitleBar() {
        TitleBar(
            color = fastingColor.normalSecondaryBackground,
            backIcon = { painterResource(id = R.drawable.ic_back_left_arrow) },
            backPress = {
                finish()
            }
        ) {
            Text(
                text = title ?: "",
                style = manropeExtraBold.copy(
                    fontSize = 18.sp,
                    color = fastingColor.textMain
                )
            )
        }
    }

    @Composable
    override fun loadPageContent() {
        courseDetailList?.let {
            CourseListElement(list = it, onClickItem = {
                processJump(it, viewModel, this@AllCourseActivity, rewardAdLoadResult, primeResultCallback)
            })
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(this, viewModel)
        viewModel.primeCourse.observe(this) {
            courseDetail = it
        }

        // The emitted value is ignored; every emission shows the ad.
        viewModel.primeRewardAd.observe(this) {
            showRewardAd()
        }
    }

    @Composable
    private fun CourseListElement(modifier: Modifier = Modifier, list: List<CourseDetail>, onClickItem: (CourseDetail) -> Unit) {
        LazyColumn(
            modifier = modifier
                .background(fastingColor.normalSecondaryBackground)
                .padding(start = 20.dp),
        ) {
            itemsIndexed(list) { index, detail ->
                EatingAndFastingElement(
                    courseDetail = detail,
                    isLast = index == list.size - 1,
                    isPrime = userRepository.isPrime(),
                    onClick = {
                        onClickItem(detail)
                    }
                )
            }
        }
    }

    private fun showRewardAd() {
        // The ad is shown inside the view model's progress request, which this activity bound in
        // registerObserver.
        viewModel.progressRequest.requestWithProgress(this) {
            fstAdManager.showRewardVideoAutoAd(
                this@AllCourseActivity,
                AdSource.Insights,
                object : FstAdListener {
                    override fun onAdShow(
                        type: AdType,
                        adPlatformType: AdPlatformType,
                        source: AdSource,
                        info: AdInfo?
                    ) {
                        hasReward = false
                    }

                    override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {
                    }

                    override fun onAdReward(
                        type: AdType,
                        adPlatformType: AdPlatformType,
                        source: AdSource,
                        info: AdInfo?
                    ) {
                        hasReward = true
                    }

                    // Opens the pending course only when the reward was earned
                    override fun onAdDismiss(type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?) {
                        if (hasReward) {
                            viewModel.putOneTimePrime(true)
                            courseDetail?.let {
                                processJump(it, viewModel, this@AllCourseActivity, rewardAdLoadResult, null)
                            }
                        }
                    }
                }
            )
        }
    }
}
