/*
 * Renders a fasting session passed in as JSON into a hidden share layout, turns it into an image
 * and opens the system share sheet. The view model makes the QR code first. Its observer puts the
 * QR into the layout, captures the layout as a bitmap and asks the view model to save it. The
 * saved file's URI then triggers the share chooser, and returning from the chooser closes the
 * activity.
 */
package com.miratec.timer.pages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.database.model.FastingModel
import com.miratec.sensor.SensorsUtil
import com.miratec.timer.R
import com.miratec.timer.databinding.ActivityTranslateShareBinding
import com.miratec.timer.viewmodels.TranslateShareViewModel
import com.miratec.util.getBitmapFromView
import com.miratec.util.GsonUtil
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.time.TimeUtil
import com.miratec.widgets.request.registerDialogProgress
import com.miratec.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class FstCompletedShareActivity : Hilt_FstCompletedShareActivity<ActivityTranslateShareBinding>() {

    private val viewModel: TranslateShareViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // INVISIBLE, unlike GONE, keeps the views laid out, so clContent still has a size when it
        // is drawn into a bitmap.
        binding.root.visibility = View.INVISIBLE
        //记录日志：生成截屏
        SensorsUtil.traceEvent(
            "GenerateShareContent",
            "source" to "EndFasting",
            "channel" to "System"
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.readyFstCompletedSharePageData(qrStr = "https://app.adjust.com/TRACKER_TOKEN?campaign=Fasting&adgroup=FastingDoneShare&deeplink=adjustfst%3A%2F%2F")
    }

    override fun initArgument(intent: Intent?) {
        val fastingModelStr = intent?.getStringExtra("content")
        // If the "content" extra is absent, Gson returns null and no text is filled.
        GsonUtil.gson.fromJson(fastingModelStr, FastingModel::class.java)?.apply {
            binding.tvStartTime.text = showSpecificTime(timeStamp = startTimestamp.toLongTimestamp())
            binding.tvEndTime.text = showSpecificTime(timeStamp = endTimestamp.toLongTimestamp())

            // The timestamp difference is read as seconds. For example, 59400 gives 16 hours, and
            // the 1800 left over gives 30 minutes.
            val fastHour = (endTimestamp - startTimestamp) / 3600
            val fastMinute = ((endTimestamp - startTimestamp) % 3600) / 60
            binding.tvFastedTime.text = "$fastHour ${getString(R.string.common_unit_hours)} $fastMinute ${getString(R.string.common_unit_minutes)}"
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        /*
        * Register progress dialog of this page.
        * */
        registerDialogProgress(viewModel)

        /**
        * Here we register error handler when showing Progress Bar for various scenario .
        */
        registerProgressErrorHandler(viewModel)
        // The QR image is set before the capture so that it appears in the saved bitmap.
        viewModel.qrcode.observe(this){
            binding.qrcode.setImageBitmap(it)
            //save the bitmap file to local
            val bmp = binding.clContent.getBitmapFromView()
            viewModel.saveBmpToFile(this,bmp)
        }
        viewModel.imageUri.observe(this) {
            val intent = Intent().apply {
                action =  Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, it)
                type = "image/jpeg"
            }
            // The chooser's result comes back with SHARE_REQUEST, which onActivityResult uses to
            // end the page.
            startActivityForResult(Intent.createChooser(intent, null), SHARE_REQUEST)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The page finishes whatever the resultCode, so a cancelled share also closes it.
            SHARE_REQUEST -> finish()
        }
    }

    private fun showSpecificTime(
        context: Context = this,
        timeStamp: Long,
        todayRange: LongRange = viewModel.today until viewModel.todayEnd
    ): String {
        // The range built with until leaves out todayEnd itself, so that instant uses the no-year
        // format.
        return if (timeStamp in todayRange) {
            TimeUtil.showTimeInToday(context, timeStamp)
        } else {
            TimeUtil.showTimeNoYear(context, timeStamp)
        }
    }

    companion object {
        const val SHARE_REQUEST = 100
    }
}
