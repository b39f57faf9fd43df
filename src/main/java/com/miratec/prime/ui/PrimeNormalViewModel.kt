/*
 * Drives a subscription purchase screen: it loads product details for a plan's subscription list,
 * picks a default selection, starts payments and exposes the results as observable values. Results
 * from both pay and checkPrimeStatus go into the same payResult, so one observer handles fresh
 * payments and recovered ones alike. queryPrimePlan decides whether the screen should close
 * because an activity page took over, or should show the returned plan. The repository session is
 * ended when the view model is cleared.
 */
package com.miratec.prime.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest

import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.sa.ClientSaNames.FastingPrimeSource

import com.miratec.base.user.UserRepository
import com.miratec.common.arouter.IActivityPlanProvider
import com.miratec.prime.arouter.PrimeCenterImpl
import com.miratec.prime.repository.PrimeRepository
import com.miratec.primebase.entity.model.BillingResponse
import com.miratec.primebase.entity.model.SkuDetailsModel

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PrimeNormalViewModel @Inject constructor(private val primeRepository: PrimeRepository, private val userRepository: UserRepository) : ViewModel() {
    private val _skuDetailsList = MutableLiveData<List<SkuDetailsModel>>()
    val skuDetailsList: LiveData<List<SkuDetailsModel>> get() = _skuDetailsList
    private val _payResult = MutableLiveData<Pair<Int, String>>()

    val payResult: LiveData<Pair<Int, String>> get() = _payResult

    val finish = MutableLiveData<Boolean>()
    val activityPlan = MutableLiveData<SubscriptionActivityPlanInfo>()

    fun getSkuDetailsList(activity: SubscriptionActivityPlanInfo) {
        progressRequest.requestWithProgress(_skuDetailsList) {
            val initialList = arrayListOf<SkuDetailsModel>()
            activity.subscriptionPlansList?.apply {
                if (isNotEmpty()) initialList.addAll(primeRepository.loadSkuDetail(this))
            }
            // With two or fewer products the first is preselected, otherwise the second; for
            // example three products leave index 1 marked selected and indexes 0 and 2 unselected.
            val isSingle = initialList.size <= 2
            initialList.forEachIndexed { index, skuDetails ->
                skuDetails.isSelect =
                    if (isSingle) index == 0 else index == 1
            }
            // An empty result leaves the previous list value untouched, so observers are never
            // handed an empty list from here.
            if (initialList.size > 0)
                _skuDetailsList.value = initialList
        }
    }

    /**发起支付,source渠道,activityId活动id
     * */
    fun pay(
        activity: FragmentActivity,
        sku: String,
        source: FastingPrimeSource,
        activityId: Int = 0,
        fromAd: Boolean = false
    ) {
        progressRequest.requestWithProgress(Any()) {
            // The pair returned by the repository is published unchanged for the screen to
            // interpret.
            _payResult.value = primeRepository.pay(activity, sku, source, activityId, fromAd)
        }
    }

    /**检查是否有活动,
     * 有先跳活动
     * */
    fun queryPrimePlan(source: FastingPrimeSource) {
        progressRequest.requestWithProgress(finish) {
            val activity = IActivityPlanProvider.getActivityPlanProvider()
            // Without a provider there is no activity to check, so the screen is told to finish.
            if (activity == null) {
                finish.value = true
                return@requestWithProgress
            }

            val activityPlanInfo = activity.queryPrimePlan()
            if (activityPlanInfo.isActivityFlag && activityPlanInfo.subscriptionActivityPlan != null) {//不为空则跳转,跳转成功则关闭
                // Only a successful navigation closes this screen; if it fails, the plan is still
                // exposed through activityPlan.
                if (PrimeCenterImpl.goToActivityPrimePage(
                        source,
                        activityPlanInfo,
                        null,
                        null,
                        null
                    )
                )
                    finish.value = true
                else
                    activityPlan.value = activityPlanInfo
            } else
                activityPlan.value = activityPlanInfo
        }
    }


    /**检查漏单
     * 是会员则回传支付成功
     * */
    fun checkPrimeStatus(primeSource: FastingPrimeSource, activityId: Int) {
        progressRequest.requestWithProgress(Any()) {
            // Runs before the membership test, so that test sees the state left by the
            // missed-purchase check.
            primeRepository.checkMissoutPurchase(primeSource, activityId)
            if (userRepository.isPrime())
                // Reports success in the same shape as pay, with the stored transaction token as
                // the text.
                _payResult.value = Pair(
                    BillingResponse.OK,
                    userRepository.primeStatus.transactionToken.toString()
                )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the repository session tied to this screen once the view model is no longer used.
        primeRepository.finishSession()
    }
}
