/*
 * Runs the subscription purchase page, which sells prime plans and optionally offers a reward
 * video ad. initArgument reads the launch extras and either loads SKUs for a plan passed in or
 * asks the view model to fetch a plan; registerObserver then feeds fetched plans, pay results and
 * finish signals from the view model back into this activity. gotoPay starts a purchase, and
 * processPayResult sends a success to the status page or, on a user cancel, shows a retention
 * dialog guarded by missoutShow. The reward ad is preloaded in initView, shown from
 * clickAdEntrance and cleared in onDestroy, all through the same AdSource mapping of source.
 */
package com.miratec.prime.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout as ConstraintLayoutWidget
import androidx.lifecycle.progressRequest
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.sa.ClientSaNames.FastingPrimeSource
import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.miratec.base.theme.FastingTheme
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.tools.ToolImmersionBar
import com.miratec.common.util.getBooleanArg
import com.miratec.common.util.getIntArg
import com.miratec.common.util.getJsonParam
import com.miratec.common.util.ScreenUtils
import com.miratec.prime.databinding.ActivityPrimeNormalBinding
import com.miratec.prime.ui.base.PrimeBaseActivity
import com.miratec.primebase.entity.model.BillingResponse
import com.miratec.primebase.entity.model.SkuDetailsModel
import com.miratec.sensor.SensorsUtil
import com.miratec.util.CommonUtil
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(PrimeBaseActivity::class)
class PrimeNormalActivity : Hilt_PrimeNormalActivity<ActivityPrimeNormalBinding>() {

    /**
     * The source is stored as its int value under "source", which initArgument reads back with 0
     * as the default.
     */
    companion object {
        /** The prime page for [source], as the prime center opens it. */
        fun buildIntent(context: android.content.Context, source: FastingPrimeSource): Intent =
            Intent(context, PrimeNormalActivity::class.java).putExtra("source", source.value)
    }
    /**
     * Taken from the "activityId" extra, defaulting to 0, and forwarded to the status check,
     * payments and the close-icon event.
     */
    private var activityId = 0

    /**
     * When false, initView never loads the reward video, so showAd stays false.
     */
    private var showAdEntrance: Boolean = false

    @Inject
    lateinit var fstAdManager: IFstAdManager

    private var fromAds: Boolean = false

    internal var hasReward: Boolean = false

    /**
     * Filled either from the "bundle_key_data" JSON extra or from the view model's activityPlan
     * LiveData; a non-null value triggers SKU loading.
     */
    internal var activityPlan: SubscriptionActivityPlanInfo? = null

    internal val viewModel by viewModels<PrimeNormalViewModel>()

    internal var source = FastingPrimeSource.Unknown

    @Inject
    lateinit var userRepository: UserRepository
    /**
     * Lets the retention dialog appear at most once between calls to gotoPay.
     */
    private var missoutShow = false

    internal val helper by lazy { PrimeHelperFactory() }

    /**
     * Compose state, so composables that read it recompose once it flips to true after a
     * successful ad load.
     */
    internal val showAd: MutableState<Boolean> = mutableStateOf(false)

    override fun initArgument(intent: Intent?) {
        activityId = getIntArg("activityId", 0) ?: 0
        showAdEntrance =
            getBooleanArg("bundle_key_prime_show_ad_entrance")
                ?: false
        fromAds = getBooleanArg("bundle_key_prime_from_ad") ?: false
        // A missing extra reads as 0, which fromValue then maps.
        source = FastingPrimeSource.fromValue(intent?.getIntExtra("source", 0) ?: 0)
        activityPlan = this.intent?.extras?.getJsonParam(
            "bundle_key_data", SubscriptionActivityPlanInfo::class.java
        )
        // The remote plan query runs only when no plan came in the intent; otherwise the SKUs for
        // the given plan load right away on the next lines.
        if (activityPlan == null) {
            viewModel.queryPrimePlan(source)
        }
        SensorsUtil.enterPrimeCenter(source, fromAds = fromAds)
        activityPlan?.let { viewModel.getSkuDetailsList(it) }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only non-prime users are offered the reward ad.
        if (userRepository.isPrime().not()) {
            // A source whose name matches no AdSource constant makes valueOf throw, so it falls
            // back to UnKnown.
            val adSource = try {
                AdSource.valueOf(source.name)
            } catch (e: Exception) {
                AdSource.UnKnown
            }
            Log.d(TAG, "AdSource.valueOf: ${source.name} ==> ${adSource.name}")
            // The load suspends inside lifecycleScope, so it is cancelled if the activity is
            // destroyed first.
            lifecycleScope.launch {
                if (showAdEntrance.not()) {
                    return@launch
                }
                val loadSuccess = fstAdManager.loadRewardVideoAuto(this@PrimeNormalActivity, adSource)
                if (loadSuccess) {
                    showAd.value = true
                }
            }
        }
        binding.compose.setContent {
            FastingTheme {
                PrimeNormalInitViewContent(this@PrimeNormalActivity)()
            }
        }
    }

    override fun showTitleBar(savedInstanceState: Bundle?) {
        ToolImmersionBar.transparentStatusBarWithDarkFont(this)
        // The status bar is transparent, so the close button's top margin grows by the status bar
        // height to keep it below the bar.
        val statusHeight = ScreenUtils.getStatusBarHeight(this)
        val params = binding.ivClose.layoutParams as ConstraintLayoutWidget.LayoutParams
        params.setMargins(
            params.leftMargin,
            params.topMargin + statusHeight,
            params.rightMargin,
            params.bottomMargin
        )
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener {
            SensorsUtil.clickPrimeXIcon(source, activityId)
            finish()
        }
    }

    /**
     * The progress dialog and error handler are registered before the data observers, so they are
     * ready for the first request.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        observerPrimeStatus()
        viewModel.payResult.observe(this) {
            this.processPayResult(it)
        }
        viewModel.finish.observe(this) {
            finish()
        }
        // A null plan clears the field without reloading; only a non-null plan reloads the SKU
        // list.
        viewModel.activityPlan.observe(this) {
            activityPlan = it
            if (it != null) {
                viewModel.getSkuDetailsList(it)
            }
        }
    }


    override fun requestNetData() {
        super.requestNetData()
        viewModel.checkPrimeStatus(source, activityId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2 && resultCode == 1) {
            finish()
        }
    }

    /**
     * The SKU of the latest purchase attempt; processPayResult and continuePayResult read it, and
     * while it is null a successful result opens nothing.
     */
    var payModel: SkuDetailsModel? = null

    internal fun gotoPay(skuDetailsModel: SkuDetailsModel) {
        // Reset so that a cancel of this new attempt can show the retention dialog again.
        missoutShow = false
        payModel = skuDetailsModel
        // Google Play builds and lifetime plans, matched by the period's enum name, pay at once;
        // all other cases need the confirm dialog to return true first.
        if (CommonUtil.isGooglePlayChannel(this) || skuDetailsModel.subscriptionPeriod == SubscriptionPlans.Period.LIFETIME.name) {
            viewModel.pay(this, skuDetailsModel.sku,source,activityId,fromAds)
        } else {
            //C端支付弹窗
            PrimePayConfirmDialog().withArgs(GotoPayBundleWriter(skuDetailsModel)).withCallback { result ->
                if (result) {
                    viewModel.pay(this, skuDetailsModel.sku,source,activityId,fromAds)
                }
            }.show(supportFragmentManager)

        }

        // This event is logged on every call, even when the confirm dialog is later declined.
        SensorsUtil.clickSubscribeNow(source, skuDetailsModel.sku, fromAds = fromAds)
    }


    /**
     * The first value of the pair is a billing response code, and the second is passed on
     * unchanged to the status page; codes other than OK and USER_CANCELED are ignored.
     */
    internal fun processPayResult(result: Pair<Int, String>) {
        if (result.first == BillingResponse.OK) { //支付成功
            payModel?.let {
                gotoPrimeStatusPage(
                    it.sku,
                    result.second,
                    source.value,
                    activityId,
                    fromAds,
                    it.getType().value
                )
            }
        } else if (result.first == BillingResponse.USER_CANCELED && !missoutShow) {
            // action 1000: the user chose to continue paying
            PrimeConfirmationDialog().setCallback { _, action, _ ->
                continuePayResult(action == 1000)
                if (action != 1000){
                    SensorsUtil.missoutCancel(source)
                }
            }.show(supportFragmentManager)
            // The flag is set as soon as the dialog is shown, not when the user answers it.
            missoutShow = true
            SensorsUtil.missoutExpo(source)
        }
    }

    /**
     * A false answer does nothing, and a true one retries the same SKU without resetting
     * missoutShow, so a second cancel shows no dialog.
     */
    private fun continuePayResult(result: Boolean) {
        if (result){
            payModel?.let {
                viewModel.pay(this, it.sku,source,activityId,fromAds )
                SensorsUtil.clickSubscribeNow(source, it.sku, fromAds = fromAds)
            }
        }
    }

    internal fun clickAdEntrance() {
        val adSource = try {
            AdSource.valueOf(source.name)
        } catch (e: Exception) {
            AdSource.UnKnown
        }
        // The ad is shown inside requestWithProgress, which presents the view model's progress
        // while the call runs.
        viewModel.progressRequest.requestWithProgress(this) {
            val listener = PrimeNormalAdListener(this@PrimeNormalActivity)
            fstAdManager.showRewardVideoAutoAd(this@PrimeNormalActivity, adSource, listener)
        }
    }


    /**
     * The same name mapping is used here, so the ad slot cleared is the one that initView loaded;
     * it is cleared before super.onDestroy.
     */
    override fun onDestroy() {
        val adSource = try {
            AdSource.valueOf(source.name)
        } catch (e: Exception) {
            AdSource.UnKnown
        }
        fstAdManager.clearRewardAd(adSource)
        super.onDestroy()
    }

    @Composable
    fun PrimeComposeView(
        planList: List<SkuDetailsModel>,
        unit: String,
        hint: String,
        isLifetimeSku: Boolean,
        onPlanSelected: (index: Int) -> Unit,
        gotoPay: () -> Unit
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Builds the content with the ConstraintLayout scope and this activity, and calls the
            // result at once.
            PrimeComposeViewConstraintLayoutContent(this, {}, this@PrimeNormalActivity, unit, isLifetimeSku, hint, planList, onPlanSelected, gotoPay)()
        }
    }

    @Composable
    fun PrimeComposeItemView(
        modifier: Modifier = Modifier,
        title: String,
        freeRes: Int,
        primeRes: Int,
        freeText: String,
        primeText: String
    ) {
        ConstraintLayout(
            modifier = modifier,
        ) {
            // Builds the item content with the layout scope and the resources and texts passed in,
            // and calls the result at once.
            PrimeComposeItemViewContent(this, {}, freeRes, primeRes, title, freeText, primeText)()
        }
    }
}
