// Missing from the first commit (part of the app's own widget/util library); written from its callers.
package com.miratec.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Bitmap helpers: sizes of image files, sampled loading, thumbnails and saving.
 */
object BitmapUtil {

    /**
     * Width and height of the image file at path, read without decoding its pixels; [0, 0] when
     * the path is empty or not an image.
     */
    @JvmStatic
    fun getBitmapSize(path: String?): IntArray {
        // Null and empty paths give [0, 0] without touching BitmapFactory.
        if (path.isNullOrEmpty()) return intArrayOf(0, 0)
        // With inJustDecodeBounds only the header is read: decodeFile returns null but fills
        // outWidth and outHeight, so no pixel memory is allocated.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        // BitmapFactory leaves the out sizes at -1 when the file can't be decoded, and
        // coerceAtLeast(0) turns that into 0.
        return intArrayOf(options.outWidth.coerceAtLeast(0), options.outHeight.coerceAtLeast(0))
    }

    /**
     * Decodes the image at path so that its longer side is at most standardSize pixels (sampled
     * down by powers of two, then scaled), turned upright by its EXIF orientation. Null when the
     * file can't be decoded.
     */
    @JvmStatic
    fun getStandardBitmap(path: String?, standardSize: Int): Bitmap? {
        if (path.isNullOrEmpty()) return null
        val size = getBitmapSize(path)
        val longer = maxOf(size[0], size[1])
        // A zero size from getBitmapSize means the file doesn't exist or is not an image.
        if (longer <= 0) return null
        var sample = 1
        // The sample doubles while halving again still leaves the longer side at least
        // standardSize. For 3000 px with standardSize 1000 the sample becomes 2, because 3000/4 =
        // 750 stops the loop; that decodes at 1500 px, which is then scaled by 2/3 below.
        while (longer / (sample * 2) >= standardSize) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val decoded = BitmapFactory.decodeFile(path, options) ?: return null
        val matrix = Matrix()
        val decodedLonger = maxOf(decoded.width, decoded.height)
        if (decodedLonger > standardSize) {
            val scale = standardSize.toFloat() / decodedLonger
            matrix.postScale(scale, scale)
        }
        val degree = readPictureDegree(path)
        if (degree != 0) {
            matrix.postRotate(degree.toFloat())
        }
        // With no scaling and no rotation the decoded bitmap is returned as is, which skips a
        // copy.
        if (matrix.isIdentity) return decoded
        val result = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        // The source is recycled only when createBitmap produced a separate copy.
        if (result != decoded) decoded.recycle()
        return result
    }

    private fun readPictureDegree(path: String): Int {
        return try {
            // Flipped and transposed orientations fall to the else branch and give 0; an
            // unreadable file also gives 0.
            when (ExifInterface(path).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            0
        }
    }

    /**
     * A width x height copy of bitmap whose encoding in format fits in maxKb kilobytes: the
     * quality is lowered step by step until it fits (or reaches 10) and the result is decoded
     * back from those bytes.
     */
    @JvmStatic
    fun createThumb(
        bitmap: Bitmap,
        width: Int,
        height: Int,
        maxKb: Int,
        format: Bitmap.CompressFormat
    ): Bitmap {
        // Both sizes are clamped to 1 because createScaledBitmap rejects zero or negative sizes.
        val scaled = Bitmap.createScaledBitmap(bitmap, width.coerceAtLeast(1), height.coerceAtLeast(1), true)
        var quality = 100
        var bytes = compress(scaled, format, quality)
        // Size is counted in whole kilobytes, so 102,400 bytes count as 100 KB and pass maxKb 100.
        // Quality steps through 100, 90 ... 10, which means at most nine re-encodings, and the
        // last bytes are used even if they are still too large.
        while (bytes.size / 1024 > maxKb && quality > 10) {
            quality -= 10
            bytes = compress(scaled, format, quality)
        }
        // If the first encoding already fits, the scaled bitmap is kept with no decode round trip.
        if (quality == 100) return scaled
        val thumb = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return scaled
        // createScaledBitmap can return the source itself when the size already matches, and the
        // caller still owns that bitmap, so only a separate copy is recycled.
        if (scaled != bitmap) scaled.recycle()
        return thumb
    }

    /** The bitmap as JPEG bytes at full quality. */
    @JvmStatic
    fun getBitmapByteArray(bitmap: Bitmap): ByteArray {
        return compress(bitmap, Bitmap.CompressFormat.JPEG, 100)
    }

    /**
     * Writes bitmap to path as JPEG (PNG when the path ends in .png), creating the parent folder.
     * Returns false when the write failed.
     */
    @JvmStatic
    fun savePic(bitmap: Bitmap, path: String): Boolean {
        val file = File(path)
        file.parentFile?.let { if (!it.exists()) it.mkdirs() }
        val format = if (path.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        return try {
            // use closes the stream, and the returned value is compress's own result, so a failed
            // encode also gives false. A path that can't be opened throws FileNotFoundException,
            // which is an IOException.
            FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    private fun compress(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(format, quality, out)
        return out.toByteArray()
    }
}
