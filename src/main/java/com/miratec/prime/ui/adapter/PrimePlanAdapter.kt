/*
 * Fills each row of the plan price list from a SkuDetailsModel, taking the period, total price and
 * per-day price text from PrimeDataUtil. The discount label appears only on lifetime plans.
 * convert writes the row text first and then calls setSelect, which marks the row as selected or
 * not and restyles it, so a change to isSelect shows only after the item is bound again.
 */
package com.miratec.prime.ui.adapter

import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.miratec.common.ext.getViewBinding
import com.miratec.prime.R
import com.miratec.prime.databinding.UiPriceItem1Binding
import com.miratec.prime.util.PrimeDataUtil
import com.miratec.primebase.entity.model.SkuDetailsModel
import com.belvatix.android.tool.ToolView

class PrimePlanAdapter : BaseQuickAdapter<SkuDetailsModel, BaseViewHolder>(R.layout.ui_price_item1) {

    override fun convert(holder: BaseViewHolder, item: SkuDetailsModel) {
        val binding = holder.getViewBinding { UiPriceItem1Binding.bind(it) }
        binding.apply {
            tvPeriod.text = PrimeDataUtil.getPeriod(context, item.plan)
            tvPrice.text = PrimeDataUtil.getTotalFee(item)
            tvAvg.text = PrimeDataUtil.getPreDayFee(context, item)
            // The label shows only when the subscriptionPeriod string equals the enum name
            // "LIFETIME" exactly; any other value, null included, hides it.
            ToolView.setVisibility(item.subscriptionPeriod == SubscriptionPlans.Period.LIFETIME.name, tvDiscount)
            setSelect(binding, item.isSelect)
        }
    }

    /**
     * Both branches set the same five properties, color and size of the period and price and color
     * of the average. Bound views are reused, so a property set in only one branch would keep the
     * previous item's style.
     */
    private fun setSelect(binding: UiPriceItem1Binding, select: Boolean) {
        binding.root.isSelected = select
        if (select) {
            binding.tvPeriod.setTextColor(context.getColor(R.color.white_force))
            binding.tvPeriod.textSize = 16F
            binding.tvPrice.setTextColor(context.getColor(R.color.price_yellow))
            binding.tvPrice.textSize = 15F
            binding.tvAvg.setTextColor(context.getColor(R.color.white_force))
        } else {
            binding.tvPeriod.setTextColor(context.getColor(R.color.text_main_opacity_50))
            binding.tvPeriod.textSize = 13F
            binding.tvPrice.setTextColor(context.getColor(R.color.text_main))
            binding.tvPrice.textSize = 13F
            binding.tvAvg.setTextColor(context.getColor(R.color.theme_color))
        }
    }
}
