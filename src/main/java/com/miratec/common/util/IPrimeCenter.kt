/*
 * Declares an ARouter provider contract for opening the prime page, optionally reporting the
 * resulting PrimeStatusType to a callback tied to a host Fragment or FragmentActivity. The
 * companion functions are the entry points for callers: each resolves the implementation
 * registered at "/prime/provider/PrimeCenter" on every call and forwards to it. If no provider
 * resolves, they return false.
 */
package com.miratec.common.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface IPrimeCenter : IProvider {

    suspend fun goToPrimePage(source: ClientSaNames.FastingPrimeSource, extraParma: Bundle? = null): Boolean


    suspend fun goToPrimeWithCallback(
        source: ClientSaNames.FastingPrimeSource,
        extraParma: Bundle? = null, hostFragment:
        Fragment, subscribeCallback: (PrimeStatusType) -> Unit
    ): Boolean

    suspend fun goToPrimeWithCallback(
        source: ClientSaNames.FastingPrimeSource,
        extraParma: Bundle? = null,
        hostActivity: FragmentActivity,
        subscribeCallback: (PrimeStatusType) -> Unit
    ): Boolean

    companion object {
        /**
         * navigation() returns null when nothing is registered at the path, and the safe cast also
         * yields null if the object found does not implement this interface.
         */
        private fun getPrimeCenterProvider(): IPrimeCenter? {
            return ARouter.getInstance().build("/prime/provider/PrimeCenter").navigation() as? IPrimeCenter
        }

        suspend fun goToPrimePage(source: ClientSaNames.FastingPrimeSource, extraParma: Bundle? = null): Boolean {
            val provider = getPrimeCenterProvider()
            // A missing provider is reported as false rather than thrown, so callers cannot tell
            // it apart from a provider that itself returned false.
            return provider?.goToPrimePage(source, extraParma) ?: false
        }

        /**
         * Unlike the interface methods, these overloads take the host second and extraParma third,
         * so extraParma can be omitted while the trailing lambda still binds.
         */
        suspend fun goToPrimeWithCallback(
            source: ClientSaNames.FastingPrimeSource,
            hostActivity: FragmentActivity,
            extraParma: Bundle? = null,
            subscribeCallback: (PrimeStatusType) -> Unit
        ): Boolean {
            val provider = getPrimeCenterProvider()
            // Arguments are reordered here to match the interface signature: source, extraParma,
            // host, callback.
            return provider?.goToPrimeWithCallback(source, extraParma, hostActivity, subscribeCallback) ?: false
        }

        suspend fun goToPrimeWithCallback(
            source: ClientSaNames.FastingPrimeSource,
            hostFragment: Fragment,
            extraParma: Bundle? = null,
            subscribeCallback: (PrimeStatusType) -> Unit
        ): Boolean {
            val provider = getPrimeCenterProvider()
            return provider?.goToPrimeWithCallback(source, extraParma, hostFragment, subscribeCallback) ?: false
        }
    }
}
