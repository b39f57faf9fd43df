/*
 * Routes subscription activity-plan features through an ARouter provider at
 * /prime/provider/ActivityPlan. The companion resolves it per call and forwards only the query and
 * jump operations, returning null or doing nothing when the provider is absent.
 */
package com.miratec.common.arouter

import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface IActivityPlanProvider : IProvider {

    companion object {
        /**
         * This lookup is public so callers can reach methods the companion does not wrap, such as
         * getCachedActiveActivityPlan and queryPrimePlan.
         */
        fun getActivityPlanProvider(): IActivityPlanProvider? {
            return ARouter.getInstance().build("/prime/provider/ActivityPlan")
                .navigation() as? IActivityPlanProvider
        }

        suspend fun queryActivityPlan(): SubscriptionActivityPlanInfo? {
            return getActivityPlanProvider()?.queryActivityPlan()
        }

        fun jumpToActivityPage(activity: SubscriptionActivityPlanInfo, source: ClientSaNames.FastingPrimeSource) {
            getActivityPlanProvider()?.jumpToActivityPage(activity, source)
        }
    }

    suspend fun queryActivityPlan(): SubscriptionActivityPlanInfo?

    fun getCachedActiveActivityPlan():SubscriptionActivityPlanInfo?

    suspend fun queryPrimePlan(): SubscriptionActivityPlanInfo

    fun jumpToActivityPage(activity: SubscriptionActivityPlanInfo, source: ClientSaNames.FastingPrimeSource)

}
