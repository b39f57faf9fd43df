/*
 * Two side-by-side price cards that let the user pick one of the first two SKUs in a list. The
 * constructor places the cards with constraints and wires their clicks. setPriceInfo stores the
 * list, fills the cards and preselects the first card. getSelectSku then reports the chosen SKU. A
 * click does nothing until a list of at least two items is set, and a click on a card already
 * marked selected returns early. As a result, onPlanSelectListener fires only on a change of card.
 */
package com.miratec.prime.widgets

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.miratec.prime.model.SkuDetailsModel
import com.miratec.util.view.click

class PriceTwoSelectorView : ConstraintLayout {
    /**
     * Fixed ids let each card's constraints refer to the other card. They are assigned before
     * addView.
     */
    private val firstId = 1
    private val secondId = 2
    var onPlanSelectListener: ((SkuDetailsModel) -> Unit)? = null
    private val firstView = PriceViewInTwoSelector(context)
    private val secondView = PriceViewInTwoSelector(context)

    var skuList: List<SkuDetailsModel>? = null
        private set

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        firstView.id = firstId
        secondView.id = secondId
        // The first card links its end to the second card, and the second links its start to the
        // first. This forms a horizontal chain in which both zero-width cards share the parent's
        // width.
        val firstParam = LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_PARENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToStart = secondId
        }
        addView(firstView, firstParam)
        val secondParam = LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_PARENT).apply {
            startToEnd = firstId
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // 10 converted to pixels with the system density. For example, density 3.0 gives a 30
            // px gap.
            marginStart = (10 * Resources.getSystem().displayMetrics.density).toInt()
        }
        addView(secondView, secondParam)
        firstView.click {
            val mList = skuList
            // The size check alone rejects any list of fewer than two items, so with a one-item
            // list neither card reacts to clicks.
            if (mList.isNullOrEmpty() || mList.size < 2) return@click
            if (firstView.isSelected) return@click
            firstView.setSelect(true)
            secondView.setSelect(false)
            onPlanSelectListener?.invoke(mList.get(0))
        }
        secondView.click {
            val mList = skuList
            if (mList.isNullOrEmpty() || mList.size < 2) return@click
            if (secondView.isSelected) return@click
            firstView.setSelect(false)
            secondView.setSelect(true)
            onPlanSelectListener?.invoke(mList.get(1))
        }
    }

    /**
     * A null or empty list returns early, leaving the earlier list and card contents as they were.
     * With one item the second card keeps whatever it showed before.
     */
    fun setPriceInfo(skuList: List<SkuDetailsModel>?) {
        if (skuList.isNullOrEmpty()) return
        this.skuList = skuList
        firstView.setSku(skuList[0])
        if (skuList.size > 1) {
            secondView.setSku(skuList[1])
        }
        firstView.setSelect(true)
    }

    /**
     * A one-item list returns that item whatever the selection. Otherwise it returns the first
     * item if the first card is selected, else the second. For example, with [A, B] and the second
     * card tapped, it returns B.
     */
    fun getSelectSku(): SkuDetailsModel? {
        if (skuList.isNullOrEmpty()) {
            return null
        }
        if (skuList!!.size == 1) {
            return skuList!!.first()
        }
        return if (firstView.isSelect()) skuList!!.get(0) else skuList?.get(1)
    }
}
