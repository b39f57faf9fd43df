/*
 * Draws one line of text vertically centered in the band from top to bottom, anchored at a center,
 * left or right x. Each function switches the paint's alignment, computes a baseline from the
 * font's top and bottom metrics, draws, and restores the old alignment so the caller's Paint is
 * left as it was.
 */
package com.miratec.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

fun drawTextCenterCenter(
    canvas: Canvas, top: Int, bottom: Int, middleX: Int, paint: Paint, text: String?
) {
    val width = paint.measureText(text)
    val rect = Rect()
    // The horizontal edges only feed rect.centerX(); both are truncated to Int, so the center can
    // land a pixel left of middleX (middleX 50, width 7 gives 46 and 53, center 49).
    rect.left = (middleX - width / 2).toInt()
    rect.top = top
    rect.right = (middleX + width / 2).toInt()
    rect.bottom = bottom
    val old = paint.textAlign
    paint.textAlign = Paint.Align.CENTER
    val fontMetrics = paint.fontMetrics
    val top_ = fontMetrics.top
    val bottom_ = fontMetrics.bottom
    // fontMetrics.top is negative and bottom positive, so subtracting their average moves the
    // glyph box's middle onto the band center: band 0..100, top -20, bottom 6 gives 50 + 10 - 3 =
    // 57.
    val baseLineY = (rect.centerY() - top_ / 2 - bottom_ / 2).toInt()
    canvas.drawText(text!!, rect.centerX().toFloat(), baseLineY.toFloat(), paint)
    paint.textAlign = old
}

fun drawTextLeftCenter(
    canvas: Canvas, top: Int, bottom: Int, leftX: Int, paint: Paint, text: String?
) {
    // Only top and bottom are set here, because only centerY() is read; the x anchor goes straight
    // to drawText.
    val rect = Rect()
    rect.top = top
    rect.bottom = bottom
    val old = paint.textAlign
    paint.textAlign = Paint.Align.LEFT
    val fontMetrics = paint.fontMetrics
    val fontTop = fontMetrics.top
    val fontBottom = fontMetrics.bottom
    val baseLineY = (rect.centerY() - fontTop / 2 - fontBottom / 2).toInt()
    canvas.drawText(text!!, leftX.toFloat(), baseLineY.toFloat(), paint)
    paint.textAlign = old
}

fun drawTextRightCenter(
    canvas: Canvas, top: Int, bottom: Int, rightX: Int, paint: Paint, text: String?
) {
    val rect = Rect()
    rect.top = top
    rect.bottom = bottom
    val old = paint.textAlign
    paint.textAlign = Paint.Align.RIGHT
    val fontMetrics = paint.fontMetrics
    val fontTop = fontMetrics.top
    val fontBottom = fontMetrics.bottom
    val baseLineY = (rect.centerY() - fontTop / 2 - fontBottom / 2).toInt()
    canvas.drawText(text!!, rightX.toFloat(), baseLineY.toFloat(), paint)
    paint.textAlign = old
}
