/*
 * Binds fasting history records into month-grouped cards for a RecyclerView and runs a two-mode
 * row interaction. Each bind reads the shared mode and selected list. In normal mode a tap opens
 * the edit screen with the record serialized to JSON. In delete mode rows slide left by 50dp, and
 * a tap toggles the row in selected and calls listener. intoDeleteMode and backToNormal only
 * change that state, so rows already on screen show it once they are bound again.
 */
package com.miratec.record.fasting

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import cn.belvatix.be.model.fasting.FastingMoodInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.miratec.common.util.toHourAndMinute
import com.miratec.record.R
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toLongTimestamp
import com.miratec.util.view.click

class FastingHistoryAdapter :
    BaseQuickAdapter<FastingHistoryModel, BaseViewHolder>(R.layout.ui_record_fasting_history_item) {

    val NORMAL = 0
    val DELETE = 1

    // 0: normal，1: delete
    var mode = NORMAL

    /**
     * Rows chosen in delete mode. Membership is tested with contains and remove, so it follows the
     * model's equals; backToNormal empties it.
     */
    val selected = mutableListOf<FastingHistoryModel>()

    /**
     * Called after every selection toggle so the owner can react to the new contents of selected.
     */
    var listener: (() -> Unit)? = null

    /**
     * Only flips mode; rows already bound keep their offset until convert runs for them again.
     */
    fun intoDeleteMode() {
        mode = DELETE
    }

    /**
     * Leaving delete mode also drops every selection, so reentering starts with nothing selected.
     */
    fun backToNormal() {
        mode = NORMAL
        selected.clear()
    }

    override fun convert(holder: BaseViewHolder, item: FastingHistoryModel) {
        val tvDate = holder.getView<TextView>(R.id.tv_date)
        val itemTop = holder.getView<View>(R.id.item_top)
        val itemBottom = holder.getView<View>(R.id.item_bottom)
        val bottomLine = holder.getView<View>(R.id.bottom_line)
        // A monthEnd row carries the month title and rounded top corners, and a monthStart row
        // gets rounded bottom corners and no divider, so a row flagged as both forms a one-item
        // card. Both branches set every property because holders are recycled.
        if (item.monthEnd) {
            tvDate.text = item.title
            tvDate.isVisible = true
            itemTop.setBackgroundResource(R.drawable.top_corner_white_15)
        } else {
            tvDate.isVisible = false
            itemTop.setBackgroundResource(R.color.white)
        }
        if (item.monthStart) {
            itemBottom.setBackgroundResource(R.drawable.bottom_corner_white_15)
            bottomLine.isVisible = false
        } else {
            itemBottom.setBackgroundResource(R.color.white)
            bottomLine.isVisible = true
        }

        // Only the last row gets extra bottom space: 100dp converted with the system density, for
        // example 300px at density 3.0. Other rows are reset to 0 because a recycled holder may
        // have carried the padding.
        if (holder.adapterPosition == itemCount - 1) {
            holder.itemView.setPadding(0, 0, 0, (100 * Resources.getSystem().displayMetrics.density).toInt())
        } else {
            holder.itemView.setPadding(0, 0, 0, 0)
        }

        val tvStartDate = holder.getView<TextView>(R.id.tv_start_date)
        val tvEndDate = holder.getView<TextView>(R.id.tv_end_date)
        val tvDuration = holder.getView<TextView>(R.id.tv_duration)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)

        tvStartDate.text = TimeUtil.getMonthDayTimeLocal(context, item.data.startTimestamp.toLongTimestamp())
        tvEndDate.text = TimeUtil.getMonthDayTimeLocal(context, item.data.endTimestamp.toLongTimestamp())
        // Duration is the raw difference of the two timestamps, formatted by toHourAndMinute.
        tvDuration.text = (item.data.endTimestamp - item.data.startTimestamp).toHourAndMinute(context)

        // A null mood model or a mood of 0 hides the icon. Any mood other than the four listed
        // falls to the fifth emoji.
        if (item.moodModel != null && item.moodModel?.mood != 0) {
            ivIcon.isVisible = true
            val mood = item.moodModel?.mood
            val resId = when (mood) {
                FastingMoodInfo.Mood.Starving.value -> {
                    R.drawable.end_fasting_emoji_1
                }

                FastingMoodInfo.Mood.Struggling.value -> {
                    R.drawable.end_fasting_emoji_2
                }

                FastingMoodInfo.Mood.Calm.value -> {
                    R.drawable.end_fasting_emoji_3
                }

                FastingMoodInfo.Mood.Good.value -> {
                    R.drawable.end_fasting_emoji_4
                }

                else -> {
                    R.drawable.end_fasting_emoji_5
                }
            }
            ivIcon.setImageResource(resId)
            (tvDuration.layoutParams as ConstraintLayout.LayoutParams).let {
                // With the icon shown, the duration text loses its bottom-to-parent constraint.
                // Reassigning layoutParams makes the change take effect.
                it.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                tvDuration.layoutParams = it
            }
        } else {
            // hide icon
            ivIcon.isVisible = false
            (tvDuration.layoutParams as ConstraintLayout.LayoutParams).let {
                it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                tvDuration.layoutParams = it
            }
        }

        holder.getView<ConstraintLayout>(R.id.item_center).let {
            if (mode == NORMAL) {
                it.scrollX = 0
            } else {
                // Delete mode shifts the row content 50dp left, and isSelected restores the
                // highlight from selected on recycled holders.
                it.scrollX = (50 * Resources.getSystem().displayMetrics.density).toInt()
                it.isSelected = selected.contains(item)
            }
            it.click { _ ->
                if (mode == NORMAL) {
                    // Passes the record as JSON under the content key to the edit route.
                    ARouter.getInstance().build("/record/FastingEdit")
                        .withString("content", GsonUtil.gson.toJson(item.data)).navigation()
                } else {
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
}
