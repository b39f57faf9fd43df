/*
 * Glide transformation that paints the source bitmap through a shader into a pooled bitmap of the
 * same size, clipped to a rounded rectangle. equals, hashCode and the disk cache key all derive
 * from radius and cornerType, so two instances with equal settings share cached results.
 */
package com.miratec.common.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide 圆角变换，只对 cornerType 指定的角做圆角（radius 为像素）
 */
class CornersTransformation(
    private val radius: Float,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    enum class CornerType {
        ALL,
        TOP
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the source size, and ARGB_8888 with alpha set keeps the cut-off corners
        // transparent.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val right = width.toFloat()
        val bottom = height.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, right, bottom), radius, radius, paint)
        // Example: a 200x100 bitmap with radius 20 gets a plain rectangle from y=80 to y=100
        // painted over it, restoring square bottom corners.
        if (cornerType == CornerType.TOP) {
            // 下半部分画直角，盖住下方两个圆角
            canvas.drawRect(RectF(0f, bottom - radius, right, bottom), paint)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
        // The eight bytes hold the 4-byte float radius and the 4-byte ordinal.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(cornerType.ordinal).array())
    }

    override fun equals(other: Any?): Boolean {
        return other is CornersTransformation && other.radius == radius && other.cornerType == cornerType
    }

    override fun hashCode(): Int {
        return ID.hashCode() + radius.hashCode() * 31 + cornerType.ordinal * 17
    }

    companion object {
        private const val ID = "com.miratec.common.glide.CornersTransformation"
    }
}
