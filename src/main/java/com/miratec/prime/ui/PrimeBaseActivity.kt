/*
 * Base activity that opens the prime status page for a result and then finishes itself, returning
 * a prime result code to its own caller. The shared state is primeResult. It starts as NonPrime
 * and becomes SubscribePrime when a "primeSuccess" tag arrives after observerPrimeStatus has been
 * called. An explicit argument to callbackPrimeResult overrides it. The launcher is registered in
 * doOnContentView, which must run before gotoPrimeStatusPage.
 */
package com.miratec.prime.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.drake.channel.receiveTag
import com.miratec.common.ui.BaseActivity
import com.miratec.common.util.PrimeStatusType
import com.miratec.common.util.getARouterActivityClass

open class PrimeBaseActivity<T : ViewBinding> : BaseActivity<T>() {
    private lateinit var primeStatusLaunch: ActivityResultLauncher<Intent>
    private var primeResult: PrimeStatusType = PrimeStatusType.NonPrime

    override fun doOnContentView() {
        super.doOnContentView()
        // The returned code and data are ignored: any return from the launched page finishes this
        // activity with the current primeResult.
        primeStatusLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            callbackPrimeResult()
        }
    }

    /**
     * Only after this call does a "primeSuccess" event change primeResult.
     */
    fun observerPrimeStatus() {
        receiveTag("primeSuccess") {
            primeResult = PrimeStatusType.SubscribePrime
        }
    }

    /**
     * A null argument keeps the recorded value. For example, after "primeSuccess" a call with no
     * argument returns SubscribePrime.value under "primeResult".
     */
    fun callbackPrimeResult(primeType: PrimeStatusType? = null) {
        if (primeType != null) {
            primeResult = primeType
        }
        setResult(RESULT_OK, Intent().apply {
            putExtra("primeResult", primeResult.value)
        })
        finish()
    }

    fun gotoPrimeStatusPage(
        payId: String,
        source: Int,
        activityId: Int = 0,
        fromAd: Boolean = false
    ) {
        getARouterActivityClass("/prime/PrimeStatusActivity") {
            val intent = Intent(this, it.destination).apply {
                // The key is "payedId" even though the parameter is named payId.
                putExtra("payedId", payId)
                putExtra("source", source)
                putExtra("activityId", activityId)
                putExtra("fromAd", fromAd)
            }
            primeStatusLaunch.launch(intent)
        }
    }
}
