/*
 * Glide transformation that scales a bitmap to cover the requested size and then crops the
 * overflowing axis according to a Start, Center or End strategy. `transform` delegates to
 * `cropFit`. `equals`, `hashCode` and `updateDiskCacheKey` all depend only on the two strategies,
 * so Glide caches results separately per strategy pair.
 */
package com.miratec.util.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

@Suppress("DEPRECATION")
class CropFit constructor(
	private val horizonStrategy: FitStrategy,
	private val verticalStrategy: FitStrategy
) : BitmapTransformation() {

	companion object {
		private const val ID = "com.miratec.util.bitmap.CropFit"
		private val ID_BYTES = ID.toByteArray(CHARSET)
		const val PAINT_FLAGS = Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG
		private val DEFAULT_PAINT = Paint(PAINT_FLAGS)
		private val LOCK = Any()

		fun cropFit(
			pool: BitmapPool,
			inBitmap: Bitmap,
			width: Int,
			height: Int,
			horizonStrategy: FitStrategy,
			verticalStrategy: FitStrategy
		): Bitmap {
			if (inBitmap.width == width && inBitmap.height == height) return inBitmap
			val widthPercentage = width/inBitmap.width.toFloat()
			val heightPercentage = height/inBitmap.height.toFloat()
			// Taking the larger factor makes the scaled image cover both target dimensions. For a
			// 200x100 source and a 100x100 target, the factors are 0.5 and 1.0, so 1.0 is used and
			// the width overflows by 100.
			val percentage = widthPercentage.coerceAtLeast(heightPercentage)
			val realWidth = Math.round(percentage * inBitmap.width)
			val realHeight = Math.round(percentage * inBitmap.height)
			if(width == realWidth && height == realHeight) return inBitmap

			//Cause @nonullable
			@Suppress("ALGEBRAIC_SIMPLIFICATION_COMPARISON_CAN_BE_USED_WARNING")
			val config = if (inBitmap.config != null) {
				inBitmap.config
			} else {
				Bitmap.Config.ARGB_8888
			}
			// The output comes from Glide's pool at exactly the target size, in the source config
			// or ARGB_8888 when that is null.
			val result = pool.get(width, height, config)
			TransformationUtils.setAlpha(inBitmap, result)
			val matrix = Matrix()
			matrix.setScale(percentage, percentage)

			val offset =
				when {
					// Width needs the larger factor, so height overflows. The vertical strategy
					// chooses the shift: Center moves up by half the excess, End by all of it.
					widthPercentage > heightPercentage -> {
						// Too tall / too thin.
						val realHeight = (percentage * inBitmap.height).toInt()
						val diff = realHeight - height
						when (verticalStrategy) {
							FitStrategy.Start -> 0f
							FitStrategy.Center -> -diff / 2f
							FitStrategy.End -> -diff.toFloat()
						}
					}
					// In the 200x100 example, diff is 100, so Center gives -50 and End gives -100.
					widthPercentage < heightPercentage -> {
						val realWidth = (percentage * inBitmap.width).toInt()
						val diff = realWidth - width
						when (horizonStrategy) {
							FitStrategy.Start -> 0f
							FitStrategy.Center -> -diff / 2f
							FitStrategy.End -> -diff.toFloat()
						}
					}
					else -> 0f
				}

			if(widthPercentage > heightPercentage) {
				matrix.postTranslate(0f, offset)
			} else if (widthPercentage < heightPercentage) {
				matrix.postTranslate(offset, 0f)
			}
			// Drawing is done under one lock shared by every instance. The canvas is detached
			// afterwards so it holds no reference to the pooled bitmap.
			synchronized(LOCK) {
				val canvas = Canvas(result)
				canvas.drawBitmap(inBitmap, matrix, DEFAULT_PAINT)
				canvas.setBitmap(null)
			}
			return result
		}
	}

	enum class FitStrategy {
		Start,
		Center,
		End
	}

	/**
	 * Two CropFits compare equal only with the same strategies, matching the hash and cache key.
	 */
	override fun equals(other: Any?): Boolean {
		return other is CropFit &&
			other.horizonStrategy == horizonStrategy && other.verticalStrategy == verticalStrategy
	}

	override fun hashCode(): Int {
		// Mixes a fixed seed with both strategy ordinals, consistent with `equals`.
		return (1479532143 * 31 + horizonStrategy.ordinal) * 31 + verticalStrategy.ordinal
	}

	override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
		return cropFit(pool, toTransform, outWidth, outHeight, horizonStrategy, verticalStrategy)
	}

	override fun updateDiskCacheKey(messageDigest: MessageDigest) {
		messageDigest.update(ID_BYTES)
		// The ordinals follow the ID bytes, so reordering FitStrategy constants changes existing
		// disk cache keys.
		messageDigest.update(byteArrayOf(horizonStrategy.ordinal.toByte(), verticalStrategy.ordinal.toByte()))
	}

}
