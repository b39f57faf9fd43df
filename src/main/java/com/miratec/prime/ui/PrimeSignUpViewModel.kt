/*
 * Backs a prime sign-up screen by loading the current user's sign-up plans into skuDetailsList and
 * running purchases whose code and message go to payResult. The purchase path and the status check
 * both write payResult, so one observer handles both outcomes. The repository session is finished
 * when the view model is cleared.
 */
package com.miratec.prime.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.getProgressRequest
import cn.belvatix.be.model.sa.ClientSaNames
import com.miratec.base.user.UserRepository
import com.miratec.prime.repository.PrimeRepository
import com.miratec.primebase.entity.model.BillingResponse
import com.miratec.primebase.entity.model.SkuDetailsModel
import com.miratec.sensor.SensorsUtil
import com.orhanobut.logger.Logger
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PrimeSignUpViewModel @Inject constructor(
    private val primeRepository: PrimeRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    private val _skuDetailsList = MutableLiveData<List<SkuDetailsModel>>()
    val skuDetailsList: LiveData<List<SkuDetailsModel>> = _skuDetailsList

    private val _payResult = MutableLiveData<Pair<Int, String>>()
    val payResult: LiveData<Pair<Int, String>> = _payResult

    fun getSkuDetailsList_2() {
        getProgressRequest().requestWithProgress(_skuDetailsList) {
            // An empty plan list is never posted, so observers keep any list they already have.
            primeRepository.getSignUpPlan(userRepository.getUserId())
                .also {
                    // With more than two plans the second one is preselected, otherwise the first
                    it.forEachIndexed { index, skuDetailsModel ->
                        skuDetailsModel.isSelect = if (it.size > 2) index == 1 else index == 0
                    }
                }
                .takeIf { it.isNotEmpty() }?.let { _skuDetailsList.value = it }
        }
    }

    fun pay(
        activity: FragmentActivity,
        sku: String,
        source: ClientSaNames.FastingPrimeSource
    ) {
        Logger.i("PrimeSignUp pay sku:$sku")
        getProgressRequest().requestWithNoProgress(_payResult) {
            primeRepository.pay(activity, sku, source).also {
                // The repository's result pair is posted unchanged, so its code and message reach
                // observers exactly as returned.
                _payResult.value = it
            }
        }
    }

    fun hasFreeTrail(skuDetailsModel: SkuDetailsModel): Boolean {
        // Both conditions must hold, so a plan with zero free trial days gives false even for a
        // qualified user.
        return primeRepository.hasFreeTrialQualifications() && skuDetailsModel.plan.freeTrialDays > 0
    }

    fun checkPrimeStatus(
        primeSource: ClientSaNames.FastingPrimeSource,
        activityId: Int
    ) {
        getProgressRequest().requestWithProgress(Any()) {
            // The missed-purchase check runs before isPrime is read, so the read follows that
            // check.
            primeRepository.checkMissoutPurchase(primeSource, activityId)
            if (userRepository.isPrime) {
                // Posts a pair shaped like a purchase result, so the screen treats an existing
                // prime status as a successful payment.
                _payResult.value = Pair(
                    BillingResponse.OK,
                    userRepository.primeStatus.transactionToken.toString()
                )
            }
        }
    }

    fun reportAdjustIdSensor() {
        val adjustId = userRepository.userAppInfo?.adjustId
        // A missing app info or adjust id is reported as an empty string.
        SensorsUtil.traceEvent("AdjustPrimeSignUp", "adjustId" to (adjustId ?: ""))
    }

    override fun onCleared() {
        super.onCleared()
        primeRepository.finishSession()
    }
}
