/*
 * Binds a list of fasting-plan choices that can include native ad rows. A plan row gets a tier
 * background, the plan label, its fasting hours, a selection mark, and a click that reports its
 * plan. An ad row instead has its root view emptied and refilled by the ad manager. setAdParams
 * must run before ad rows bind, or those rows keep the plan layout. Ad rows get their own view
 * type, so RecyclerView never recycles them as plan rows.
 */
package com.miratec.timer.adapters

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import cn.belvatix.be.model.fasting.FastingPlan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.adinterface.NativeViewType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.util.convertFastingPlan2Str
import com.miratec.timer.R
import com.miratec.util.view.click

class ChangeFastingPlanAdapter(private val clickListener: ((type: FastingPlan) -> Unit)? = null) :
    BaseQuickAdapter<ChangeFastingPlanModel, BaseViewHolder>(R.layout.item_change_fasting_plan) {

    /**
     * Both are null until setAdParams supplies them.
     */
    private var fstAdManager: IFstAdManager? = null
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * NATIVE_AD rows map to view type 1, and every other row keeps the default type.
     */
    override fun getDefItemViewType(position: Int): Int =
        if (data[position].type == ChangeFastingPlanType.NATIVE_AD) 1 else super.getDefItemViewType(position)

    override fun convert(holder: BaseViewHolder, item: ChangeFastingPlanModel) {
        val ivBg = holder.getView<ImageView>(R.id.iv)
        // NATIVE_AD matches no branch, so its image view keeps whatever the layout supplies.
        when (item.type) {
            ChangeFastingPlanType.BEGINNERS -> ivBg.setImageResource(R.drawable.beginner_plan_card_bg)
            ChangeFastingPlanType.FASTERS -> ivBg.setImageResource(R.drawable.experienced_plan_card_bg)
            ChangeFastingPlanType.PROFASTERS -> ivBg.setImageResource(R.drawable.profaster_plan_card_bg)
            else -> {}
        }
        val time1 = holder.getView<TextView>(R.id.time1)
        time1.text = convertFastingPlan2Str(context, item.fastingPlan)

        val time2 = holder.getView<TextView>(R.id.time2)
        // The hours come from getFastingPlanTime, so PLAN_16_TO_8 passes 16 into the format
        // string.
        time2.text = context.getString(R.string.profile_initialization_plan_hours, getFastingPlanTime(item.fastingPlan))

        holder.setVisible(R.id.fl_select, item.check)
        // Ad rows still have their texts and selection set above, but fillAd may then remove those
        // views from the root.
        if (item.type != ChangeFastingPlanType.NATIVE_AD) {
            holder.getView<ViewGroup>(R.id.root).click {
                clickListener?.invoke(item.fastingPlan)
            }
        } else {
            val flAd = holder.getView<ViewGroup>(R.id.root)
            // Ad rows get no click handler, so a tap never reports their fastingPlan.
            fillAd(flAd)
        }

    }

    fun setAdParams(manager: IFstAdManager, lifecycleOwner: LifecycleOwner) {
        this.fstAdManager = manager
        this.lifecycleOwner = lifecycleOwner
    }

    private fun fillAd(root: ViewGroup) {
        // With no manager, the row stays as the plan layout bound above.
        if (fstAdManager != null) {
            // Clearing the root first keeps a rebound ad row from stacking several ads.
            root.removeAllViews()
            fstAdManager!!.showNativeAd(
                root, NativeViewType.Square,
                AdSource.ModifyFastingPlanContent
            )
        }
    }

    /**
     * Returns the fasting hours, which is the first number in each named plan, so PLAN_20_TO_4
     * gives 20. Any plan not listed falls back to 12.
     */
    private fun getFastingPlanTime(type: FastingPlan): Int {
        return when (type) {
            FastingPlan.PLAN_14_TO_10 -> 14
            FastingPlan.PLAN_16_TO_8 -> 16
            FastingPlan.PLAN_18_TO_6 -> 18
            FastingPlan.PLAN_20_TO_4 -> 20
            FastingPlan.PLAN_23_TO_1 -> 23
            FastingPlan.PLAN_13_TO_11 -> 13
            FastingPlan.PLAN_15_TO_9 -> 15
            FastingPlan.PLAN_17_TO_7 -> 17
            FastingPlan.PLAN_19_TO_5 -> 19
            FastingPlan.PLAN_21_TO_3 -> 21
            FastingPlan.PLAN_22_TO_2 -> 22
            else -> 12
        }
    }

}
