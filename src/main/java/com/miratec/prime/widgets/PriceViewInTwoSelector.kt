/*
 * One price card that inflates the UiPriceItem1 layout into itself and shows a SKU's period, total
 * fee and per-day fee. setSelect restyles those texts and records the state in the binding root's
 * isSelected, which isSelect reads back. The colours and the stored state therefore match only
 * when the state is changed through setSelect.
 */
package com.miratec.prime.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.miratec.prime.R
import com.miratec.prime.databinding.UiPriceItem1Binding
import com.miratec.prime.model.SkuDetailsModel
import com.miratec.prime.util.PrimeDataUtil

@SuppressLint("ViewConstructor")
class PriceViewInTwoSelector : LinearLayout {
    /**
     * Initialized before either constructor body runs, using the view's own context. Passing true
     * attaches the inflated layout as a child of this view.
     */
    private val binding = UiPriceItem1Binding.inflate(LayoutInflater.from(context), this, true)
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    /**
     * Formatting is delegated to PrimeDataUtil: the period is built from sku.plan, and both fees
     * from the whole SKU.
     */
    fun setSku(sku: SkuDetailsModel) {
        binding.tvPeriod.text = PrimeDataUtil.getPeriod(context, sku.plan)
        binding.tvPrice.text = PrimeDataUtil.getTotalFee(sku)
        binding.tvAvg.text = PrimeDataUtil.getPreDayFee(context, sku)
    }

    /**
     * The textSize setter uses sp. Selected shows period at 16 and price at 15 in white and
     * price_yellow. Unselected shrinks both to 13 in the dimmer main colours.
     */
    fun setSelect(select: Boolean) {
        binding.root.isSelected = select
        if (select) {
            binding.tvPeriod.setTextColor(context.getColor(R.color.white_force))
            binding.tvPeriod.textSize = 16f
            binding.tvPrice.setTextColor(context.getColor(R.color.price_yellow))
            binding.tvPrice.textSize = 15f
            binding.tvAvg.setTextColor(context.getColor(R.color.white_force))
        } else {
            binding.tvPeriod.setTextColor(context.getColor(R.color.text_main_opacity_50))
            binding.tvPeriod.textSize = 13f
            binding.tvPrice.setTextColor(context.getColor(R.color.text_main))
            binding.tvPrice.textSize = 13f
            binding.tvAvg.setTextColor(context.getColor(R.color.theme_color))
        }
    }

    /**
     * Reads the binding root, not this view's own isSelected.
     */
    fun isSelect() = binding.root.isSelected
}
