/*
 * Binds the day options of a week-plan time dialog. Each row shows its text, marks the checked row
 * as selected, and reports the row's day number when clicked.
 */
package com.miratec.timer.adapters

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.miratec.timer.R
import com.miratec.util.view.click

class WeekPlanTimeDialogAdapter(private val clickListener: ((Int) -> Unit)? = null) :
    BaseQuickAdapter<WeekPlanTimeDialogModel, BaseViewHolder>(R.layout.item_week_plan_time_dialog) {

    override fun convert(holder: BaseViewHolder, item: WeekPlanTimeDialogModel) {
        holder.setText(R.id.tv, item.text)
        // Selection is set on every bind, so a recycled row drops the mark left by an earlier
        // item.
        holder.getView<View>(R.id.check).isSelected = item.check

        holder.getView<ViewGroup>(R.id.root).click {
            clickListener?.invoke(item.day)
        }
    }
}
