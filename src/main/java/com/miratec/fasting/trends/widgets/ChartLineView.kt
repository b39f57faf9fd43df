/*
 * Draws one page of a line chart. The view's width holds seven equal columns, and each positive
 * value in item.items becomes a point at the centre of its column, scaled between item.minValue
 * and item.maxValue. Setting item updates the line color and asks for a redraw, and onDraw
 * rebuilds one shared Path each time. When item carries values from the neighbouring pages, the
 * line is extended to the left and right edges at the height where the straight line toward that
 * neighbour crosses the edge, so adjacent pages join up.
 */
package com.miratec.fasting.trends.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.miratec.fasting.trends.adapters.LinePageItem

class ChartLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Uses the system display density, so pointHeight is 10 dp in pixels; convertY keeps this
     * space clear at the top and bottom.
     */
    private val pointHeight = 10f * Resources.getSystem().displayMetrics.density
    private val halfPointHeight = 5f * Resources.getSystem().displayMetrics.density

    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 2f * Resources.getSystem().displayMetrics.density
        style = Paint.Style.STROKE
    }

    private val path: Path = Path()

    var item: LinePageItem? = null
        set(value) {
            field = value
            value?.let {
                // lineColor is used as a color resource only when it is positive; otherwise the
                // paint keeps its previous color.
                if (it.lineColor > 0) {
                    paint.color = context.getColor(it.lineColor)
                }
            }
            invalidate()
        }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val item = item ?: return
        // Read once: the pair properties are mutable, so they are copied for the null checks below.
        val beforeValue = item.beforeValue
        val afterValue = item.afterValue
        path.reset()
        // There are fourteen half-column steps: index i is drawn at x = stepSize * (2i + 1), the
        // centre of column i.
        val stepSize = width.toFloat() / 14

        var lastItemIndex = 0

        // The width is 0 before layout, and in that case nothing is drawn.
        if (stepSize == 0f) {
            return
        }

        var lastItemValue = 0
        var hasPainted = false

        // The earlier page's point sits at index -first in this page's coordinates; for example,
        // first = 1 puts it one column left of index 0.
        if (beforeValue != null) {
            lastItemIndex = -beforeValue.first
            lastItemValue = beforeValue.second
        }

        // Non-positive values are skipped without moving the path, so the line joins the nearest
        // positive points across gaps.
        item.items.forEachIndexed { index, it ->
            if (it.value > 0) {
                //画直线
                if (!hasPainted) {
                    hasPainted = true
                    // When there is a non-zero earlier value, the line starts at the left edge at
                    // the interpolated height instead of at the first point.
                    if (beforeValue != null && beforeValue.second != 0) {
                        path.moveTo(
                            0f, convertY(
                                height,
                                findEdgeY(
                                    lastItemIndex,
                                    lastItemValue,
                                    index,
                                    it.value
                                ),
                                item.maxValue,
                                item.minValue
                            )
                        )
                        path.lineTo(
                            stepSize * (2 * index + 1), convertY(
                                height, it.value.toFloat(), item.maxValue, item.minValue
                            )
                        )
                    } else {
                        path.moveTo(
                            stepSize * (2 * index + 1), convertY(
                                height, it.value.toFloat(), item.maxValue, item.minValue
                            )
                        )
                    }
                } else {
                    path.lineTo(
                        stepSize * (2 * index + 1), convertY(
                            height, it.value.toFloat(), item.maxValue, item.minValue
                        )
                    )
                }

                lastItemIndex = index
                lastItemValue = it.value
            }

        }

        if (afterValue != null && afterValue.second != 0) {
            // When the page has no positive points but both neighbours exist, the line starts at
            // the left edge using findEdgeY2, which spans from the earlier point to the later one.
            if (!hasPainted && beforeValue != null && beforeValue.second != 0) {
                lastItemIndex = -beforeValue.first
                lastItemValue = beforeValue.second

                path.moveTo(
                    0f,
                    convertY(
                        height,
                        findEdgeY2(
                            lastItemIndex,
                            lastItemValue,
                            afterValue.first,
                            afterValue.second
                        ),
                        item.maxValue,
                        item.minValue
                    )
                )
            }

            // lastItemValue stays 0 when there was neither an in-page point nor an earlier value,
            // and then no segment goes to the right edge.
            if (lastItemValue > 0) {

                // Subtracting 7 puts the later page's point at its own index, so findEdgeY returns
                // the height at the right edge. Example: last index 6 with value 100 and after (0,
                // 120) give x1 = -1 and a height of 110.
                path.lineTo(
                    width.toFloat(),
                    convertY(
                        height,
                        findEdgeY(
                            lastItemIndex - 7,
                            lastItemValue,
                            afterValue.first,
                            afterValue.second
                        ),
                        item.maxValue,
                        item.minValue
                    )
                )
            }

        }

        canvas?.drawPath(path, paint)
    }

    private fun convertY(height: Int, originY: Float, maxValue: Int, minValue: Int): Float {
        //这里需要考虑上下边缘，数据实际绘制的上下边缘需要留出一半的圆点尺寸
        val normalMaxValue = maxValue
        val normalMinValue = minValue
        // Example: height 200 px at density 1 gives pointHeight 10, so minValue maps to 195 and
        // maxValue maps to 5.
        return (height - pointHeight) * (1 - (originY - normalMinValue) / (normalMaxValue - normalMinValue)) + halfPointHeight
    }

    /*      xxx
            |
     x1,y1xxx
              \
               \
                \
                 \xxx
                      |
                      xxx x2,y2
    * */
    //找到 x轴中间线 的 y点值
    private fun findEdgeY(x1: Int, y1: Int, x2: Int, y2: Int): Float {
        // Straight-line value at x = -0.5 in column units. Example: (-1, 100) and (0, 120) give
        // 100 + (-0.5)(-20)/1 = 110.
        return y1 + (x1 + 0.5f) * (y1 - y2).toFloat() / (x2 - x1)
    }

    private fun findEdgeY2(x1: Int, y1: Int, x2: Int, y2: Int): Float {
        // Same interpolation, but x2 is given in the next page's coordinates, so 7 is added to
        // bring it into this page's.
        return y1 + (x1 + 0.5f) * (y1 - y2).toFloat() / ((x2 - x1) + 7)
    }

}
