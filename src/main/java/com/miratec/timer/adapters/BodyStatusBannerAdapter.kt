/*
 * Binds body-status banner items, loading one animation per step and reporting taps with that
 * step's number. Only the item marked current plays, while the others stay dimmed.
 */
package com.miratec.timer.adapters

import android.widget.FrameLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.miratec.timer.R
import com.miratec.util.view.click
import com.miratec.widgets.BmLottieAnimView

class BodyStatusBannerAdapter(private val clickListener: ((step: Int) -> Unit)? = null) :
    BaseQuickAdapter<BodyStatusBannerModel, BaseViewHolder>(R.layout.item_body_status_banner) {

    override fun convert(holder: BaseViewHolder, item: BodyStatusBannerModel) {
        // Step 10 hides the progress image, and every other step shows it.
        holder.setVisible(R.id.iv_progress, item.step != 10)
        val blStatus = holder.getView<BmLottieAnimView>(R.id.bl_status)
        // The asset name is built from the step, so step 3 loads bodystatus_banner_3.json.
        blStatus.setAnimation("bodystatus_banner_${item.step}.json")
        // Both branches set alpha and play state on every bind, so a recycled view never keeps the
        // previous item's animation running.
        if (item.current) {
            blStatus.setAlpha(1.0f)
            blStatus.playAnimation()
        } else {
            blStatus.setAlpha(0.5f)
            blStatus.cancelAnimation()
        }

        holder.getView<FrameLayout>(R.id.fl_status).click {
            clickListener?.invoke(item.step)
        }
    }
}
