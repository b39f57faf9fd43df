/*
 * Shows a remove-ads purchase prompt for a product passed in the launching intent and reports the
 * outcome back. initView reads the source code and the product from intent extras, fills the
 * message with the product's total fee and logs entry to the prime center. initListener sends
 * cancel to a NonPrime result and continue to the view model's pay call. registerObserver watches
 * payResult and either opens the prime status page or reports NonPrime. The empty back callback is
 * enabled by default, so back presses are swallowed and the user must tap cancel or continue.
 */
package com.miratec.prime.ui.ad

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import cn.belvatix.be.model.sa.ClientSaNames
import com.miratec.common.util.PrimeStatusType
import com.miratec.common.util.getFormatStringSafe
import com.miratec.common.util.getIntArg
import com.miratec.common.util.getJsonParam
import com.miratec.prime.R
import com.miratec.prime.databinding.PrimeActivityAdRemoveBinding
import com.miratec.prime.ui.PrimeNormalViewModel
import com.miratec.prime.ui.base.PrimeBaseActivity
import com.miratec.prime.util.PrimeDataUtil
import com.miratec.primebase.entity.model.BillingResponse
import com.miratec.primebase.entity.model.SkuDetailsModel
import com.miratec.sensor.SensorsUtil
import com.miratec.util.CommonUtil
import com.miratec.util.view.click
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(PrimeBaseActivity::class)
class AdRemoveToastActivity : Hilt_AdRemoveToastActivity<PrimeActivityAdRemoveBinding>() {
    private val viewModel: PrimeNormalViewModel by viewModels()
    /**
     * Defaults to 0 when the intent has no "source" int; it is mapped through fromValue for every
     * analytics and pay call.
     */
    private var source: Int = 0
    private var productInfo: SkuDetailsModel? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Consume back presses without closing the screen
        onBackPressedDispatcher.addCallback {
        }
        source = getIntArg("source") ?: 0
        productInfo = intent?.extras?.getJsonParam("bundle_key_data", SkuDetailsModel::class.java)
        // finish() does not return from initView; the let below is simply skipped because
        // productInfo is null, so no text is set and no entry event is logged.
        if (productInfo == null) {
            finish()
        }
        productInfo?.let { info ->
            if (CommonUtil.isGooglePlayChannel(this)) {
                getFormatStringSafe(
                    R.string.remove_ads_popup_title1,
                    arrayOf(PrimeDataUtil.getTotalFee(info))
                ) {
                    binding.tvContent.text = it
                }
            } else {
                getFormatStringSafe(
                    R.string.remove_ads_popup_title4,
                    arrayOf(PrimeDataUtil.getTotalFee(info))
                ) {
                    binding.tvContent.text = it
                }
            }
            SensorsUtil.enterPrimeCenter(ClientSaNames.FastingPrimeSource.fromValue(source), fromAds = true)
        }

    }


    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        with(binding) {
            tvCancel.click {
                callbackPrimeResult(PrimeStatusType.NonPrime)
            }
            tvContinue.click {
                // A null product makes the continue tap do nothing; otherwise pay is started
                // before the click event is logged.
                productInfo?.let { info ->
                    viewModel.pay(
                        getActivity() as FragmentActivity,
                        info.sku,
                        ClientSaNames.FastingPrimeSource.fromValue(source),
                        fromAd = true
                    )
                    SensorsUtil.clickSubscribeNow(
                        ClientSaNames.FastingPrimeSource.fromValue(source), info.sku, fromAds = true
                    )
                }
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        observerPrimeStatus()
        viewModel.payResult.observe(this) {
            // Any response other than OK is reported as NonPrime, the same as cancel. The
            // productInfo!! below relies on payResult firing only after pay, which is only called
            // with a non-null product.
            if (it.first == BillingResponse.OK) {
                gotoPrimeStatusPage(
                    productInfo!!.sku,
                    it.second,
                    source,
                    0,
                    true,
                    productInfo!!.getType().value
                )
            } else {
                callbackPrimeResult(PrimeStatusType.NonPrime)
            }
        }
    }
}
