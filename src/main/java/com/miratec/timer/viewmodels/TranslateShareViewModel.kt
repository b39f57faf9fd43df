/*
 * Builds the data for share pages: a QR code bitmap and the content Uri of a saved image, each
 * exposed as a read-only LiveData backed by a private mutable one. QR bitmaps are rendered on the
 * IO dispatcher after a short delay, and only non-null results are posted. A saved bitmap goes
 * into MediaStore, and its Uri is posted only when insertion returns a path.
 */
package com.miratec.timer.viewmodels

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.icu.util.Calendar
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import com.miratec.common.util.QrCodeUtil
import com.miratec.util.time.TimeUtil
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TranslateShareViewModel @Inject constructor() : ViewModel() {
    private val _qrcode = MutableLiveData<Bitmap>()
    val qrcode: LiveData<Bitmap> = _qrcode

    private val _imageUri = MutableLiveData<Uri>()
    val imageUri: LiveData<Uri> = _imageUri

    /**
     * Computed on first read, then kept for the ViewModel's lifetime.
     */
    val today: Long
            by lazy { TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()) }

    val todayEnd: Long
            by lazy {
                // End of day is the begin time plus 86,400,000 ms.
                TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()) + TimeUnit.DAYS.toMillis(
                    1
                )
            }

    fun readyFstCompletedSharePageData(qrStr: String) {
        progressRequest.requestWithProgress(_qrcode) {
            val result = withContext(Dispatchers.IO) {
                delay(500)
                // Side length is 70 times the system display density. For example, a density of
                // 3.0 gives a 210 by 210 pixel bitmap; toInt truncates any fraction.
                QrCodeUtil.createQRCodeBitmap(
                    qrStr,
                    (70f * Resources.getSystem().displayMetrics.density).toInt(),
                    (70f * Resources.getSystem().displayMetrics.density).toInt()
                )
            }

            // A null result leaves the previous QR value in place.
            if (result != null) _qrcode.value = result
        }
    }

    fun readyQuotesSharePageData(qrStr: String) {
        progressRequest.requestWithProgress(_qrcode) {
            val result = withContext(Dispatchers.IO) {
                delay(500)
                QrCodeUtil.createQRCodeBitmap(
                    qrStr,
                    (70f * Resources.getSystem().displayMetrics.density).toInt(),
                    (70f * Resources.getSystem().displayMetrics.density).toInt()
                )
            }

            if (result != null) _qrcode.value = result
        }
    }

    fun saveBmpToFile(context:Context,bmp: Bitmap) {
        progressRequest.requestWithNoProgress(_imageUri) {
            // MediaStore insertion runs on the IO dispatcher, and the Uri is assigned back in the
            // calling coroutine's context.
            val uri = withContext(Dispatchers.IO) { getImageUri(context, bmp) }
            if (uri != null) _imageUri.value = uri
        }
    }

    private fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        val path: String? = MediaStore.Images.Media.insertImage(
            inContext.contentResolver,
            inImage,
            "fasting_share_image_" + Calendar.getInstance().time,
            null
        )
        // A null or empty path from insertImage yields null, so saveBmpToFile posts nothing.
        return if (path.isNullOrEmpty()) {
            null
        } else {
            Uri.parse(path)
        }
    }
}
