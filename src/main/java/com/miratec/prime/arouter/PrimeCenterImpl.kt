/*
 * Opens a subscription page and reports the outcome as a PrimeStatusType through an optional
 * callback. Every public entry point funnels into one handler, which reads the current plan from
 * the activity-plan provider. If the plan is flagged as an activity with a plan attached, the
 * handler tries the campaign page first; otherwise, or if that page cannot be resolved, it opens
 * the regular page. Both launchers put the plan into the intent as Gson JSON and start the page
 * for a result through a host activity or fragment when one is given. They then read the
 * "primeResult" int extra from the returned data.
 */
package com.miratec.prime.arouter

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.sa.ClientSaNames

import com.github.florent37.inlineactivityresult.kotlin.InlineActivityResultException
import com.github.florent37.inlineactivityresult.kotlin.coroutines.startForResult
import com.miratec.base.BaseApplication
import com.miratec.common.arouter.IActivityPlanProvider
import com.miratec.common.util.getActivityByARouter
import com.miratec.common.util.IPrimeCenter
import com.miratec.common.util.PrimeStatusType
import com.miratec.prime.ui.PrimeNormalActivity
import com.miratec.util.GsonUtil
import com.belvatix.android.tool.ToolException

import java.io.Serializable

class PrimeCenterImpl : IPrimeCenter {
    /**
     * With no host and no callback, any page opened goes through the new-task branch and no
     * outcome is reported.
     */
    override suspend fun goToPrimePage(source: ClientSaNames.FastingPrimeSource, extraParma: Bundle?): Boolean =
        handleShowPrimePageLogic(source, extraParma, null, null, null)

    /**
     * The two overloads differ only in which host they pass; the host's startForResult makes this
     * call suspend until the opened page returns.
     */
    override suspend fun goToPrimeWithCallback(
        source: ClientSaNames.FastingPrimeSource,
        extraParma: Bundle?,
        hostActivity: FragmentActivity,
        subscribeCallback: (PrimeStatusType) -> Unit
    ): Boolean = handleShowPrimePageLogic(source, extraParma, hostActivity, null, subscribeCallback)

    override suspend fun goToPrimeWithCallback(
        source: ClientSaNames.FastingPrimeSource,
        extraParma: Bundle?,
        hostFragment: Fragment,
        subscribeCallback: (PrimeStatusType) -> Unit
    ): Boolean = handleShowPrimePageLogic(source, extraParma, null, hostFragment, subscribeCallback)

    /**
     * Returns false only when no provider exists; once a plan is fetched it returns true whichever
     * page opens, even if a launcher caught an exception.
     */
    private suspend fun handleShowPrimePageLogic(
        source: ClientSaNames.FastingPrimeSource,
        extraParma: Bundle?,
        hostActivity: FragmentActivity?,
        hostFragment: Fragment?,
        subscribeCallback: ((PrimeStatusType) -> Unit)?
    ): Boolean {
        // The callback still receives NonPrime on this early exit, so it gets an answer on every
        // path that reaches a launcher or returns here.
        val activityPlanProvider = IActivityPlanProvider.getActivityPlanProvider() ?: run {
            subscribeCallback?.invoke(PrimeStatusType.NonPrime)
            return false
        }
        val activityPlan = activityPlanProvider.queryPrimePlan()
        // The campaign launcher repeats this check itself and also returns false when the
        // "/prime/Online" route resolves to no class; a false result falls through to the regular
        // page below.
        if (activityPlan.isActivityFlag && activityPlan.subscriptionActivityPlan != null) {
            val activityResult = goToActivityPrimePage(source, activityPlan, hostActivity, hostFragment, subscribeCallback)
            if (activityResult) return true
        }
        goToNormalPrimePage(
            source = source,
            extraParma = extraParma,
            hostActivity = hostActivity,
            hostFragment = hostFragment,
            plan = activityPlan,
            subscribeCallback = subscribeCallback
        )
        return true
    }

    private suspend fun goToNormalPrimePage(
        source: ClientSaNames.FastingPrimeSource,
        extraParma: Bundle?,
        hostActivity: FragmentActivity?,
        hostFragment: Fragment?,
        plan: SubscriptionActivityPlanInfo,
        subscribeCallback: ((PrimeStatusType) -> Unit)?
    ) {
        // Example: with a null bundle, the helper's answer for this source feeds both flags. With
        // "bundle_key_prime_show_ad_entrance" false and no "bundle_key_prime_from_ad" key, both
        // flags are false. An explicit from_ad true makes isShowAdEntrance true while
        // needShowPrimeAdBanner stays false.
        try {
            val isSupportAdMobEntrance = extraParma?.getBoolean(
                "bundle_key_prime_show_ad_entrance",
                true
            ) ?: true
            val needShowPrimeAdBanner = if (isSupportAdMobEntrance) {
                AdMobEntranceHelper.primeNeedShowAdEntrance(source)
            } else {
                false
            }
            val isShowAdEntrance = extraParma?.getBoolean("bundle_key_prime_from_ad", needShowPrimeAdBanner) ?: needShowPrimeAdBanner
            // Gson serializes the whole plan object, which travels as a string under
            // "bundle_key_data".
            val jsonString = GsonUtil.gson.toJson(plan)
            val intent =
                Intent(BaseApplication.instance, PrimeNormalActivity::class.java)
            intent.putExtra("source", source.value)
            intent.putExtra("bundle_key_data", jsonString)
            intent.putExtra("bundle_key_prime_show_ad_entrance", needShowPrimeAdBanner)
            intent.putExtra("bundle_key_prime_from_ad", isShowAdEntrance)
            // Without a host the page is started as a new task and no result is awaited
            val result = hostActivity?.startForResult(intent) ?: hostFragment?.startForResult(intent)
            ?: run {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                BaseApplication.instance.startActivity(intent)
                null
            }
            // A null result, null data or absent "primeResult" extra each become NonPrime's int
            // before fromValue converts it.
            subscribeCallback?.invoke(
                PrimeStatusType.fromValue(
                    result?.data?.getIntExtra(
                        "primeResult",
                        PrimeStatusType.NonPrime.value
                    ) ?: PrimeStatusType.NonPrime.value
                )
            )
        } catch (e: Exception) {
            // InlineActivityResultException is kept out of the logs. Any exception, logged or not,
            // ends with the callback receiving NonPrime.
            if (e is InlineActivityResultException) {
                // ignore result
            } else {
                // A fixed IllegalStateException is logged first as a marker, then the caught
                // exception under the same tag.
                ToolException.printStackTrace(
                    "PrimeCenterGoToPrimePage",
                    null,
                    IllegalStateException("PrimeCenterGoToPrimePage occur exception"),
                    true
                )
                ToolException.printStackTrace(
                    "PrimeCenterGoToPrimePage",
                    null,
                    e,
                    true
                )
            }
            subscribeCallback?.invoke(PrimeStatusType.NonPrime)
        }
    }

    companion object {

        /**
         * Being in the companion, this needs no PrimeCenterImpl instance. Unlike the regular
         * launcher, its catch does not invoke the callback, so a thrown launch leaves the callback
         * uncalled.
         */
        suspend fun goToActivityPrimePage(
            source: ClientSaNames.FastingPrimeSource,
            activityPlan: SubscriptionActivityPlanInfo,
            hostActivity: FragmentActivity?,
            hostFragment: Fragment?,
            subscribeCallback: ((PrimeStatusType) -> Unit)?
        ): Boolean {
            if (!activityPlan.isActivityFlag || activityPlan.subscriptionActivityPlan == null) {
                return false
            }
            // getActivityByARouter maps the route path to an activity class; null here makes the
            // handler fall back to the regular page.
            val clazz = getActivityByARouter("/prime/Online") ?: return false
            val jsonString = GsonUtil.gson.toJson(activityPlan)
            val intent =
                Intent(BaseApplication.instance, clazz)
            intent.putExtra("source", source.value)
            intent.putExtra("bundle_key_data", jsonString)
            // The cast selects the Serializable overload of putExtra; a plan without an id stores
            // a null extra.
            intent.putExtra("activityId", activityPlan.subscriptionActivityPlan?.id as Serializable?)
            try {
                val result =
                    hostActivity?.startForResult(intent) ?: hostFragment?.startForResult(intent)
                    ?: run {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        BaseApplication.instance.startActivity(intent)
                        null
                    }
                subscribeCallback?.invoke(
                    PrimeStatusType.fromValue(
                        result?.data?.getIntExtra(
                            "primeResult",
                            PrimeStatusType.NonPrime.value
                        ) ?: PrimeStatusType.NonPrime.value
                    )
                )
            } catch (e: Exception) {
                if (e is InlineActivityResultException) {
                    // ignore result
                } else {
                    ToolException.printStackTrace(
                        "PrimeCenterGoToActivityPrimePage",
                        null,
                        IllegalStateException("PrimeCenterGoToActivityPrimePage occur exception"),
                        true
                    )
                    ToolException.printStackTrace(
                        "PrimeCenterGoToActivityPrimePage",
                        null,
                        e,
                        true
                    )
                }
            }
            // Reached whenever the guard and route checks pass, whether the launch succeeded,
            // threw, or ran without a host.
            return true
        }
    }

    /**
     * Nothing is set up here; each navigation call fetches the provider and application instance
     * when it runs.
     */
    override fun init(context: Context) {

    }
}
