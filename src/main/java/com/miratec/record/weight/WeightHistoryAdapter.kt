/*
 * Binds weight history records into month-grouped cards, each showing the date, entry time, weight
 * and the change held in diff. It uses the same normal and delete selection model as the fasting
 * list. convert reads mode and selected on every bind. Taps do nothing in normal mode, and in
 * delete mode they toggle the row in selected and call listener.
 */
package com.miratec.record.weight

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.miratec.common.util.toWeightWithUnit
import com.miratec.record.R
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.view.click

class WeightHistoryAdapter :
    BaseQuickAdapter<WeightHistoryModel, BaseViewHolder>(R.layout.ui_record_weight_history_item) {

    val NORMAL = 0
    val DELETE = 1

    // 0: normal，1: delete
    var mode = NORMAL

    /**
     * Rows picked in delete mode, matched through the model's equals; backToNormal empties it.
     */
    val selected = mutableListOf<WeightHistoryModel>()

    var listener: (() -> Unit)? = null

    /**
     * Only flips mode; bound rows show the 50dp offset once convert runs for them again.
     */
    fun intoDeleteMode() {
        mode = DELETE
    }

    fun backToNormal() {
        mode = NORMAL
        selected.clear()
    }

    override fun convert(holder: BaseViewHolder, item: WeightHistoryModel) {
        val tvMonth = holder.getView<TextView>(R.id.tv_month)
        val itemTop = holder.getView<View>(R.id.item_top)
        val itemBottom = holder.getView<View>(R.id.item_bottom)
        val bottomLine = holder.getView<View>(R.id.bottom_line)
        // monthEnd rows open a card with the month title and rounded top, and monthStart rows
        // close it with a rounded bottom and no divider. Each branch sets all properties because
        // holders are reused.
        if (item.monthEnd) {
            tvMonth.text = item.title
            tvMonth.isVisible = true
            itemTop.setBackgroundResource(R.drawable.top_corner_white_15)
        } else {
            tvMonth.isVisible = false
            itemTop.setBackgroundResource(R.color.white)
        }
        if (item.monthStart) {
            itemBottom.setBackgroundResource(R.drawable.bottom_corner_white_15)
            bottomLine.isVisible = false
        } else {
            itemBottom.setBackgroundResource(R.color.white)
            bottomLine.isVisible = true
        }


        // The last row gets 100dp of bottom space in pixels (300px at density 3.0); all others are
        // reset to 0.
        if (holder.adapterPosition == itemCount - 1) {
            holder.itemView.setPadding(0, 0, 0, (100 * Resources.getSystem().displayMetrics.density).toInt())
        } else {
            holder.itemView.setPadding(0, 0, 0, 0)
        }

        val tvDate = holder.getView<TextView>(R.id.tv_date)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvWeight = holder.getView<TextView>(R.id.tv_weight)
        val tvDiff = holder.getView<TextView>(R.id.tv_diff)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        // The date line comes from timestamp, while the time line comes from createTime.
        tvDate.text = TimeUtil.getMonthDayWeekLocal(context, item.data.timestamp.toLongTimestamp())
        tvTime.text = TimeUtil.getTimeLocal(context, item.data.createTime.toLongTimestamp())
        tvWeight.text = item.data.weight.toWeightWithUnit(context)
        // Only a negative diff counts as a drop: -0.5 shows in the theme color with the down icon,
        // while 0 or more gets a plus sign, yellow text and the up icon.
        if (item.diff < 0) {
            tvDiff.text = item.diff.toWeightWithUnit(context)
            tvDiff.setTextColor(context.getColor(R.color.theme_color))
            ivIcon.setImageResource(R.drawable.journal_weight_down_ico)
        } else {
            tvDiff.text = "+" + item.diff.toWeightWithUnit(context)
            tvDiff.setTextColor(context.getColor(R.color.yellow))
            ivIcon.setImageResource(R.drawable.journal_weight_up_ico)
        }

        holder.getView<ConstraintLayout>(R.id.item_center).let {
            if (mode == NORMAL) {
                it.scrollX = 0
            } else {
                // Delete mode offsets the content 50dp and restores isSelected from selected.
                it.scrollX = (50 * Resources.getSystem().displayMetrics.density).toInt()
                it.isSelected = selected.contains(item)
            }
            it.click { _ ->
                if (mode == NORMAL) return@click
                if (selected.contains(item)) {
                    selected.remove(item)
                    it.isSelected = false
                } else {
                    selected.add(item)
                    it.isSelected = true
                }
                listener?.invoke()
            }
        }
    }
}
