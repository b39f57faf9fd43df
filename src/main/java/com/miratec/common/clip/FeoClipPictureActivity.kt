/*
 * Lets the user crop a picture, saves the crop to a caller-given path, uploads it, and returns the
 * resulting URL to the caller. initArgument reads the intent extras and configures ClipPicture on
 * binding.clipImg. Tapping save writes the bitmap and calls ClipPictureViewModel.upload. The view
 * model's path and success LiveData then drive the result: an OK result carrying the URL, or a
 * network toast. Once the view model reports success or failure, the activity closes in either
 * case.
 */
package com.miratec.common.clip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.progressRequest
import com.miratec.common.databinding.ActivityClipBinding
import com.miratec.common.tools.ToolImmersionBar
import com.miratec.common.ui.BaseActivity
import com.miratec.util.BitmapUtil
import com.miratec.util.toast
import com.miratec.widgets.request.DialogLoadingHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class FeoClipPictureActivity : Hilt_FeoClipPictureActivity<ActivityClipBinding>() {

    private val viewModel: ClipPictureViewModel by viewModels()
    private val clipPicture = ClipPicture()

    private var savePicPath: String? = null

    private var path: String? = null

    /**
     * Intent extra keys read in initArgument. RESULT_DATA is the key for the uploaded URL in the
     * result intent.
     */
    companion object {
        //存储的地址
        const val SAVE_PATH = "save_img_path"
        const val PATH = "clip_img_path"
        const val HEIGHT_PER = "height_per"
        const val HEIGHT_FORCE = "height_force"
        const val RESULT_DATA = "RESULT_DATA"
        const val CLIP_TIP = "clip_tip"
        const val FORCE_SCALE = "force_scale"
    }

    override fun showTitleBar(savedInstanceState: Bundle?) {
        ToolImmersionBar.setStatusBarLightMode(
            this, com.miratec.common.R.color.white
        )
    }

    override fun initArgument(intent: Intent?) {
        savePicPath = intent?.getStringExtra(SAVE_PATH)
        // Extras that are missing, or a null intent, fall back to a height ratio of 1, a forced
        // height of 0 and forced scaling on.
        val heightPer = intent?.getFloatExtra(HEIGHT_PER, 1f) ?: 1f
        val heightForce = intent?.getIntExtra(HEIGHT_FORCE, 0) ?: 0
        clipPicture.setClipTip(intent?.getStringExtra(CLIP_TIP))
        clipPicture.init(
            this, binding.clipImg,
            intent?.getStringExtra(PATH), heightPer.toDouble(),
            intent?.getBooleanExtra(FORCE_SCALE, true) ?: true, heightForce
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Connects the view model's progressRequest, which the upload runs through, to
        // DialogLoadingHelper for this activity.
        DialogLoadingHelper.observeRequest(viewModel.progressRequest, this)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.save.setOnClickListener {
            delayShow()
        }
    }

    /**
     * With no cropped bitmap or no save path, the screen closes without a result and nothing is
     * uploaded. Otherwise finishing is left to the success observer.
     */
    private fun delayShow() {
        clipPicture.bitmap?.let { bitmap ->
            if (savePicPath.isNullOrEmpty()) {
                finish()
                return
            }
            //完成
            BitmapUtil.savePic(bitmap, savePicPath!!)
            // Called after savePic, which still needs the bitmap taken from clipPicture.
            clipPicture.destroy()
            viewModel.upload(savePicPath!!)
        } ?: finish()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Registered before the success observer. The view model sets path before success, so the
        // field holds the new URL by the time success is observed.
        viewModel.path.observe(this) {
            path = it
        }
        viewModel.success.observe(this) {
            // If success is true but no path was received, the activity closes without setting a
            // result.
            if (it) {
                path?.let { data ->
                    val intent = Intent()
                    intent.putExtra(RESULT_DATA, data)
                    setResult(Activity.RESULT_OK, intent)
                }
            } else {
                toast(com.miratec.common.R.string.remind_network_not_connected)
            }
            finish()
        }
    }
}
