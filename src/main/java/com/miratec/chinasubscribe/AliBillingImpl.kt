/*
 * Implements the billing interface on Alipay. Server plans become SkuDetailsModel entries priced
 * in the simplified-Chinese locale's currency. subscribe uses a one-off payment for lifetime plans
 * and a signing contract for all others. querySkuDetails fills the detailsModels cache that
 * subscribe reads to learn a product's period, so it must run first, or every product is treated
 * as a contract. Store-side queries return fixed empty or false answers.
 */
package com.miratec.chinasubscribe

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.alipay.AliSignResult
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.model.subscription.StoreType
import cn.belvatix.be.model.subscription.SubscriptionPlans
import cn.belvatix.be.model.subscription.SubscriptionStatus

import com.alipay.sdk.app.PayTask
import com.github.florent37.inlineactivityresult.kotlin.startForResult
import com.miratec.base.user.UserRepository
import com.miratec.chinasubscribe.network.ApiService
import com.miratec.primebase.entity.model.BillingResponse
import com.miratec.primebase.entity.model.SkuDetailsModel
import com.miratec.primebase.inter.IBilling
import com.miratec.primebase.inter.SubscribeProduct
import com.belvatix.android.common_network.RetrofitManager
import com.orhanobut.logger.Logger

import java.util.Currency
import java.util.Locale

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class AliBillingImpl(
    private val context: Context,
    private val userRepository: UserRepository
) : IBilling {
  /**
   * Cache of the last queried plans. Each multi-plan query replaces it, and subscribe reads it.
   */
  private val detailsModels = mutableListOf<SkuDetailsModel>()

  private fun getApi(): ApiService {
      return RetrofitManager.getRetrofit(context, ApiService::class.java) as ApiService
  }

  override fun endConnection() {
  }

  override fun endConnectionImm() {
  }

  override fun hasFreeTrialChance(): Boolean {
    return false
  }

  override suspend fun querySkuDetails(subscriptionPlansList: List<SubscriptionPlans>): List<SkuDetailsModel> {
    // A single-plan request is answered from the cache when that product was already loaded. For
    // example, querying plans [A, B] and then [A] returns the cached A model and keeps B.
    if (subscriptionPlansList.size == 1) {
      val model = detailsModels.firstOrNull { it.sku == subscriptionPlansList[0].productId }
      if (model != null) {
        return listOf(model)
      }
    }

    // Every other request clears the cache first, so a later subscribe only sees products from
    // this call.
    detailsModels.clear()
    val currency: Currency = Currency.getInstance(Locale.SIMPLIFIED_CHINESE) // 获取货币单位 CNY
    subscriptionPlansList.forEach {
      // The period is stored as the Period enum name so subscribe can compare it with
      // LIFETIME.name. totalFee is converted to Long unchanged.
      val model = SkuDetailsModel(it.productId,
        it, SubscriptionPlans.Period.fromValue(it.period).name,
        currency.currencyCode, it.totalFee.toLong(), 0)
      model.desc = it.description
      detailsModels.add(model)
    }
    // Returns the cache list itself, not a copy, so a later query that clears it also changes what
    // this caller holds.
    return detailsModels
  }

  override suspend fun isAutoRenewing(token: String): Boolean {
    return false
  }

  override suspend fun queryActiveSubscribeList(): List<SubscribeProduct> {
    return emptyList()
  }

  override suspend fun queryRecentPurchaseList(): List<SubscribeProduct> {
    return emptyList()
  }

  override suspend fun queryHistorySubscribeProductList(): List<String> {
    return emptyList()
  }

  override suspend fun subscribe(
      activity: FragmentActivity,
      productId: String,
      source: ClientSaNames.FastingPrimeSource,
      activityId: Int,
      fromAd: Boolean
  ): Pair<Int, String> {
    // Stops early with ERROR when Alipay is not installed; isAlipayAvailable has already shown a
    // toast.
    if (!isAlipayAvailable(activity)) {
      return Pair(BillingResponse.ERROR, "")
    }

    // 终身会员使用单次支付接口，其余使用签约接口
    val detailsModel = detailsModels.firstOrNull { it.sku == productId}
    if (detailsModel?.subscriptionPeriod == SubscriptionPlans.Period.LIFETIME.name) {
      val aliPayToken = getAlipayPayToken(userRepository.userId, productId, source, activityId, fromAd)
      // payV2 waits for the payment screen to finish, so it runs on the IO dispatcher instead of
      // the caller's thread.
      val result: Map<String, String> = withContext(Dispatchers.IO) {
        // 支付界面
        PayTask(activity).payV2(aliPayToken, true)
      }
      Logger.i("alipay result " + result["resultStatus"])
      if (result["resultStatus"] == "9000" || // 订单支付成功
        result["resultStatus"] == "8000" // 正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
      ) {
        return Pair(BillingResponse.OK, "")
      }
    } else {
      val alipayContractToken = getAlipayContractToken(userRepository.userId, productId, source, activityId, fromAd)
      // Only URLs with an Alipay scheme prefix are opened; any other URL ends in ERROR.
      if (alipayContractToken.url.startsWith("alipays:") || alipayContractToken.url.startsWith("alipay")
      ) {
        // Suspends until the launched activity reports back. The success and failure callbacks
        // both resume with OK, and only an exception while launching yields ERROR.
        return suspendCancellableCoroutine { cont ->
          try {
            activity.startForResult(Intent(Intent.ACTION_VIEW, Uri.parse(alipayContractToken.url))) {
              // 无法获知签约结果，默认视为成功
              cont.resume(Pair(BillingResponse.OK, ""))
            }.onFailed {
              // 无法获知签约结果，默认视为成功
              cont.resume(Pair(BillingResponse.OK, ""))
            }
          } catch (e: Exception) {
            Logger.e(e.message.toString())
            cont.resume(Pair(BillingResponse.ERROR, ""))
          }
        }
      }
    }

    // Reached when the one-off payment status is neither of the two accepted values, or when the
    // contract URL has no Alipay prefix.
    return Pair(BillingResponse.ERROR, "")
  }

  /**
   * Scans every installed package for the Alipay app's package name. When nothing matches, it
   * shows a toast and returns false.
   */
  private fun isAlipayAvailable(context: Context): Boolean {
    val pm: PackageManager = context.packageManager
    val packageInfos: List<PackageInfo> = pm.getInstalledPackages(0)
    val size: Int = packageInfos.size
    for (i in 0 until size) {
      if (packageInfos[i]
          .packageName == "com.eg.android.AlipayGphone"
      ) {
        return true
      }
    }
    Toast.makeText(context, context.getString(R.string.not_installed_alipay), Toast.LENGTH_SHORT)
        .show()
    return false
  }

  /**
   * Builds a SubscriptionStatus body marked with the fasting app flag, the Alipay store type and
   * the unknown channel. It then asks the server for a signing result whose url subscribe opens.
   */
  private suspend fun getAlipayContractToken(
      userId: Int,
      productId: String,
      source: ClientSaNames.FastingPrimeSource,
      activityId: Int,
      fromAd: Boolean
  ): AliSignResult {
    val subscriptionStatus = SubscriptionStatus().apply {
      this.userId = userId
      this.appFlag = AppFlag.FASTING.value
      this.productId = productId
      this.storeType = StoreType.ALIPAY.value
      this.source = source.name
      this.channel = ClientSaNames.EnterPrimeCenterChannel.Unknown.name
      this.activityId = activityId
      this.fromAds = fromAd
    }
    return getApi().fetchAlipayContractToken(userId,  subscriptionStatus)
  }

  /**
   * Sends the same request body as getAlipayContractToken, but fetches the order string that is
   * passed to PayTask.payV2 for a one-off payment.
   */
  private suspend fun getAlipayPayToken(
      userId: Int,
      productId: String,
      source: ClientSaNames.FastingPrimeSource,
      activityId: Int,
      fromAd: Boolean
  ): String {
    val subscriptionStatus = SubscriptionStatus().apply {
      this.userId = userId
      this.appFlag = AppFlag.FASTING.value
      this.productId = productId
      this.storeType = StoreType.ALIPAY.value
      this.source = source.name
      this.channel = ClientSaNames.EnterPrimeCenterChannel.Unknown.name
      this.activityId = activityId
      this.fromAds = fromAd
    }
    return getApi().fetchAlipayPayToken(userId,  subscriptionStatus)
  }
}
