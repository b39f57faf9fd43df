/*
 * Shows the subscription plan screen. It loads SKU details through the view model and shows a
 * single plan as hint text only, or several plans as a grid of selectable cards, then starts a
 * purchase for the chosen plan. Two observers drive the screen: processPrimePlan stores planList
 * and fills the grid, and processPayResult either opens the status screen after success or shows a
 * confirmation dialog after a cancel. missoutShow is cleared in gotoPay, so that dialog can appear
 * once per purchase attempt.
 */
package com.miratec.prime.ui

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import cn.belvatix.be.model.sa.ClientSaNames.FastingPrimeSource
import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.tools.ToolImmersionBar
import com.miratec.common.ui.BaseActivity
import com.miratec.common.util.getIntArg
import com.miratec.common.util.ScreenUtils
import com.miratec.prime.databinding.ActivityPrimeSignupBinding
import com.miratec.prime.ui.adapter.PrimePlanAdapter
import com.miratec.primebase.entity.model.BillingResponse
import com.miratec.primebase.entity.model.SkuDetailsModel
import com.miratec.sensor.SensorsUtil
import com.miratec.util.CommonUtil
import com.miratec.util.GsonUtil
import com.miratec.util.view.click
import com.miratec.widgets.recycler.decoration.CommonItemDecoration
import com.miratec.widgets.request.registerDialogProgress
import com.belvatix.android.tool.ToolView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class PrimeSignUpActivity : Hilt_PrimeSignUpActivity<ActivityPrimeSignupBinding>(),
    OnItemClickListener {

    /**
     * Read from the arguments with a default of 0, and passed on to analytics and the status
     * screen.
     */
    private var activityId = 0
    /**
     * Blocks the cancel confirmation dialog from showing again until gotoPay clears the flag.
     */
    private var missoutShow = false
    @Inject
    lateinit var userBindingRepository: UserBindingRepository
    @Inject
    lateinit var userRepository: UserRepository
    private val viewModel by viewModels<PrimeSignUpViewModel>()
    private val helper: PrimeHelper by lazy { PrimeHelper() }
    /**
     * Stays Unknown unless initArgument maps an extra onto it; SignUp changes what finish does.
     */
    private var source: FastingPrimeSource = FastingPrimeSource.Unknown
    private val planAdapter: PrimePlanAdapter by lazy { PrimePlanAdapter() }
    /**
     * Empty until the first skuDetailsList emission; while it is empty, the subscribe button
     * fetches the plans again instead of paying.
     */
    private var planList: List<SkuDetailsModel> = ArrayList()

    override fun initArgument(intent: Intent?) {
        // getIntArg can return null, so the default is applied a second time.
        activityId = getIntArg("activityId", 0) ?: 0
        // A missing intent and a missing extra both end up as value 0.
        source = FastingPrimeSource.fromValue(intent?.getIntExtra("source", 0) ?: 0)
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.getSkuDetailsList_2()
        viewModel.reportAdjustIdSensor()
        SensorsUtil.enterPrimeCenter(source)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ToolImmersionBar.transparentStatusBarWithDarkFont(this)
        val statusBarHeight: Int = ScreenUtils.getStatusBarHeight(this)
        val layoutParams = binding.ivClose.layoutParams as ConstraintLayout.LayoutParams
        // The status bar is made transparent above, so the status bar height is added to the close
        // button's top margin to keep it below the bar.
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin + statusBarHeight,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        // Back only leaves the screen once the close button is shown
        onBackPressedDispatcher.addCallback {
            // The callback takes the back press even when the button is hidden, so back does
            // nothing until continuePayResult shows the close button.
            if (binding.ivClose.isVisible) {
                finish()
            }
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.tvSubscribe.click {
            if (planList.isEmpty()) {
                viewModel.getSkuDetailsList_2()
            } else {
                // With several plans, gotoPay runs for every adapter item marked selected;
                // onItemClick keeps one mark as it moves the selection.
                if (planList.size > 1) {
                    for ((index, value) in planAdapter.data.withIndex()) {
                        if (value.isSelect) {
                            gotoPay(planAdapter.data[index])
                        }
                    }
                } else {
                    // With one plan the grid is never filled, so the plan is read from planList.
                    gotoPay(planList[0])
                }
            }
        }

        binding.ivClose.setOnClickListener {
            SensorsUtil.clickPrimeXIcon(source, activityId)
            finish()
        }
    }

    override fun initAdapter(savedInstanceState: Bundle?) {
        binding.rvPrimePlan.adapter = planAdapter
        planAdapter.setOnItemClickListener(this)
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        viewModel.skuDetailsList.observe(this, ::processPrimePlan)
        viewModel.payResult.observe(this, ::processPayResult)
    }

    private fun processPayResult(result: Pair<Int, String>) {
        // Each selected plan opens the status screen with request code 2; onActivityResult closes
        // this screen when that screen returns 1.
        if (result.first == BillingResponse.OK) {
            for (model in planList) {
                if (model.isSelect) {
                    ARouter.getInstance()
                        .build("/prime/PrimeStatusActivity")
                        .withString("productId", model.sku)
                        .withString("payedId", result.second)
                        .withInt("source", source.value)
                        .withInt("activityId", activityId)
                        .withBoolean("fromAd", false)
                        .withInt("period", model.getType().value)
                        .navigation(this, 2)
                }
            }
        } else if (result.first == BillingResponse.USER_CANCELED && !missoutShow) {
            // Result code 1000 means the user chose to continue the purchase
            val fragment = PrimeConfirmationDialog()
                .setCallback { _, resultCode, _ ->
                    continuePayResult(resultCode == 1000)
                    // Any code other than 1000 counts as a missed-out cancel for analytics, and
                    // continuePayResult(false) still shows the close button.
                    if (resultCode != 1000) {
                        SensorsUtil.missoutCancel(source)
                    }
                }
            fragment.show(supportFragmentManager)
            // Set right after showing the dialog, so later cancels in the same attempt skip it.
            missoutShow = true
            SensorsUtil.missoutExpo(source)
        }
    }

    override fun requestNetData() {
        super.requestNetData()
        // Runs the view model's prime status check with the same source and activityId used for
        // analytics.
        viewModel.checkPrimeStatus(source, activityId)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 2 is the status screen started in processPayResult.
        if (requestCode == 2 && resultCode == 1) {
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Close, back and the status screen result all end here, so a SignUp source opens the
        // notification screen whichever way the user leaves.
        if (source == FastingPrimeSource.SignUp) {
            ARouter.getInstance().build("/signin/ApplyNotificationActivity").navigation()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Finds the last selected row, using 0 if none is selected, and moves the selection to the
        // tapped row. For example, with row 1 selected, tapping row 2 clears row 1, marks row 2
        // and redraws both rows. Tapping the row that is already selected leaves it selected.
        var index = 0
        for ((idx, value) in planAdapter.data.withIndex()) {
            if (value.isSelect) {
                index = idx
            }
        }
        planAdapter.data[index].isSelect = false
        planAdapter.data[position].isSelect = true
        planAdapter.notifyItemChanged(index)
        planAdapter.notifyItemChanged(position)
        showFreeTrialDays(planAdapter.data[position], planAdapter.data.size)
    }

    private fun gotoPay(model: SkuDetailsModel) {
        missoutShow = false
        // Google Play channel builds and lifetime plans pay at once. Other cases first show a
        // dialog that receives the plan as JSON and pays only when its callback reports true.
        if (CommonUtil.isGooglePlayChannel(this) || model.subscriptionPeriod == SubscriptionPlans.Period.LIFETIME.name) {
            viewModel.pay(this, model.sku, source)
        } else {
            val fragment = PrimePayConfirmDialog()
                .withArgs { bundle ->
                    bundle.putString("content", GsonUtil.gson.toJson(model))
                }
                .withCallback { successPay ->
                    if (successPay) {
                        viewModel.pay(this, model.sku, source)
                    }
                }
            fragment.show(supportFragmentManager)
        }
        // Logged as soon as gotoPay runs, even if the confirmation dialog is later dismissed.
        SensorsUtil.clickSubscribeNow(source, model.sku)
    }

    private fun processPrimePlan(list: List<SkuDetailsModel>) {
        planList = list
        // The grid is visible only when there is more than one plan; a single plan gets only the
        // hint text, and the method returns before the adapter is filled.
        ToolView.setVisibility(list.size > 1, binding.rvPrimePlan)
        if (list.size == 1) {
            showFreeTrialDays(list[0], list.size)
            return
        }
        // The span count equals the number of plans, so all cards sit in one row; for example,
        // three plans give three columns.
        binding.rvPrimePlan.layoutManager = GridLayoutManager(this, list.size)
        // Removes the previous decoration so that spacing does not stack up when the list is
        // emitted again.
        if (binding.rvPrimePlan.itemDecorationCount > 0) {
            binding.rvPrimePlan.removeItemDecorationAt(0)
        }
        binding.rvPrimePlan.addItemDecoration(
            CommonItemDecoration(
                0,
                list.size,
                (12 * Resources.getSystem().displayMetrics.density).toInt()
            )
        )
        planAdapter.setList(list)
        // Sets the hint text from whichever plan already carries the selection flag in the new
        // data.
        processShowFreeDay()
    }

    private fun processShowFreeDay() {
        for (model in planAdapter.data) {
            if (model.isSelect) {
                showFreeTrialDays(model, planAdapter.data.size)
            }
        }
    }

    /**
     * Pays for the only plan when just one is offered; otherwise pays for the plan whose row view
     * is selected, matching adapter positions to RecyclerView
     * child indexes; a row with no attached child is skipped. Whether or not the user continues,
     * the close button is shown afterwards.
     */
    private fun continuePayResult(result: Boolean) {
        if (result) {
            if (planList.size == 1) {
                viewModel.pay(this, planList[0].sku, source)
                SensorsUtil.clickSubscribeNow(source, planList[0].sku)
            } else planAdapter.data.forEachIndexed { index, model ->
                val child = binding.rvPrimePlan.getChildAt(index)
                if (child != null && child.isSelected) {
                    viewModel.pay(this, model.sku, source)
                    SensorsUtil.clickSubscribeNow(source, model.sku)
                }
            }
        }
        // Showing the close button also lets the back callback in initView finish the screen.
        binding.ivClose.visibility = View.VISIBLE
    }

    private fun showFreeTrialDays(detailsModel: SkuDetailsModel, count: Int) {
        // The helper builds the bottom text from the chosen model and the number of plans.
        binding.tvHints.text = helper.processBottomPrimeTips(detailsModel, count)
        // The lifetime label is shown only when the plan period string matches the LIFETIME enum
        // name.
        ToolView.setVisibility(detailsModel.subscriptionPeriod == SubscriptionPlans.Period.LIFETIME.name, binding.tvLifetime)
    }
}
