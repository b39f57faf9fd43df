/*
 * Shows the meal plan list in Compose and gives it the source from the launching intent, a native
 * ad container, a close action and a custom plan action. For non-prime users, initData requests a
 * native ad. Its load callback sets hasNativeAd, and the observer on that flag places the ad into
 * adContainer. A "meal_plan_list_refresh" tag event reloads the list through the view model.
 * onDestroy clears the native ad for the MealListNative source.
 */
package com.miratec.recipes

import com.miratec.common.ui.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.drake.channel.receiveTagLive
import com.miratec.base.theme.FastingTheme
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.adinterface.NativeViewType
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.ext.go
import com.miratec.recipes.compose.MealPlanList
import com.miratec.recipes.databinding.ActivityMealPlanListBinding
import com.miratec.recipes.databinding.UiMeallistNativeContainerBinding
import com.miratec.recipes.viewmodel.RecipeViewModel
import com.miratec.sensor.SensorsUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import androidx.compose.ui.platform.ViewCompositionStrategy

@AndroidEntryPoint(BaseActivity::class)
class RecipeListActivity : Hilt_RecipeListActivity<ActivityMealPlanListBinding>() {

    @Inject
    lateinit var fstAdManager: IFstAdManager

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    @Inject
    lateinit var userRepository: UserRepository

    private val viewModel: RecipeViewModel by viewModels()

    /**
     * Stays empty when the intent carries no "source" extra, and that empty value is then passed
     * to tracking and to later screens.
     */
    var source = ""

    lateinit var adContainer: FrameLayout

    // Shows the native ad once it has loaded and the container exists
    private var hasNativeAd by Delegates.observable(false) { _, old, new ->
        if (new != old) {
            // The observer runs its body only when the value changes. A second load report while
            // the flag is already true shows nothing, and the ad is placed only once the container
            // has been assigned.
            if (new && ::adContainer.isInitialized) {
                fstAdManager.showNativeAd(
                    adContainer,
                    NativeViewType.Small2,
                    AdSource.MealListNative
                )
            }
        }
    }

    override fun initArgument(intent: Intent?) {
        intent?.getStringExtra("source")?.let {
            source = it
        }
        // The exposure event is sent every time arguments are read, even when no source was
        // supplied.
        SensorsUtil.traceEvent("MealPlanPageExpo", "source" to source, "pageName" to getPageName().toString())
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@RecipeListActivity)
            )
            setContent {
                FastingTheme {
                    MealPlanList(
                        source,
                        adContainer,
                        { finish() },
                        {
                            // The stored flag picks the destination: true opens the question
                            // result screen, and false (also the default when the flag is unset)
                            // opens the welcome questionnaire. Both screens receive the same
                            // source.
                            if (userBindingRepository.getBooleanState("already_meal_test_key", false)) {
                                go("/me/QuestionResultActivity", {
                                    it.putString("source", source)
                                })
                            } else {
                                go("/me/WelcomeQuestionActivity", {
                                    it.putString("source", source)
                                })
                            }
                            SensorsUtil.traceEvent("ClickCustomizedPlanCard", "source" to source)
                        }
                    )
                }
            }
        }
        // This inflated root is the view handed to MealPlanList and is also where the hasNativeAd
        // observer puts the ad.
        adContainer = UiMeallistNativeContainerBinding.inflate(LayoutInflater.from(this)).root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Prime users never request an ad, so hasNativeAd stays false and the container stays
        // empty.
        if (!userRepository.isPrime()) {
            fstAdManager.loadNativeAd(
                this,
                AdSource.MealListNative,
                object : FstAdListener {
                    override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {
                        hasNativeAd = true
                    }

                    // A dismissed ad needs no action on this screen.
                    override fun onAdDismiss(type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?) {
                    }
                })
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Each tagged event triggers doRefresh, which only delegates to the view model.
        receiveTagLive("meal_plan_list_refresh") { doRefresh() }
    }

    fun doRefresh() {
        viewModel.doRefresh()
    }

    override fun onDestroy() {
        // Runs before the base class teardown.
        fstAdManager.clearNativeAd(AdSource.MealListNative)
        super.onDestroy()
    }
}
