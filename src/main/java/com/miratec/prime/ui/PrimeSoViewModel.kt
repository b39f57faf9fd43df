/*
 * Backs a subscription purchase screen: it loads an activity plan and its SKU prices into
 * observable data, starts purchases through the repository, and republishes their outcomes as a
 * code-and-text pair. Prices and payment results flow out through two separate LiveData streams.
 * Both pay and checkPrimeStatus write the same result stream, so observers cannot tell which call
 * produced a value. The repository session is ended when the view model is cleared.
 */
package com.miratec.prime.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.sa.ClientSaNames.FastingPrimeSource
import com.miratec.base.user.UserRepository
import com.miratec.prime.repository.PrimeRepository
import com.miratec.primebase.entity.model.BillingResponse
import com.miratec.primebase.entity.model.SkuDetailsModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PrimeSoViewModel @Inject constructor(
    private val primeRepository: PrimeRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    data class ActivityInfo(
        val activityPlan: SubscriptionActivityPlan?,
        val priceList: List<SkuDetailsModel>
    )

    val activityPlanData = MutableLiveData<ActivityInfo>()

    fun queryPrice(activity: SubscriptionActivityPlanInfo) {
        /**
         * Returns early when progressRequest reports a request already running under
         * activityPlanData, which is the same key passed to the request below.
         */
        if (progressRequest.isRequesting(activityPlanData)) return
        progressRequest.requestWithProgress(activityPlanData) {
            // If the plan is null or isActivityFlag is false, the block ends without posting, so
            // observers keep their previous value.
            val plan = activity.subscriptionActivityPlan ?: return@requestWithProgress
            if (!activity.isActivityFlag) return@requestWithProgress
            val priceList = mutableListOf<SkuDetailsModel>()
            // SKU details are loaded only for a non-empty plan list; a null or empty list still
            // posts an ActivityInfo, with an empty priceList.
            activity.subscriptionPlansList?.takeIf { it.isNotEmpty() }?.apply {
                priceList.addAll(primeRepository.loadSkuDetail(this))
            }
            activityPlanData.value = ActivityInfo(
                activityPlan = plan,
                priceList
            )
        }
    }

    private val _payResult = MutableLiveData<Pair<Int, String>>()
    val payResult: LiveData<Pair<Int, String>>
        get() = _payResult

    fun pay(activity: FragmentActivity, sku: String, source: FastingPrimeSource) {
        progressRequest.requestWithNoProgress(Any()) {
            _payResult.value = primeRepository.pay(activity, sku, source)
        }
    }

    fun checkPrimeStatus(primeSource: FastingPrimeSource, activityId: Int) {
        progressRequest.requestWithProgress(Any()) {
            primeRepository.checkMissoutPurchase(primeSource, activityId)
            // A result is posted only when the user is prime after the missed-purchase check;
            // otherwise payResult is left unchanged.
            if (userRepository.isPrime) {
                _payResult.value =
                    Pair(
                        BillingResponse.OK,
                        userRepository.getPrimeStatus().transactionToken.toString()
                    )
            }

        }
    }


    override fun onCleared() {
        super.onCleared()
        primeRepository.finishSession()
    }
}
