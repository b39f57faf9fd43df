/*
 * Binds a list of CustomDiet entries into rows that show a name and a calorie and quantity
 * summary. Tapping the row goes to addListener and tapping the icon goes to moreListener, and both
 * callbacks are optional.
 */
package com.miratec.record.diet.custom

import android.view.ViewGroup
import android.widget.ImageView
import cn.belvatix.be.model.fasting.CustomDiet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.miratec.common.util.toFastingDietUnitCheckDigit
import com.miratec.fasting.coredata.util.getKcal
import com.miratec.record.R
import com.miratec.util.view.click

class CustomizeDietAdapter(
    private val moreListener: ((CustomDiet) -> Unit)? = null,
    private val addListener: ((CustomDiet) -> Unit)? = null
) : BaseQuickAdapter<CustomDiet, BaseViewHolder>(R.layout.item_diet_edit) {
    override fun convert(holder: BaseViewHolder, item: CustomDiet) {
        // The divider shows on every row except the last, so with three items positions 0 and 1
        // show it and position 2 does not.
        holder.setVisible(R.id.divider, holder.layoutPosition != getDefItemCount() - 1)
        holder.setText(R.id.name, item.name)
        // The text is kcal, the kcal label, a comma, then the default quantity and the formatted
        // unit, e.g. "120kcal, 1 bowl".
        holder.setText(
            R.id.kcal,
            item.getKcal()
                .toString() + context.getString(R.string.activity_kcal) + ", " + item.defaultQuantity + " " + item.unit.toFastingDietUnitCheckDigit()
        )
        // If the listener is null, the tap does nothing.
        holder.getView<ViewGroup>(R.id.root).click {
            addListener?.invoke(item)
        }
        // The icon is set on each bind, so reused rows always show the more icon.
        holder.getView<ImageView>(R.id.iv_life_add).setImageResource(R.drawable.ic_more)
        holder.getView<ImageView>(R.id.iv_life_add).click {
            moreListener?.invoke(item)
        }
    }
}
