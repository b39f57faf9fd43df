/*
 * Collects one day's fasting, weight and water figures and a QR code bitmap for a journal share
 * page, and stores a rendered share bitmap in the media store. readyJournalSharePageData builds a
 * day window from the timestamp, then runs the fasting, weight and water queries one after another
 * inside a progressRequest tied to qrcode. Each query writes its own LiveData field, and the UI
 * reads results only through these fields. saveBmpToFile inserts an image off the main thread and
 * publishes its Uri.
 */
package com.miratec.journal.main

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.icu.util.Calendar
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.fasting.FastingBodyStatus
import com.miratec.base.user.UserRepository
import com.miratec.common.util.QrCodeUtil
import com.miratec.common.util.toWater
import com.miratec.database.dao.FastingBodyStatusDao
import com.miratec.database.dao.FastingInfoDao
import com.miratec.database.dao.WeightDao
import com.miratec.fasting.coredata.util.toWaterInfo
import com.miratec.util.time.toIntTimestamp
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JournalShareViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val fastingInfoDao: FastingInfoDao,
    private val weightDao: WeightDao,
    private val bodyStatusDao: FastingBodyStatusDao
) : ViewModel() {

    /**
     * Duration of the latest-ending completed fast in the window; left unchanged when the window
     * has none.
     */
    val fastingTime = MutableLiveData<Int>()

    /**
     * Set only on the fallback path, so each call updates either this or fastingTime, never both.
     */
    val avgDayFast = MutableLiveData<Int>()

    val weightCurr = MutableLiveData<Int>()
    /**
     * Uses only the window start, so a value is possible even when weightCurr is 0.
     */
    val weightCurrLatest = MutableLiveData<Int>()

    val waterCurr = MutableLiveData<Int>()

    val qrcode = MutableLiveData<Bitmap>()

    /**
     * Only non-null Uris are ever posted here.
     */
    val imageUri = MutableLiveData<Uri?>()

    fun readyJournalSharePageData(qrStr: String, timestamp: Long) {

        progressRequest.requestWithProgress(qrcode) {

            val startTime = timestamp.toIntTimestamp()
            // Adds 3600 * 24 = 86,400 to the converted start, which is one day when the timestamp
            // counts seconds.
            val endTime = startTime + 3600 * 24

            // These steps run in order, and each finishes before the next one starts.
            getFastingData(startTime, endTime)

            getWeightData(startTime, endTime)

            getWaterData(startTime, endTime)

            // The QR code is a square 70 density-scaled units wide, so a density of 3.0 gives 210
            // by 210 pixels.
            val bmp = withContext(Dispatchers.IO) {
                QrCodeUtil.createQRCodeBitmap(
                    qrStr,
                    (70 * Resources.getSystem().displayMetrics.density).toInt(),
                    (70 * Resources.getSystem().displayMetrics.density).toInt()
                )
            }
            // A null bitmap leaves any earlier QR code in place.
            if (bmp != null) {
                qrcode.value = bmp
            }
        }
    }

    private suspend fun getFastingData(startTime: Int, endTime: Int) {
        fastingInfoDao.selectCompleteListByEndTimeRangeType(
            dayStartTimestamp = startTime,
            dayEndTimestamp = endTime,
            userId = userRepository.userId
        )
            .run {
                if (!this.isNullOrEmpty()) {
                    // Sorting by descending end time and taking index 0 selects the fast that
                    // ended last.
                    val lastFinishFasting = this.sortedByDescending {
                        it.endTimestamp
                    }[0]
                    fastingTime.value = lastFinishFasting.endTimestamp - lastFinishFasting.startTimestamp
                } else {
                    // No fast completed in the range: fall back to the average over the whole history
                    fastingInfoDao.getAllHistory(userId = userRepository.userId).run {
                        val sum = this.sumOf {
                            (it.endTimestamp - it.startTimestamp)
                        }
                        // The empty check guards the division. Integer division truncates, so
                        // three fasts totalling 100 give 33.
                        avgDayFast.value = if (this.isNullOrEmpty()) {
                            0
                        } else {
                            sum / this.size
                        }
                    }
                }
            }
    }

    private suspend fun getWeightData(startTime: Int, endTime: Int) {
        val todayWeight = weightDao.selectByTimeRange(
            dayStartTimestamp = startTime,
            dayEndTimestamp = endTime,
            userId = userRepository.userId
        )
        val latestWeight = weightDao.selectLatestByTimeRange(
            dayTimestamp = startTime,
            userId = userRepository.userId
        )

        // 0 marks that no record was found in the window.
        weightCurr.value = if (null != todayWeight) todayWeight.weight else 0
        weightCurrLatest.value = if (null != latestWeight) latestWeight.weight else 0
    }

    private suspend fun getWaterData(startTime: Int, endTime: Int) {
        val bodyStatus = bodyStatusDao.selectByTimeRangeType(
            dayStartTimestamp = startTime,
            dayEndTimestamp = endTime,
            type = FastingBodyStatus.StatusType.WATER.value,
            userId = userRepository.userId
        )
        var waterCurrAmount = 0
        if (null != bodyStatus) {
            bodyStatus.toWaterInfo()?.amount?.run {
                // The flag passed to toWater is true only when the parsed water info has a
                // version.
                waterCurrAmount = this.toWater(bodyStatus.toWaterInfo()?.version != null)
            }
        }
        waterCurr.value = waterCurrAmount
    }

    fun saveBmpToFile(context: Context, bmp: Bitmap) {
        progressRequest.requestWithNoProgress(imageUri) {
            val uri = withContext(Dispatchers.IO) {
                getImageUri(context, bmp)
            }
            // A failed insert yields null, and imageUri then keeps its previous value.
            uri?.let {
                imageUri.value = it
            }
        }
    }

    private fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        val path =
            MediaStore.Images.Media.insertImage(
                inContext.contentResolver,
                inImage,
                "fasting_share_image_${Calendar.getInstance().time}",
                null
            )
        // insertImage returns null when the insert fails. That case and an empty path both give a
        // null Uri.
        return if (!path.isNullOrEmpty()) {
            Uri.parse(path)
        } else {
            null
        }
    }
}
