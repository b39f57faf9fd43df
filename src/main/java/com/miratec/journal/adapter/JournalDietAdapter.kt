/*
 * Binds journal diet entries to list rows. A row shows either free-form text with up to three
 * photos, or a food summary line with calories, quantity, unit and an optional brand. Taps on the
 * row body, the more icon and the swipe-revealed delete menu go to optional callbacks, each given
 * the entry's timestamp and key. Opening a row's swipe layout broadcasts a tag through the channel
 * library, and the divider is hidden on the last row.
 */
package com.miratec.journal.adapter

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.drake.channel.sendTag
import com.miratec.common.util.toFastingDietUnitCheckDigit
import com.miratec.journal.R
import com.miratec.record.diet.getQuantityByNewFastingDietInfo
import com.miratec.record.diet.getUnitByNewFastingDietInfo
import com.miratec.util.view.click
import com.miratec.util.view.setImageUrlWithResourceIdAndCorner

/**
 * Each callback may be null, in which case the matching tap does nothing.
 */
class JournalDietAdapter(
    private val editListener: ((timestamp: Int, id: String) -> Unit)? = null,
    private val moreListener: ((timestamp: Int, id: String) -> Unit)? = null,
    internal val deleteClickListener: ((timestamp: Int, id: String) -> Unit)? = null
) : BaseQuickAdapter<NewFastingDietInfo, BaseViewHolder>(R.layout.item_journal_life) {
    /**
     * Holders are recycled between entries, so each branch sets the visibility of every title,
     * calorie and image view it uses. This keeps a previous entry's state from showing on the new
     * one.
     */
    override fun convert(holder: BaseViewHolder, item: NewFastingDietInfo) {
        val iv1 = holder.getView<ImageView>(R.id.iv1)
        val iv2 = holder.getView<ImageView>(R.id.iv2)
        val iv3 = holder.getView<ImageView>(R.id.iv3)
        // The entry's type is matched against the enum's value rather than the enum itself.
        if (item.type == NewFastingDietInfo.Type.PHOTO_OR_TEXT.value) {
            if (item.text.isNullOrEmpty()) {
                holder.setGone(R.id.tv_title, true)
            } else {
                holder.setText(R.id.tv_title, item.text)
                holder.setVisible(R.id.tv_title, true)
            }
            // Text or photo entries never show the calorie line.
            holder.setGone(R.id.tv_kcal, true)
            if (item.photoUrl.isNullOrEmpty()) {
                iv1.visibility = View.GONE
                iv2.visibility = View.GONE
                iv3.visibility = View.GONE
            } else {
                // The nested size checks reveal images in order and hide the rest. For example,
                // two URLs show iv1 and iv2 and hide iv3, and any URLs past the third are ignored.
                if (item.photoUrl.size > 0) {
                    iv1.visibility = View.VISIBLE
                    // A 10 dp corner radius is converted to pixels with the system density and
                    // truncated, so a density of 2.75 gives 27 pixels.
                    val dp10 =
                        (10 * Resources.getSystem().displayMetrics.density).toInt()
                    iv1.setImageUrlWithResourceIdAndCorner(
                        item.photoUrl[0],
                        dp10,
                        R.drawable.ic_default_food,
                        R.drawable.ic_default_food
                    )
                    if (item.photoUrl.size > 1) {
                        iv2.visibility = View.VISIBLE
                        val dp102 =
                            (10 * Resources.getSystem().displayMetrics.density).toInt()
                        iv2.setImageUrlWithResourceIdAndCorner(
                            item.photoUrl[1],
                            dp102,
                            R.drawable.ic_default_food,
                            R.drawable.ic_default_food
                        )
                        if (item.photoUrl.size > 2) {
                            iv3.visibility = View.VISIBLE
                            val dp103 =
                                (10 * Resources.getSystem().displayMetrics.density).toInt()
                            iv3.setImageUrlWithResourceIdAndCorner(
                                item.photoUrl[2],
                                dp103,
                                R.drawable.ic_default_food,
                                R.drawable.ic_default_food
                            )
                        } else {
                            iv3.visibility = View.GONE
                        }
                    } else {
                        iv2.visibility = View.GONE
                        iv3.visibility = View.GONE
                    }
                }
            }
        } else {
            holder.setVisible(R.id.tv_kcal, true)
            holder.setVisible(R.id.tv_title, true)
            iv1.visibility = View.GONE
            iv2.visibility = View.GONE
            iv3.visibility = View.GONE

            holder.setText(R.id.tv_title, item.name)
            // The summary is built as calories plus the unit string, then quantity and unit, then
            // the brand only when it is non-empty.
            var defaultString = item.kcal.toString() + context.getString(R.string.activity_kcal)
            defaultString += ", " + getQuantityByNewFastingDietInfo(item) + " " + getUnitByNewFastingDietInfo(context, item).toFastingDietUnitCheckDigit()
            val brandName = item.brandName
            if (!brandName.isNullOrEmpty()) {
                defaultString = "$defaultString, ${item.brandName}"
            }
            holder.setText(R.id.tv_kcal, defaultString)
        }
        holder.getView<View>(R.id.ll).click {
            editListener?.invoke(item.timestamp, item.key)
        }
        holder.getView<ImageView>(R.id.iv_life_more).click {
            moreListener?.invoke(item.timestamp, item.key)
        }
        // The divider shows on every row except the one at the last data position.
        holder.setVisible(R.id.divider, (holder.layoutPosition != getDefItemCount() - 1))

        // Uses getViewOrNull, so a row layout without a swipe layout simply gets no listener.
        holder.getViewOrNull<SwipeRevealLayout>(R.id.swipe_layout)?.setSwipeListener(object :
            SwipeRevealLayout.SwipeListener {
            override fun onClosed(view: SwipeRevealLayout?) {
            }

            override fun onOpened(view: SwipeRevealLayout?) {
                // Opening any row's swipe menu sends this tag to whoever listens for it.
                sendTag("journal_delete_guide_hide")
            }

            override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
            }
        })
        holder.getViewOrNull<RelativeLayout>(R.id.menu_layout)?.click {
            // The swipe layout is closed with animation before the delete callback runs, so the
            // row is not left open.
            holder.getViewOrNull<SwipeRevealLayout>(R.id.swipe_layout)?.close(true)
            deleteClickListener?.invoke(item.timestamp, item.key)
        }
    }
}
