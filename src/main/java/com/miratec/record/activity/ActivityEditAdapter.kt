/*
 * Binds a RecyclerView list that mixes activity rows and native ad rows. Each wrapper's itemType
 * selects one of the two layouts registered in init. Content rows show a name and kcal per 15
 * minutes and report taps through addListener. Ad rows ask the ad manager given to setAdParams to
 * fill a container, and collapse that container when no ad is placed.
 */
package com.miratec.record.activity

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.adinterface.NativeViewType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.database.model.ActivityInfoLocalModel
import com.miratec.record.R
import com.miratec.util.view.click

/**
 * addListener receives the tapped activity's res value; when it is null, taps do nothing.
 */
class ActivityEditAdapter(private val addListener: ((activityId: String) -> Unit)? = null) :
    BaseMultiItemQuickAdapter<ActivityInfoLocalModelWrapper, BaseViewHolder>(null) {
    companion object {
        /**
         * convert treats every type other than ACTIVITY_CONTENT as an ad row.
         */
        const val ACTIVITY_CONTENT = 0
        const val ACTIVITY_AD = 1
    }
    private var fstAdManager: IFstAdManager? = null
    private var lifecycleOwner: LifecycleOwner? = null

    init {
        addItemType(ACTIVITY_CONTENT, R.layout.item_activity_edit)
        addItemType(ACTIVITY_AD, R.layout.item_activity_edit_ad)
    }

    /**
     * Must run before ad rows bind; until then fstAdManager is null and fillAd shows nothing.
     */
    fun setAdParams(manager: IFstAdManager, lifecycleOwner: LifecycleOwner) {
        this.fstAdManager = manager
        this.lifecycleOwner = lifecycleOwner
    }

    override fun convert(holder: BaseViewHolder, wrapper: ActivityInfoLocalModelWrapper) {
        when (wrapper.itemType) {
            ACTIVITY_CONTENT -> {
                // A content wrapper with null data leaves the inflated layout unbound.
                wrapper.data?.let { data ->
                    holder.setVisible(
                        R.id.divider,
                        holder.layoutPosition != getDefItemCount() - 1
                    )
                    // Divider and no_data both depend on the row being last: with 5 items,
                    // position 4 hides the divider and shows no_data, while positions 0–3 show the
                    // divider and hide no_data.
                    holder.setGone(
                        R.id.no_data,
                        holder.layoutPosition != getDefItemCount() - 1
                    )
                    holder.setText(R.id.name, data.languageName)
                    // Built as the kcal number, the kcal unit string, "/15" and the minute unit;
                    // for example, 120 kcal gives "120" followed by those units.
                    holder.setText(
                        R.id.kcal, data.kcal.toString() + context.getString(R.string.activity_kcal) +
                                "/15" +
                                context.getString(R.string.common_unit_minute)
                    )
                    holder.getView<ViewGroup>(R.id.root).click {
                        addListener?.invoke(data.res)
                    }
                }
            }

            else -> {
                val adContainer = holder.getView<FrameLayout>(R.id.ad_container)
                // The flag reports whether an ad was placed: true restores WRAP_CONTENT height,
                // and false sets the height to 0 so the empty slot takes no space.
                fillAd(adContainer, holder.layoutPosition) {
                    val layoutParams = adContainer.layoutParams as RecyclerView.LayoutParams
                    layoutParams.height = if (it) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                    adContainer.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * adPosition is the holder's layout position, passed along with the Small view type and the
     * DietActivityContent source.
     */
    private fun fillAd(root: ViewGroup, adPosition: Int, callback: ((isNotNull: Boolean) -> Unit)) {
        fstAdManager?.showNativeAdWithRecycle(
            root,
            NativeViewType.Small,
            AdSource.DietActivityContent,
            adPosition,
            callback
        )
    }


}
