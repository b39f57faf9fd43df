/*
 * Binds FastingActivityInfo rows into the journal list, showing a localized name plus kcal and
 * minutes. A tap on the row, the more icon or the delete menu calls the matching optional listener
 * with the item's timestamp as Int. Callers therefore identify entries by timestamp and not by
 * position. Opening a row's swipe layout sends the journal_delete_guide_hide tag through the
 * channel library.
 */
package com.miratec.journal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import cn.belvatix.be.model.fasting.FastingActivityInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.drake.channel.sendTag
import com.miratec.fasting.coredata.util.getLanguageName
import com.miratec.journal.R
import com.miratec.util.view.click

class JournalActivityAdapter(
    private val editListener: ((timestamp: Int) -> Unit)? = null,
    private val moreListener: ((timestamp: Int) -> Unit)? = null,
    private val deleteClickListener: ((timestamp: Int) -> Unit)? = null
) :
    BaseQuickAdapter<FastingActivityInfo, BaseViewHolder>(R.layout.item_journal_life) {

    override fun convert(holder: BaseViewHolder, item: FastingActivityInfo) {

        holder.setText(R.id.tv_title, item.getLanguageName(context))
        holder.setText(
            R.id.tv_kcal,
            (item.kcal.toString() + context.getString(R.string.activity_kcal) + " " + (item.durationSeconds / 60) + " * " + context.getString(
                R.string.common_unit_minute
            ))
        )

        holder.getView<View>(R.id.ll).click {
            editListener?.invoke(item.timestamp.toInt())
        }
        holder.getView<ImageView>(R.id.iv_life_more).click {
            moreListener?.invoke(item.timestamp.toInt())
        }
        // The divider is hidden only on the last data row: with 5 items, the row at layoutPosition
        // 4 hides it and all others show it.
        holder.setVisible(R.id.divider, holder.layoutPosition != getDefItemCount() - 1)

        // getViewOrNull lets layouts without a swipe container skip the swipe setup.
        val swipe = holder.getViewOrNull<SwipeRevealLayout>(R.id.swipe_layout)

        swipe?.run {

            // The listener is replaced on every bind, so a recycled holder does not keep the
            // previous item's listener.
            this.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                override fun onOpened(view: SwipeRevealLayout) {
                    sendTag("journal_delete_guide_hide")
                }

                override fun onClosed(view: SwipeRevealLayout) {
                }

                override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {
                }

            })
        }

        val menuLayout = holder.getViewOrNull<RelativeLayout>(R.id.menu_layout)
        menuLayout?.click {
            // The row closes with animation before the delete listener fires, so it does not stay
            // open.
            holder.getViewOrNull<SwipeRevealLayout>(R.id.swipe_layout)?.close(true)

            deleteClickListener?.invoke(item.timestamp.toInt())
        }


    }

}
