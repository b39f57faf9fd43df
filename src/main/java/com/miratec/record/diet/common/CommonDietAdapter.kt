/*
 * A RecyclerView multi-type adapter that mixes food rows with native ad rows and picks the layout
 * from each wrapper's itemType. Food rows parse the recipe's kcal, unit and quantity JSON arrays,
 * use only the first element of each, and show "kcal/quantity * unit" plus a click callback. Ad
 * rows are filled by the IFstAdManager given in setAdParams. Until setAdParams is called, ad rows
 * are left unfilled and their height is not changed.
 */
package com.miratec.record.diet.common

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.fasting.FastingRecipeInfo
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.adinterface.NativeViewType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.record.R
import com.miratec.util.GsonUtil
import com.miratec.util.LanguageManager
import com.miratec.util.view.click
import com.belvatix.android.tool.ToolException
import com.tencent.bugly.crashreport.CrashReport
import kotlin.math.max

/**
 * 显示饮食内容与原生广告的列表适配器
 */
class CommonDietAdapter(private val addListener: ((FastingRecipeInfo) -> Unit)? = null) :
    BaseMultiItemQuickAdapter<CommonDietAdapterModelWrapper, BaseViewHolder>(null) {
    companion object {
        const val DIET_CONTENT = 1
        const val DIET_NATIVE_AD = 2
    }

    init {
        addItemType(DIET_CONTENT, R.layout.item_diet_edit)
        addItemType(DIET_NATIVE_AD, R.layout.item_diet_edit_ad)
    }


    override fun convert(holder: BaseViewHolder, item: CommonDietAdapterModelWrapper) {
        if (item.itemType == DIET_NATIVE_AD) {
            val adContainer = holder.getView<FrameLayout>(R.id.ad_container)
            // The callback reports whether the ad was shown: WRAP_CONTENT if it was, 0 if not, so
            // a failed ad takes no space.
            fillAd(adContainer, holder.layoutPosition) {
                (adContainer.layoutParams as RecyclerView.LayoutParams).height = if (it) {
                    //广告显示才显示内容
                    RecyclerView.LayoutParams.WRAP_CONTENT
                } else {
                    0
                }
                // Setting the same params object again triggers a new layout, so the changed
                // height is applied.
                adContainer.layoutParams = adContainer.layoutParams
            }
            return
        }
        // The divider is hidden on the last data row; getDefItemCount() counts data items only.
        holder.setVisible(R.id.divider, holder.layoutPosition != getDefItemCount() - 1)
        holder.setText(R.id.name, item.fastingRecipeInfo?.name)
        // All three values stay null if parsing throws or an array is empty, and the row then
        // takes the blank branch below.
        var kcalInfo: Number? = null
        var unit: Int? = null
        var quantity: Number? = null
        try {
            kcalInfo = GsonUtil.fromJsonArray(
                item.fastingRecipeInfo?.kcal,
                Number::class.java
            )?.getOrNull(0)
            unit = GsonUtil.fromJsonArray(item.fastingRecipeInfo?.unit, Int::class.javaObjectType)
                ?.getOrNull(0)
            quantity = GsonUtil.fromJsonArray(
                item.fastingRecipeInfo?.quantity,
                Number::class.java
            )
                ?.getOrNull(0)
        } catch (e: Exception) {
            // The error is logged and not rethrown, so values parsed before the failure are kept.
            ToolException.printStackTrace(
                "${item.fastingRecipeInfo?.name} diet data has error list",
                e = e
            )
        }

        if (kcalInfo != null && unit != null && quantity != null) {
            // For example, kcal [120.5], quantity [0.5] and unit [3] give "120" + the kcal label +
            // "/1 * " + the text for unit 3; max lifts quantities below 1 up to 1.
            val kcalAndUnit: String =
                "${kcalInfo.toInt()}${context.getString(R.string.activity_kcal)}/${
                    max(
                        quantity.toInt(),
                        1
                    )
                } * ${getUnitString(unit)}"
            holder.setText(
                R.id.kcal,
                kcalAndUnit
            )
            holder.getView<View>(R.id.root).click {
                addListener?.invoke(item.fastingRecipeInfo!!)
            }
        } else {
            holder.setText(R.id.kcal, "")
            // An empty listener replaces the one left by a recycled holder, so a tap does not fire
            // another row's recipe.
            holder.getView<View>(R.id.root).click { }
        }

    }


    /**
     * The resource name is built as "foodunit_<unit>", e.g. "foodunit_3". A missing name gives
     * identifier 0, and getString then throws; the catch reports this with the current language
     * and returns "".
     */
    private fun getUnitString(it: Int?): String {
        return try {
            context.getString(
                context.resources.getIdentifier(
                    "foodunit_$it",
                    "string",
                    context.packageName
                )
            )
        } catch (e: Exception) {
            CrashReport.postCatchedException(Throwable("getUnitString fail: $it, language:${LanguageManager.getLanguage(context)}"))
            ""
        }
    }

    /**
     * The manager is null until setAdParams runs, and fillAd does nothing while it is null.
     */
    private var fstAdManager: IFstAdManager? = null
    private var lifecycleOwner: LifecycleOwner? = null

    fun setAdParams(manager: IFstAdManager, lifecycleOwner: LifecycleOwner) {
        this.fstAdManager = manager
        this.lifecycleOwner = lifecycleOwner
    }

    /**
     * 填充广告并控制是否隐藏广告
     */
    private fun fillAd(rootView: ViewGroup, pos: Int, callback: (hasShow: Boolean) -> Unit) {
        // The holder's layout position is passed along with the small native view type and the
        // diet-content ad source.
        fstAdManager?.showNativeAdWithRecycle(
            rootView,
            NativeViewType.Small,
            AdSource.DietActivityContent,
            pos,
            callback = callback
        )
    }

}
