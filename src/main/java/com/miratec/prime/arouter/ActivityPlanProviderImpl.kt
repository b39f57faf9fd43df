/*
 * Supplies subscription activity plan info by fetching it from PrimeRepository for the current
 * user id, with repositories pulled from Hilt's singleton component through an entry point. init
 * must run before any query, because the lateinit context is needed to reach that entry point.
 * queryActivityPlan narrows the fetched info to a running activity, and jumpToActivityPage opens
 * the activity prime page with no host screen. getCachedActiveActivityPlan reads a cache that
 * expires once its plan's end time has passed.
 */
package com.miratec.prime.arouter

import android.content.Context
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.sa.ClientSaNames
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.arouter.IActivityPlanProvider
import com.miratec.prime.repository.PrimeRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ActivityPlanProviderImpl @Inject constructor() :
    IActivityPlanProvider {

    /**
     * getCachedActiveActivityPlan reads this and resets it to null once the plan's end time has
     * passed.
     */
    private var activityCache: SubscriptionActivityPlanInfo? = null
    lateinit var context: Context

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun init(context: Context) {
        this.context = context
    }

    /**
     * Looks up the entry point on every call instead of holding the repositories; it throws
     * UninitializedPropertyAccessException if init has not set context.
     */
    private suspend fun getPrimePlanInfo(): SubscriptionActivityPlanInfo {
        val repositoryEntryPoint = EntryPointAccessors.fromApplication(
            context,
            RepositoryEntryPoint::class.java
        )

        val primeRepository = repositoryEntryPoint.primeRepository()
        val userRepository = repositoryEntryPoint.userRepository()
        return primeRepository.getSubscriptionActivityPlanInfo(userRepository.getUserId())
    }

    override suspend fun queryActivityPlan(): SubscriptionActivityPlanInfo? {
        val activityPlanInfo = getPrimePlanInfo()
        // Both the flag and a non-null plan are required; info with the flag set but no plan
        // yields null.
        if (activityPlanInfo.isActivityFlag && activityPlanInfo.subscriptionActivityPlan != null)
            return activityPlanInfo

        return null
    }

    override suspend fun queryPrimePlan(): SubscriptionActivityPlanInfo {
        return getPrimePlanInfo()
    }

    override fun jumpToActivityPage(
        activity: SubscriptionActivityPlanInfo,
        source: ClientSaNames.FastingPrimeSource
    ) {
        // Runs on GlobalScope, so this call returns at once and the navigation work is tied to no
        // lifecycle.
        GlobalScope.launch {
            PrimeCenterImpl.goToActivityPrimePage(
                source = source,
                activityPlan = activity,
                hostActivity = null,
                hostFragment = null,
                subscribeCallback = null
            )
        }
    }

    override fun getCachedActiveActivityPlan(): SubscriptionActivityPlanInfo? {
        val cachedActivityPlan = activityCache?.subscriptionActivityPlan ?: return null

        // endTime is treated as seconds and scaled to milliseconds, e.g. 100 becomes 100000. A
        // plan ending exactly now still counts as active, since a difference of 0 passes the >=
        // check.
        val endTimestamp = cachedActivityPlan.endTime * 1000L
        val nowTimestamp = System.currentTimeMillis()
        val isActive = endTimestamp - nowTimestamp >= 0L

        if (!isActive)
            activityCache = null

        return activityCache
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryEntryPoint {
        fun primeRepository(): PrimeRepository
        fun userRepository(): UserRepository
        fun userBindingRepository(): UserBindingRepository
    }
}
