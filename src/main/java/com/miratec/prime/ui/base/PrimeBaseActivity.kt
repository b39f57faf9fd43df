/*
 * Serves as the base for subscription screens and returns a prime status to its caller: an int
 * under "primeResult" with RESULT_OK, after which the activity finishes. primeResult starts as
 * NonPrime and becomes SubscribePrime when a "primeSuccess" tag arrives, but only once
 * observerPrimeStatus has been called. gotoPrimeStatusPage starts the status page through a
 * launcher registered in doOnContentView, and that page's return runs callbackPrimeResult.
 * goAdPageForResult instead forwards the result duty to the ad page.
 */
package com.miratec.prime.ui.base

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.drake.channel.receiveTag
import com.miratec.base.BaseApplication
import com.miratec.common.ui.BaseActivity
import com.miratec.common.util.PrimeStatusType
import com.miratec.common.util.getARouterActivityClass
import com.miratec.prime.ui.ad.AdRemoveToastActivity
import com.miratec.primebase.entity.model.SkuDetailsModel
import com.miratec.util.GsonUtil

open class PrimeBaseActivity<T : ViewBinding> : BaseActivity<T>() {

    /**
     * This is lateinit, so calling gotoPrimeStatusPage before doOnContentView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var primeStatusLaunch: ActivityResultLauncher<Intent>
    private var primeResult: PrimeStatusType = PrimeStatusType.NonPrime

    override fun doOnContentView() {
        super.doOnContentView()
        // Whatever the status page returns, report the current prime result and close
        primeStatusLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            callbackPrimeResult()
        }

    }

    fun observerPrimeStatus() {
        receiveTag("primeSuccess") {
            primeResult = PrimeStatusType.SubscribePrime
        }
    }

    /**
     * A non-null argument replaces the stored result; null keeps it. For example, after
     * "primeSuccess" has arrived, a call with no argument sends SubscribePrime.value.
     */
    fun callbackPrimeResult(primeType: PrimeStatusType? = null) {
        if (primeType != null) primeResult = primeType
        val intent = Intent()
        intent.putExtra("primeResult", primeResult.value)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * period has no default but comes after parameters that do, so a caller that leaves activityId
     * or fromAd out must pass period by name.
     */
    fun gotoPrimeStatusPage(productId: String, payId: String, source: Int, activityId: Int = 0, fromAd: Boolean = false,period:Int) {
        getARouterActivityClass("/prime/PrimeStatusActivity") {
            val intent = Intent(this, it.destination)
            with(intent) {
                putExtra("productId", productId)
                // The key here is "payedId", not "payId", so the receiving page has to read this
                // spelling.
                putExtra("payedId", payId)
                putExtra("source", source)
                putExtra("activityId", activityId)
                putExtra("fromAd", fromAd)
                putExtra("period", period)
            }
            primeStatusLaunch.launch(intent)
        }
    }


    fun goAdPageForResult(source: Int, price: SkuDetailsModel) {
        // The plan is passed as a JSON string under "bundle_key_data", and this local shadows the
        // parameter.
        val price = GsonUtil.gson.toJson(price)
        val intent = Intent(BaseApplication.instance, AdRemoveToastActivity::class.java)
        intent.putExtra("source", source)
        intent.putExtra("bundle_key_data", price)
        // With FLAG_ACTIVITY_FORWARD_RESULT, the result the ad page sets goes to whoever started
        // this activity for a result. finish() follows right after so that this activity drops out
        // of that chain.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
        finish()
    }
}
