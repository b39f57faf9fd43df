/*
 * Renders text as a QR code bitmap using ZXing. It builds encode hints from the non-empty string
 * options, then encodes to a BitMatrix of the requested size. It fills a packed ARGB pixel array
 * row by row and copies it into a new bitmap. It returns null for a non-positive size or when
 * encoding throws WriterException.
 */
package com.miratec.common.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

object QrCodeUtil {
    fun createQRCodeBitmap(
        content: String,
        width: Int,
        height: Int,
        character_set: String = "UTF-8",
        error_correction: String = "H",
        margin: String = "1",
        color_black: Int = Color.BLACK,
        color_white: Int = Color.WHITE,
    ): Bitmap? {
        // Zero or negative sizes return null.
        if (width <= 0 || height <= 0) {
            return null
        }
        try {
            val hints = Hashtable<EncodeHintType, Any?>()
            // An empty string leaves that hint unset, so ZXing's own default applies for that
            // option.
            if (character_set.isNotEmpty()) {
                // 字符转码格式设置
                hints[EncodeHintType.CHARACTER_SET] = character_set
            }
            if (error_correction.isNotEmpty()) {
                // 容错级别参数设置
                hints[EncodeHintType.ERROR_CORRECTION] = error_correction
            }
            if (margin.isNotEmpty()) {
                // 空白边距参数设置
                hints[EncodeHintType.MARGIN] = margin
            }

            // 生成二维码
            val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            // Row-major packing: with width 100, the pixel at x=3, y=2 goes to index 203.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // BitMatrix is indexed column first, then row.
                    if (bitMatrix[x, y]) {
                        pixels[y * width + x] = color_black
                    } else {
                        pixels[y * width + x] = color_white
                    }
                }
            }

            // 生成二维码图片的格式
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The stride equals width because rows are packed with no padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

}
