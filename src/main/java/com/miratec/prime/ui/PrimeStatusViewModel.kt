/*
 * Confirms a subscription after payment and tells the rest of the app about it.
 * refreshPrimeHistory runs its work through progressRequest, with queryException as the failure
 * signal. On the Google Play channel it checks the status once, using the product ID and token. On
 * other channels it polls the saved status for about four seconds. On success both paths clear
 * _payLog, send the "update_prime" tag and report the purchase through ToolAdjust.
 */
package com.miratec.prime.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.model.subscription.SubscriptionPlans
import cn.belvatix.be.model.subscription.SubscriptionStatus
import com.drake.channel.sendTag
import com.miratec.base.user.UserRepository
import com.miratec.common.util.ToolAdjust
import com.miratec.prime.repository.PrimeRepository
import com.miratec.util.CommonUtil
import com.belvatix.android.common_network.vm.NetWorkException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PrimeStatusViewModel @Inject
constructor(
    private val primeRepository: PrimeRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    // Set to an empty string once the subscription is confirmed, just before the "update_prime"
    // tag is sent.
    private val _payLog = MutableLiveData<String>()
    val payLog: LiveData<String> = _payLog

    val queryException = MutableLiveData<Boolean>()

    fun refreshPrimeHistory(
        context: Context,
        productId: String,
        token: String,
        source: ClientSaNames.FastingPrimeSource
        , activityId: Int,
        fromAd : Boolean
    ) {
        progressRequest.requestWithNoProgress(_payLog, {
            // 设置查询异常后，由于liveData不支持设置null，所以，在供UI监听，如果是异常只需要订阅当前liveData，并且判断非null即可
            queryException.value = true
            true
        }) {
            // Only this branch uses productId, token, source, activityId and fromAd; the polling
            // branch ignores them.
            if (CommonUtil.isGooglePlayChannel(context)) {
                primeRepository.checkPrimeStatus(
                    userRepository,
                    source,
                    activityId, productId, token, fromAd,
                )

                // 强制取消订阅流，并且统一触发通知
                _payLog.setValue("")
                sendTag("update_prime")
                reportAdjust()
            } else {
                // 需要循环调用查询订阅状态并提交保存，直到状态为有效或超时
                scheduleGetPrimeStatus(
                    4000,
                    1000,
                    this
                )
            }
        }
    }

    // With the values passed above (4000 and 1000), sum takes the values 0, 1000, 2000, 3000 and
    // 4000 at the loop check. That allows up to five status queries, about a second apart, before
    // giving up.
    private suspend fun scheduleGetPrimeStatus(
        scheduleTime: Long,
        delayInterval: Long,
        coroutineScope: CoroutineScope
    ) {
        var sum = 0L
        coroutineScope.launch {
            while (isActive && sum <= scheduleTime) {
                val userId = userRepository.userId
                val primeStatus = primeRepository.getPrimeStatus(userId)
                if (primeStatus != null) {
                    userRepository.savePrimeStatus(primeStatus)
                    if (primeStatus.memberStatus == SubscriptionStatus.Status.ACTIVE.value) {
                        // 取消订阅流，并且统一触发通知
                        _payLog.value = ""
                        sendTag("update_prime")
                        reportAdjust()
                        // Cancels the launched polling coroutine, so the following delay throws
                        // cancellation and ends the loop. join then returns normally to the
                        // caller.
                        cancel()
                    }
                }
                delay(delayInterval)
                sum += delayInterval
            }
        }.join()
        //如果不是prime,那么就是超时
        if (!userRepository.isPrime()) {
            throw NetWorkException(408, "timeout")
        }
    }

    private suspend fun reportAdjust() {
        // Relies on the status saved by the check or the poll. Nothing is reported when that
        // status or its productId is null.
        val lastPrimeStatus = userRepository.primeStatus ?: return
        val productId = lastPrimeStatus.productId?:return
        val plans = SubscriptionPlans().apply {
            this.productId = productId
        }
        // Only the first SKU detail is reported. Nothing happens if the lookup returns null or an
        // empty list.
        primeRepository.loadSkuDetail(listOf(plans))?.firstOrNull()?.let {
            ToolAdjust.subscribeSuccess(lastPrimeStatus, it)
        }
    }

}
