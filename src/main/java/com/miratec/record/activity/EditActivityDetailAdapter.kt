/*
 * Lists a day's activity entries, each row showing the localized name, calories and duration, with
 * a delete icon that reports the entry's timestamp to an optional callback.
 */
package com.miratec.record.activity

import android.widget.ImageView

import cn.belvatix.be.model.fasting.FastingActivityInfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.miratec.fasting.coredata.util.getLanguageName
import com.miratec.record.R
import com.miratec.util.view.click

class EditActivityDetailAdapter(
    private val deleteClickListener: ((time: Int) -> Unit)? = null
) : BaseQuickAdapter<FastingActivityInfo, BaseViewHolder>(R.layout.item_diet_edit_detail) {
    override fun convert(holder: BaseViewHolder, item: FastingActivityInfo) {
        // Hides the divider on the last row only.
        holder.setVisible(R.id.divider, holder.layoutPosition != (getDefItemCount() - 1))
        holder.setText(R.id.name, item.getLanguageName(context))
        // Minutes use integer division, so 150 kcal over 1830 seconds shows 30 minutes.
        val prefixTxt = "${item.kcal}${context.getString(R.string.activity_kcal)} ${item.durationSeconds / 60} * "
        val kcalStr = "$prefixTxt${context.getString(R.string.common_unit_minute)}"
        holder.setText(R.id.kcal, kcalStr)
        holder.getView<ImageView>(R.id.iv_delete).click {
            // With no listener, tapping delete does nothing.
            deleteClickListener?.invoke(item.timestamp)
        }
    }
}
