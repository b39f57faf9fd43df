/*
 * Declares the store billing contract: product details for plan lists, queries of active, recent
 * and past purchases, starting a purchase and closing the connection. Most calls suspend and must
 * run inside a coroutine; hasFreeTrialChance and both endConnection variants are plain calls.
 */
package com.miratec.primebase.inter

import androidx.fragment.app.FragmentActivity
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.miratec.primebase.entity.model.SkuDetailsModel

/**
 * Only subscribe takes a FragmentActivity, because it opens the purchase dialog and needs a host
 * screen.
 */
interface IBilling {

    /**
     * 付费产品的详情
     *
     * @param subscriptionPlansList
     * @return List<SkuDetailsModel>
     */
    suspend fun querySkuDetails(subscriptionPlansList: List<SubscriptionPlans>): List<SkuDetailsModel>

    /**
     * 查询订阅列表
     */
    suspend fun queryActiveSubscribeList(): List<SubscribeProduct>


    /**
     * 查询最近一次的订阅信息
     */
    suspend fun queryRecentPurchaseList(): List<SubscribeProduct>


    /**
     * 拉起购买弹窗
     *
     * @param productId product id
     */
    suspend fun subscribe(
        activity: FragmentActivity,
        productId: String,
        source: ClientSaNames.FastingPrimeSource,
        activityId: Int = 0,
        fromAd: Boolean = false
    ): Pair<Int, String>

    /**
     * 是否有免费激活的资格
     */
    fun hasFreeTrialChance(): Boolean

    /**
     * 是否自动续订
     */
    suspend fun isAutoRenewing(token: String): Boolean

    /**
     * 查询历史的订阅列表
     */
    suspend fun queryHistorySubscribeProductList(): List<String>

    /**
     * 结束连线
     */
    fun endConnection()

    /**
     * 立即结束连线
     */
    fun endConnectionImm()


}
