/*
 * Lets the user crop a picture, saves the cropped bitmap to a caller-given path, uploads it and
 * hands the uploaded path back as the activity result. Intent extras configure the ClipPicture
 * helper, and the save button drives saving and the upload through ClipPictureViewModel. Its two
 * LiveData observers then turn the upload outcome into a result before the screen closes.
 */
package com.miratec.me.clip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.progressRequest
import com.miratec.common.tools.ToolImmersionBar
import com.miratec.me.R
import com.miratec.me.databinding.ActivityClipBinding
import com.miratec.util.BitmapUtil
import com.miratec.util.toast
import com.miratec.widgets.request.DialogLoadingHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeoClipPictureActivity : Hilt_FeoClipPictureActivity<ActivityClipBinding>() {
    companion object {
        const val PATH = "clip_img_path"
        const val SAVE_PATH = "save_img_path"
        const val HEIGHT_PER = "height_per"
        const val CLIP_TIP = "clip_tip"
        const val FORCE_SCALE = "force_scale"
        const val RESULT_DATA = "RESULT_DATA"
        const val REQUEST_CODE = 0x1fd
    }

    private var savePicPath: String? = null

    private val clipPicture = ClipPicture()

    private val viewModel: ClipPictureViewModel by viewModels()

    private var path: String? = null

    override fun showTitleBar(savedInstanceState: Bundle?) {
        ToolImmersionBar.setStatusBarLightMode(this, R.color.white)
    }

    override fun initArgument(intent: Intent?) {
        savePicPath = intent?.getStringExtra(SAVE_PATH)
        // Height ratio falls back to 1.0 both when the extra is absent and when the intent itself
        // is null; force scale falls back to true the same way.
        val viewHeightPer = intent?.getFloatExtra(HEIGHT_PER, 1.0f) ?: 1.0f
        clipPicture.clipTip = intent?.getStringExtra(CLIP_TIP)
        val picPath = intent?.getStringExtra(PATH)
        val forceScale = intent?.getBooleanExtra(FORCE_SCALE, true) ?: true
        clipPicture.init(this, binding.clipImg, picPath, viewHeightPer, forceScale)
    }

    override fun initView(savedInstanceState: Bundle?) {
        DialogLoadingHelper.observeRequest(viewModel.progressRequest, this)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.save.setOnClickListener {
            delayShow()
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Registered before the success observer; the view model sets path before success, so the
        // path is already stored when success arrives.
        viewModel.path.observe(this) {
            path = it
        }
        // Finishes on every outcome; a successful upload with a null path finishes without
        // setResult, so the caller gets the default cancelled result.
        viewModel.success.observe(this) {
            if (it) {
                path?.let {
                    val intent = Intent()
                    intent.putExtra(RESULT_DATA, path)
                    setResult(Activity.RESULT_OK, intent)
                }
            } else {
                toast(R.string.remind_network_not_connected)
            }
            finish()
        }
    }

    private fun delayShow() {
        val clipBitmap = clipPicture.getBitmap()
        // With no cropped bitmap or no save path, the screen closes without saving, uploading or
        // setting a result.
        if (clipBitmap == null || savePicPath.isNullOrEmpty()) {
            finish()
        } else {
            BitmapUtil.savePic(clipBitmap, savePicPath)
            // The crop helper is released only after the bitmap has been written to savePicPath.
            clipPicture.destroy()
            viewModel.upload(savePicPath!!)
        }
    }
}
