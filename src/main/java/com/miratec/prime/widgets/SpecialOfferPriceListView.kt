/*
 * Shows discounted subscription SKUs either as one fixed price block or as a one-row grid of
 * selectable price cards inside a LinearLayout. setPriceInfo stores the list and picks the path by
 * its size. The one-SKU path fills the single-price text views. The multi-SKU path sets the grid,
 * margins and spacing decoration, then passes the data to PriceAdapter. The adapter tracks a
 * recommended and a selected position, rebinds every card on tap, and builds state-list
 * backgrounds so the selected card shows a coloured stroke. getSelectSku reads the chosen SKU back
 * using the same size rules as setPriceInfo.
 */
package com.miratec.prime.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.miratec.prime.R
import com.miratec.prime.databinding.PrimeLayoutItemSpecialOfferPriceBinding
import com.miratec.prime.databinding.PrimeLayoutSpecialOfferPriceBinding
import com.miratec.prime.util.PrimeDataUtil
import com.miratec.primebase.entity.model.SkuDetailsModel
import com.miratec.widgets.recycler.decoration.GridAverageSpanDecoration
import com.noober.background.drawable.DrawableCreator

/**
 * 特惠订阅套餐列表
 *
 */
class SpecialOfferPriceListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout; it is declared before init, which reads it, because property initializers run
     * in declaration order.
     */
    private val binding = PrimeLayoutSpecialOfferPriceBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * One adapter instance is reused across every setPriceInfo call; setListAndActivity resets its
     * selection each time.
     */
    private var priceAdapter: PriceAdapter = PriceAdapter(context)
    /**
     * Kept as a field because removeItemDecoration matches by instance; 15dp is converted with the
     * system density, e.g. density 2 gives 30px.
     */
    private val twoPriceItemDecoration: GridAverageSpanDecoration =
        GridAverageSpanDecoration(
            (15 * Resources.getSystem().displayMetrics.density).toInt(),
            (15 * Resources.getSystem().displayMetrics.density).toInt()
        )
    private var isDarkMode = false
    /**
     * Null until the first setPriceInfo call, and getSelectSku returns null in that state.
     */
    private var skuList: List<SkuDetailsModel>? = null

    init {
        binding.recy.adapter = priceAdapter
        // Assigning flags replaces all existing paint flags, so anti-aliasing is set again
        // together with the strike-through.
        binding.tvOnePriceOriginal.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    /**
     * borderColor is used only when there are two or more SKUs; call this before getSelectSku to
     * get a non-null result.
     */
    fun setPriceInfo(
        skuList: List<SkuDetailsModel>,
        borderColor: Int,
        isActivity: Boolean,
        isDarkModel: Boolean
    ) {
        // Stored even when empty, so getSelectSku returns null for an empty list.
        this.skuList = skuList
        // An empty list hides the whole view and returns early, leaving isDarkMode and the child
        // views as the previous call left them.
        if (skuList.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        isDarkMode = isDarkModel
        // Exactly one SKU uses the fixed layout with no adapter; two or more use the grid.
        if (skuList.size == 1) {
            showOnePriceUI(skuList.first(), isActivity)
        } else {
            showMultiPriceUI(skuList, isActivity, borderColor)
        }
    }

    private fun showOnePriceUI(sku: SkuDetailsModel, isActivity: Boolean) {
        binding.layoutOnePrice.visibility = VISIBLE
        binding.recy.visibility = GONE
        val color = resources.getColor(if (isDarkMode) R.color.white_force else R.color.text_main)
        binding.tvOnePriceTitle.setTextColor(color)
        binding.tvOnePricePromotion.setTextColor(color)
        binding.tvOnePriceOriginal.setTextColor(color)

        binding.tvOnePriceTitle.text =
            resources.getString(
                R.string.prime_special_desc,
                PrimeDataUtil.getPeriod(context, sku.plan)
            )
        binding.tvOnePricePromotion.text = PrimeDataUtil.getTotalFee(sku)
        // The struck-through original price appears only during an activity and only when the plan
        // has a non-zero proportion.
        if (isActivity && sku.plan.proportion != 0) {
            binding.tvOnePriceOriginal.visibility = VISIBLE
            // Undoes the discount percentage: 7,000,000 micros with proportion 30 gives 7,000,000
            // × 100 / 70 = 10,000,000.
            val totalPrice =
                sku.priceAmountMicros * 100 / (100 - sku.plan.proportion)
            binding.tvOnePriceOriginal.text =
                PrimeDataUtil.getFormatFee(sku.priceCurrencyCode, totalPrice)
        } else {
            binding.tvOnePriceOriginal.visibility = GONE
        }
    }

    private fun showMultiPriceUI(
        skuList: List<SkuDetailsModel>,
        isActivity: Boolean,
        borderColor: Int
    ) {
        binding.layoutOnePrice.visibility = GONE
        binding.recy.visibility = VISIBLE
        // Span count equals the number of SKUs, so all cards share a single row.
        binding.recy.layoutManager = GridLayoutManager(binding.recy.context, skuList.size)

        // 修改recycleView 距离左右的距离
        val layoutParams = binding.recy.layoutParams
        // Margins are changed only when the params support them; otherwise the RecyclerView keeps
        // its layout margins.
        val marginLayoutParams =
            if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null
        marginLayoutParams?.run {
            // Two cards get 30dp side margins, any other count 8dp; at density 2 that is 60px
            // versus 16px.
            val dp = if (skuList.size == 2) {
                (30 * Resources.getSystem().displayMetrics.density).toInt()
            } else {
                (8 * Resources.getSystem().displayMetrics.density).toInt()
            }
            setMarginStart(dp)
            setMarginEnd(dp)
            // Assigning the params back makes the view lay out again with the new margins.
            binding.recy.layoutParams = this
        }

        if (skuList.size == 2) {
            // The count check stops repeated calls from adding the same decoration twice; it
            // counts any decoration, not only this one.
            if (binding.recy.itemDecorationCount == 0) {
                binding.recy.addItemDecoration(twoPriceItemDecoration)
            }
        } else {
            // Removed for three or more cards so spacing from an earlier two-card layout does not
            // remain.
            binding.recy.removeItemDecoration(twoPriceItemDecoration)
        }
        // isDarkMode was already set by setPriceInfo before this path runs.
        priceAdapter.setListAndActivity(skuList, isActivity, isDarkMode, borderColor)
    }

    /**
     * Holds the item binding so convert can reach the views directly.
     */
    class PriceViewHolder(var binding: PrimeLayoutItemSpecialOfferPriceBinding) :
        BaseViewHolder(binding.root)

    class PriceAdapter(context: Context) :
        BaseQuickAdapter<SkuDetailsModel, PriceViewHolder>(R.layout.prime_layout_item_special_offer_price) {
        /**
         * -1 means no recommended card until setListAndActivity runs.
         */
        private var recommendPosition: Int = -1
        /**
         * Starts equal to recommendPosition, so getSelectSku returns null before any list is set.
         */
        private var selectPosition: Int = recommendPosition
        private var isActivity: Boolean = false
        /**
         * Replaced on every setListAndActivity call.
         */
        private var borderColor: Int = -0x9394
        private var isDarkModel = false

        // 布局填充器
        private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

        /**
         * All flags are stored before setList, because setList triggers binding that reads them.
         */
        fun setListAndActivity(
            skuList: List<SkuDetailsModel>,
            isActivity: Boolean,
            isDarkModel: Boolean,
            borderColor: Int
        ) {
            this.isActivity = isActivity
            this.isDarkModel = isDarkModel
            // The recommended card is the second-to-last: 3 SKUs give position 1 and 2 SKUs give
            // position 0. Selection then resets to it.
            recommendPosition = skuList.size - 2
            selectPosition = recommendPosition
            this.borderColor = borderColor
            setList(skuList)
        }

        /**
         * Inflates through view binding instead of the layout id given to the base constructor,
         * and sets the strike-through once per created view.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
            val binding = PrimeLayoutItemSpecialOfferPriceBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            binding.tvPriceOriginal.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            val holder = PriceViewHolder(binding)
            // Attached once per holder; the position is read at click time, so it follows the item
            // the recycled holder currently shows.
            binding.layoutContainer.setOnClickListener {
                val position = holder.adapterPosition
                // Tapping the card that is already selected does nothing.
                if (selectPosition == position) return@setOnClickListener
                selectPosition = position
                // Rebinds every item so the old card loses its selected state; convert sets
                // isSelected from selectPosition.
                notifyItemRangeChanged(0, getDefItemCount())
            }
            return holder
        }

        /**
         * Styling depends on dark mode and on whether there are exactly two cards. With two, every
         * card gets the same uninset background and a full-alpha title. With more, non-recommended
         * cards get an inset background, titles are half transparent and the price is set to 17sp.
         */
        override fun convert(holder: PriceViewHolder, info: SkuDetailsModel) {
            val position = holder.adapterPosition
            val binding = holder.binding
            // Highlighting follows the recommended position, not the current selection.
            val isHighLight: Boolean = position == recommendPosition
            if (isDarkModel) {
                val darkColor =
                    ContextCompat.getColorStateList(
                        context,
                        R.color.prime_color_so_dark_title_2price
                    )
                binding.run {
                    tvTitle.setTextColor(darkColor)
                    tvPricePromotion.setTextColor(darkColor)
                    tvPriceOriginal.setTextColor(darkColor)
                    tvAvg.setTextColor(darkColor)
                }
                if (getDefItemCount() == 2) {
                    binding.layoutContainer.background =
                        generateSelectDrawable(borderColor, isDarkModel)
                    binding.tvTitle.alpha = 1.0f
                } else {
                    // !isHighLight insets every card except the recommended one, so the
                    // recommended card draws larger than its neighbours.
                    binding.layoutContainer.background =
                        generateSelectDrawable(
                            borderColor,
                            isDarkModel,
                            !isHighLight
                        )
                    binding.tvTitle.alpha = 0.5f
                    binding.tvPricePromotion.textSize = 17.0f
                }
            } else {
                binding.tvPricePromotion.setTextColor(ContextCompat.getColor(context, R.color.text_main))
                binding.tvPriceOriginal.setTextColor(ContextCompat.getColor(context, R.color.text_main))
                binding.tvAvg.setTextColor(ContextCompat.getColor(context, R.color.text_main))

                if (getDefItemCount() == 2) {
                    binding.layoutContainer.background =
                        generateSelectDrawable(borderColor, isDarkModel)
                    binding.tvTitle.alpha = 1.0f
                    binding.tvTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            context,
                            R.color.prime_color_so_light_title_2price
                        )
                    )

                } else {
                    binding.layoutContainer.background =
                        generateSelectDrawable(
                            borderColor,
                            isDarkModel,
                            !isHighLight
                        )
                    binding.tvTitle.alpha = 0.5f
                    binding.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_main
                        )
                    )
                    binding.tvPricePromotion.textSize = 17.0f
                }
            }

            binding.run {
                tvTitle.text = PrimeDataUtil.getPeriod(context, info.plan)
                tvPricePromotion.text = PrimeDataUtil.getTotalFee(info)
                // In the grid, only the highlighted card shows the original price, using the same
                // reverse-discount formula as the single-price path.
                if (isActivity && info.plan.proportion != 0 && isHighLight) {
                    tvPriceOriginal.visibility = VISIBLE
                    val totalPrice =
                        info.priceAmountMicros * 100 / (100 - info.plan.proportion)
                    tvPriceOriginal.text =
                        PrimeDataUtil.getFormatFee(info.priceCurrencyCode, totalPrice)
                } else {
                    tvPriceOriginal.visibility = GONE
                }
                tvAvg.text = PrimeDataUtil.getPreDayFee(context, info)
            }
            // Drives which StateListDrawable state is drawn, so it is set after the background has
            // been assigned.
            holder.binding.layoutContainer.isSelected = position == selectPosition
        }

        /**
         * With isPadding both state drawables are inset 9dp left and right and 4dp top and bottom;
         * otherwise they fill the card. The fill colour depends on isDarkModel.
         */
        private fun generateSelectDrawable(
            borderColor: Int,
            isDarkModel: Boolean,
            isPadding: Boolean = false
        ): Drawable {
            if (isPadding) {
                val bgSelectedDrawable: Drawable =
                    DrawableCreator.Builder()
                        .setCornersRadius(15 * Resources.getSystem().displayMetrics.density)
                        .setStrokeWidth(3 * Resources.getSystem().displayMetrics.density)
                        .setStrokeColor(borderColor)
                        .setSolidColor(Color.WHITE)
                        .build()
                // A LayerDrawable holding a single inset layer around the stroked selected
                // background.
                val bgSelectedLayersDrawable =
                    LayerDrawable(
                        arrayOf<Drawable>(
                            InsetDrawable(
                                bgSelectedDrawable,
                                (9 * Resources.getSystem().displayMetrics.density).toInt(),
                                (4 * Resources.getSystem().displayMetrics.density).toInt(),
                                (9 * Resources.getSystem().displayMetrics.density).toInt(),
                                (4 * Resources.getSystem().displayMetrics.density).toInt()
                            ),
                        )
                    )
                val bgDrawable: Drawable =
                    DrawableCreator.Builder()
                        .setCornersRadius(15 * Resources.getSystem().displayMetrics.density)
                        .setSolidColor(if (!isDarkModel) 0xFFF0F0F0.toInt() else 0x33FFFFFF)
                        .build()
                val bgLayersDrawable =
                    LayerDrawable(
                        arrayOf<Drawable>(
                            InsetDrawable(
                                bgDrawable,
                                (9 * Resources.getSystem().displayMetrics.density).toInt(),
                                (4 * Resources.getSystem().displayMetrics.density).toInt(),
                                (9 * Resources.getSystem().displayMetrics.density).toInt(),
                                (4 * Resources.getSystem().displayMetrics.density).toInt()
                            ),
                        )
                    )
                // The selected state is added before WILD_CARD because a StateListDrawable uses
                // the first matching entry, and the wildcard matches every state.
                val drawable = StateListDrawable()
                drawable.addState(intArrayOf(android.R.attr.state_selected), bgSelectedLayersDrawable)
                drawable.addState(StateSet.WILD_CARD, bgLayersDrawable)
                return drawable
            } else {
                val bgSelectedDrawable: Drawable =
                    DrawableCreator.Builder()
                        .setCornersRadius(15 * Resources.getSystem().displayMetrics.density)
                        .setStrokeWidth(3 * Resources.getSystem().displayMetrics.density)
                        .setStrokeColor(borderColor)
                        .setSolidColor(Color.WHITE)
                        .build()
                val bgDrawable: Drawable =
                    DrawableCreator.Builder()
                        .setCornersRadius(15 * Resources.getSystem().displayMetrics.density)
                        .setSolidColor(if (!isDarkModel) 0xFFF0F0F0.toInt() else 0x33FFFFFF)
                        .build()
                val drawable = StateListDrawable()
                drawable.addState(intArrayOf(android.R.attr.state_selected), bgSelectedDrawable)
                drawable.addState(StateSet.WILD_CARD, bgDrawable)
                return drawable
            }
        }

        /**
         * getOrNull returns null while selectPosition is -1 or past the end of the data.
         */
        fun getSelectSku(): SkuDetailsModel? {
            return data.getOrNull(selectPosition)
        }
    }

    /**
     * Mirrors setPriceInfo's branching: a single SKU never goes through the adapter, so it is
     * returned directly.
     */
    fun getSelectSku(): SkuDetailsModel? {
        this.skuList?.let { list ->
            if (list.isEmpty()) {
                return null
            } else if (list.size == 1) {
                return list.first()
            } else {
                return priceAdapter.getSelectSku()
            }
        } ?: kotlin.run { return null }
    }

    /**
     * Returns the list last passed to setPriceInfo, which may be empty, or null before any call.
     */
    fun getSkuList() = skuList
}
