/*
 * Shows a quote on a share card, draws a QR code onto it, turns the card into an image and hands
 * that image to the system share sheet. initView fills the card from the intent extras. initData
 * asks the view model for QR data for a fixed campaign link. The qrcode observer draws the code,
 * captures clContent and asks the view model to save the bitmap. The imageUri observer then opens
 * the share chooser, and the page finishes once the chooser returns.
 */
package com.miratec.timer.pages

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.sensor.SensorsUtil
import com.miratec.timer.databinding.ActivityTimerQuotesShareBinding
import com.miratec.timer.viewmodels.TranslateShareViewModel
import com.miratec.util.getBitmapFromView
import com.miratec.widgets.request.registerDialogProgress
import com.miratec.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class QuotesShareActivity : Hilt_QuotesShareActivity<ActivityTimerQuotesShareBinding>() {

    companion object{
        const val SHARE_REQUEST = 100
    }

    private val viewModel: TranslateShareViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // INVISIBLE rather than GONE keeps the views measured and laid out, so clContent still has
        // a size when it is captured later.
        binding.root.visibility = View.INVISIBLE
        val content = intent.getStringExtra("content")
        val extra_id = intent.getIntExtra("extra_id", 0)
        // An extra_id of 0 means no background was passed; any other value is used as a drawable
        // resource id.
        if (extra_id !=0 ){
            binding.bg.setImageResource(extra_id)
        }
        // A missing or empty quote closes the page, but finish() does not return early, so the
        // trace event below is still sent.
        if (content.isNullOrEmpty()) {
            finish()
        } else {
            binding.tvContent.text = content
        }
        SensorsUtil.traceEvent(
            "GenerateShareContent",
            Pair("source","Quotes"),
            Pair("channel","System")
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.readyQuotesSharePageData("https://app.adjust.com/YOUR_TRACKER_TOKEN?campaign=Fasting&adgroup=QuotesShare&deeplink=adjustfst%3A%2F%2F")
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        viewModel.qrcode.observe(this) {
            binding.qrcode.setImageBitmap(it)
            // The capture runs after the QR bitmap is set, so the saved image includes the code.
            val bmp = binding.clContent.getBitmapFromView()
            viewModel.saveBmpToFile(this, bmp)
        }
        viewModel.imageUri.observe(this) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM, it)
            intent.type = "image/jpeg"
            startActivityForResult(Intent.createChooser(intent, null), SHARE_REQUEST)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for this request code closes the page, including a cancelled chooser.
        if (requestCode == SHARE_REQUEST){
            finish()
        }
    }
}
