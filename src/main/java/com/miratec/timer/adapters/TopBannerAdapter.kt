/*
 * Renders a looping top-banner carousel by switching on each BannerData's type and filling one
 * shared item layout. Holders are recycled across types, so every bind first resets the views that
 * some branch changes. The body status banner turns the current fast's start timestamp into a
 * phase and runs the adapter's single CountDownTimer against that holder's description view. When
 * the countdown ends, the timer rebinds its slot, which moves it to the next phase. setViewModel
 * and setAdManager must be called before the banners that use them bind, and the fragment
 * refreshes positions through changeItem and setArrowState.
 */
package com.miratec.timer.adapters

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.drake.channel.sendEvent
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.adinterface.NativeViewType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.util.ToolBmStyle
import com.miratec.timer.R
import com.miratec.timer.databinding.ItemTopBannerDefaultBinding
import com.miratec.timer.viewmodels.TimerViewModel
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import com.noober.background.drawable.DrawableCreator
import com.youth.banner.adapter.BannerAdapter

/**
 * State is per adapter, not per holder: one context taken from the last created holder, one
 * countdown, one arrow flag and one current phase.
 */
class TopBannerAdapter(dataList: List<BannerData>) :
    BannerAdapter<BannerData, BannerHolder>(dataList) {

    // The fragment adds and removes banners in its own list and then notifies: the served banner
    // library copies the list it is given, so the adapter keeps that list itself.
    init {
        mDatas = dataList
    }


    /**
     * Set only in onCreateHolder, so binds, timer ticks and getBgDrawable's callers rely on at
     * least one holder having been created.
     */
    lateinit var context: Context
    /**
     * The DIET_PLAN and TRACK_WEIGHT branches check isInitialized, but BODYSTATUS and
     * getCurrentPhaseName read it directly and throw if setViewModel was never called.
     */
    private lateinit var viewModel: TimerViewModel
    /**
     * Only one countdown exists for the whole adapter, so starting one for a holder replaces any
     * running one.
     */
    private var timer: CountDownTimer? = null
    /**
     * Records the description view the running countdown writes to, so that onBindView can tell
     * when that holder is rebound as another type.
     */
    private var timerView: TextView? = null
    /**
     * Icon size from the inflated layout, kept so that each bind can undo the larger icon size set
     * by the CHALLENGE branch.
     */
    private var iconWidth = 0
    private var iconHeight = 0

    /**
     * True when the banner was not clicked today; it then makes rightArrowIconStyle show the
     * animated arrow instead of the static one.
     */
    private var arrowShowAnim: Boolean = false

    private lateinit var adManager: IFstAdManager


    fun setViewModel(viewModel: TimerViewModel) {
        this.viewModel = viewModel
        // Only triggers the query; its result is not read here.
        viewModel.queryHasClickedBannerToday()
    }

    fun setAdManager(adManager: IFstAdManager) {
        this.adManager = adManager
    }

    fun changeItem(element: BannerData, index: Int) {
        // A negative index, such as the -1 that findTargetData returns when no target banner
        // exists, is ignored, but an index at or past the list size throws from the list set.
        if (index >= 0) {
            mDatas[index] = element
            notifySlot(index)
        }
    }

    // The looping banner shows each list item at more than one position (the first item at 1).
    private fun notifySlot(index: Int) =
        (0 until itemCount).filter { getRealPosition(it) == index }.forEach(::notifyItemChanged)

    fun findTargetData(): Pair<Int, TargetBannerData?> {
        // indexOfFirst gives -1 when no item matches, and getOrNull(-1) then yields null, so the
        // pair is (-1, null).
        var index = mDatas.indexOfFirst {
            it is TargetBannerData
        }

        return Pair(index, mDatas.getOrNull(index) as? TargetBannerData)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val binding = ItemTopBannerDefaultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        context = parent.context
        // Read before any bind changes them, because holders are created with the layout's own
        // sizes.
        iconWidth = binding.ivIcon.layoutParams.width
        iconHeight = binding.ivIcon.layoutParams.height
        return BannerHolder(binding)
    }

    override fun onBindView(holder: BannerHolder, data: BannerData, position: Int, size: Int) {

        // Reset block: an ad container, a hidden description, a challenge image or a resized icon
        // left by a previous type would otherwise show through on this type.
        holder.binding.adContainer.visibility = View.GONE
        holder.binding.tvDesc.visibility = View.VISIBLE
        holder.binding.challengeBg.setImageDrawable(null)
        holder.binding.ivIcon.layoutParams.width = iconWidth
        holder.binding.ivIcon.layoutParams.height = iconHeight
        holder.binding.ivIcon.requestLayout()
        // The countdown belongs to the body status banner; another type bound on its holder stops it.
        if (data.type != BannerType.BODYSTATUS && holder.binding.tvDesc === timerView) cancelTimer()

        when (data.type) {
            BannerType.DIET_PLAN -> {
                // Outside a fast, non-fasting banners stop the countdown and clear the phase so
                // getCurrentPhaseName never reports a stale phase.
                if (!::viewModel.isInitialized || !viewModel.isFasting()) {
                    cancelTimer()
                    currentPhase = null
                }
                // Rounded background built in code, with 15 dp corners, in the banner's own color.
                val bgDrawable = getBgDrawable(context.getColor(R.color.timer_weight_banner_bg_color))

                holder.binding.container.background = bgDrawable

                holder.binding.tvTitle.setTextColor(context.getColor(R.color.text_main_force))
                holder.binding.tvDesc.setTextColor(context.getColor(R.color.text_main_force))
                holder.binding.tvTitle.text = context.getString(R.string.me_diet_plan)
                holder.binding.tvDesc.text = context.getString(R.string.me_diet_des)

                // The description text is dimmed by view alpha here, while the fasting countdown
                // branch uses an already translucent color with alpha 1.
                holder.binding.tvDesc.alpha = 0.5f
                //隐藏老的，显示新的
                holder.binding.ivIcon.visibility = View.INVISIBLE
                holder.binding.ivIconLottie.apply {
                    visibility = View.VISIBLE
                    setShowAnimWhenAttachedToWindow(true)
                    setAnimation("timer_banner_diet_ico.json")
                    playAnimation()
                }

                // DIET_PLAN follows the click-today flag for its arrow, whereas TRACK_WEIGHT below
                // always shows the static arrow.
                rightArrowIconStyle(holder)
            }

            BannerType.TRACK_WEIGHT -> {
                if (!::viewModel.isInitialized || !viewModel.isFasting()) {
                    cancelTimer()
                    currentPhase = null
                }
                val bgDrawable =
                    getBgDrawable(context.getColor(R.color.timer_track_weight_banner_bg_color))

                holder.binding.container.background = bgDrawable

                holder.binding.tvTitle.setTextColor(context.getColor(R.color.text_main_force))
                holder.binding.tvDesc.setTextColor(context.getColor(R.color.text_main_force))

                holder.binding.tvDesc.alpha = 0.5f

                holder.binding.tvTitle.text = context.getString(R.string.timer_card_track_weight)
                holder.binding.tvDesc.text = context.getString(R.string.timer_card_track_weight_tip1)

                holder.binding.ivIcon.visibility = View.VISIBLE
                holder.binding.ivIcon.setImageResource(R.drawable.ic_logs_weight)

                // Hides the lottie icon that a holder previously bound as DIET_PLAN or BODYSTATUS
                // may still show.
                holder.binding.ivIconLottie.apply {
                    visibility = View.GONE
                    clearAnimation()
                }

                holder.binding.ivRightArrowLottie.apply {
                    cancelAnimation()
                    visibility = View.GONE
                }
                holder.binding.ivRightArrow.visibility = View.VISIBLE
            }


            BannerType.BODYSTATUS -> {
                val bgDrawable = getBgDrawable(context.getColor(R.color.normal_secondary_background))

                holder.binding.container.background = bgDrawable

                holder.binding.tvTitle.setTextColor(context.getColor(R.color.text_main))

                rightArrowIconStyle(holder)

                // When no fast is running, this branch only stops the countdown and clears the
                // phase.
                if (viewModel.isFasting()) {
                    holder.binding.ivIcon.visibility = View.INVISIBLE
                    // With no current fasting info the start time is 0, so diffTime equals the
                    // whole current timestamp, lands past every range, and yields left -1 and the
                    // finished text.
                    val fastingPhase = getFastingPhase(
                        context,
                        viewModel.currentFastingInfo?.startTimestamp ?: 0
                    )

                    // Saved so getCurrentPhaseName can report the phase without recomputing it.
                    currentPhase = fastingPhase

                    holder.binding.tvTitle.text = fastingPhase.phaseName
                    // -1 is the value getFastingPhase returns when no countdown applies, so the
                    // static finished text replaces the timer.
                    if (fastingPhase.phaseLeftTime == -1) {
                        cancelTimer()
                        holder.binding.tvDesc.apply {
                            setTextColor(this@TopBannerAdapter.context.getColor(R.color.text_main))
                            alpha = 0.5f
                            text = this@TopBannerAdapter.context.getString(R.string.coach_progress_finish)
                        }
                    } else {
                        holder.binding.tvDesc.setTextColor(context.getColor(R.color.text_main_opacity_50))
                        holder.binding.tvDesc.alpha = 1f
                        // Starts a fresh countdown bound to this holder's description view,
                        // cancelling any countdown already running.
                        countDownTimer(holder.binding.tvDesc, fastingPhase.phaseLeftTime)
                    }

                    holder.binding.ivIconLottie.apply {
                        visibility = View.VISIBLE
                        setAnimation(fastingPhase.lottieFileName)
                        playAnimation()
                    }
                } else {
                    cancelTimer()
                    currentPhase = null
                }

            }

            BannerType.TARGET -> {
                val bgDrawable = getBgDrawable(context.getColor(R.color.timer_weight_banner_bg_color))

                holder.binding.container.background = bgDrawable

                // A banner typed TARGET that is not a TargetBannerData throws ClassCastException
                // here.
                data as TargetBannerData

                holder.binding.tvTitle.text = context.getString(R.string.general_weekly_goal_title)

                holder.binding.tvDesc.alpha = 0.5f


                // The description is set through ToolBmStyle.setSpanText rather than assigned as
                // plain text.
                ToolBmStyle.setSpanText(holder.binding.tvDesc, data.desc)

                showStaticIcon(holder)
                holder.binding.ivIcon.setImageResource(R.drawable.timer_weight_plan_ico)
            }

            BannerType.PLANNER -> {
                val bgDrawable = getBgDrawable(context.getColor(R.color.timer_weight_banner_bg_color))

                holder.binding.container.background = bgDrawable

                holder.binding.tvTitle.text = context.getString(R.string.timer_prime_title1)

                holder.binding.tvDesc.alpha = 0.5f

                holder.binding.tvDesc.text = context.getString(R.string.timer_prime_content1)

                showStaticIcon(holder)
                holder.binding.ivIcon.setImageResource(R.drawable.timer_weight_plan_ico)
            }

            BannerType.CHALLENGE -> {
                val resId = R.drawable.timer_challenge_banner
                // The image view draws the challenge background, and the reset at the top of
                // onBindView clears it for other types.
                holder.binding.challengeBg.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        resId
                    )
                )

                holder.binding.tvTitle.text = context.getString(R.string.time_challenge_tips)

                holder.binding.tvDesc.visibility = View.GONE
                val displayMetrics = Resources.getSystem().displayMetrics

                showStaticIcon(holder)
                holder.binding.ivIcon.apply {
                    val density = displayMetrics.density
                    // Sizes the icon to 27 × 25 dp using the system density, for example 81 × 75
                    // px at density 3; the next bind of another type restores iconWidth and
                    // iconHeight.
                    layoutParams.width = (27 * density).toInt()
                    layoutParams.height = (25 * density).toInt()
                    setImageResource(R.drawable.challenge_trophy)
                }

            }

            BannerType.NATIVEAD -> {

                holder.binding.adContainer.visibility = View.VISIBLE
                // An ad is requested only into an empty container, so rebinding or scrolling back
                // to this slot reuses the one already shown.
                if (holder.binding.adContainer.childCount == 0) {
                    adManager.showNativeAd(
                        holder.binding.adContainer,
                        NativeViewType.Small,
                        AdSource.TimerTopNative,
                    ) {
                        // When the callback reports false, the channel bus broadcasts
                        // AdSource.TimerTopNative tagged "close_china_native_ad".
                        if (!it) {
                            sendEvent(
                                AdSource.TimerTopNative,
                                "close_china_native_ad"
                            )
                        }
                    }
                }

            }


            else -> {}
        }
    }

    /** Shows the still icon and stops the lottie animation that a recycled holder may still play. */
    private fun showStaticIcon(holder: BannerHolder) {
        holder.binding.ivIcon.visibility = View.VISIBLE
        holder.binding.ivIconLottie.apply {
            cancelAnimation()
            visibility = View.GONE
        }
    }

    /**
     * Picks either the looping lottie arrow or the static arrow from arrowShowAnim.
     */
    private fun rightArrowIconStyle(holder: BannerHolder) {
        if (arrowShowAnim) {
            holder.binding.ivRightArrowLottie.apply {
                visibility = View.VISIBLE
                setShowAnimWhenAttachedToWindow(true)
                setAnimation("weight_plan_arrow.json")
                playAnimation()
            }
            holder.binding.ivRightArrow.visibility = View.GONE
        } else {
            holder.binding.ivRightArrowLottie.apply {
                cancelAnimation()
                // Turning off replay on attach keeps a scrolled-back holder from restarting the
                // arrow animation.
                setShowAnimWhenAttachedToWindow(false)
                visibility = View.GONE
            }
            holder.binding.ivRightArrow.visibility = View.VISIBLE
        }
    }

    fun setArrowState(hasClickedToday: Boolean) {
        arrowShowAnim = !hasClickedToday
        // Refreshes only the slot second from the end. With 4 items that is index 2, and with one
        // item the index is -1, which matches no position.
        notifySlot(mDatas.size - 2)
    }


    private fun countDownTimer(tvDesc: TextView, phaseLeftTime: Int) {
        cancelTimer()
        timerView = tvDesc
        // Ticks every 1000 ms for the remaining phase time.
        timer = object : CountDownTimer(phaseLeftTime.toLongTimestamp(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = millisUntilFinished.toIntTimestamp()
                // Splits whole seconds into fields, e.g. 3725 gives hh 1, last 125, mm 2, ss 5,
                // printed as "01:02:05". Hours from 100 up print with three digits.
                val hh = time / 3600
                val hhStr = if (hh < 10) "0${hh}" else hh.toString()
                val last = time % 3600
                val mm = last / 60
                val mmStr = if (mm < 10) "0${mm}" else mm.toString()
                val ss = last % 60
                val ssStr = if (ss < 10) "0${ss}" else ss.toString()
                ToolBmStyle.setSpanText(
                    tvDesc,
                    context.getString(R.string.time_body_status_time1)
                        .format("$hhStr:$mmStr:$ssStr")
                )
            }

            override fun onFinish() {
                // Rebinding the body-status slot (second from the end: a challenge banner may stand
                // first) recomputes the phase, which starts the next phase's countdown or shows the
                // finished text.
                notifySlot(mDatas.size - 2)
            }

        }.start()
    }

    /**
     * Only cancels; the reference is kept, and a later countDownTimer call replaces it. The timer
     * screen also calls it when its view is destroyed.
     */
    fun cancelTimer() {
        // cancel on a finished or already cancelled timer does nothing, and the null check covers
        // the case where no countdown has started.
        timer?.cancel()
    }


    private fun getBgDrawable(bgColor: Int): Drawable {
        // Corner radius uses the system display density rather than the context's, e.g. 45 px at
        // density 3.
        return DrawableCreator.Builder()
            .setCornersRadius(15 * Resources.getSystem().displayMetrics.density)
            .setShape(DrawableCreator.Shape.Rectangle)
            .setSolidColor(bgColor)
            .build()
    }


    // Maps the elapsed fasting seconds to a body status phase and the seconds left in it (-1 past the last phase)
    private fun getFastingPhase(context: Context, fastingStartTime: Int): FastingPhase {
        // A start in the future makes diffTime negative, so no range matches and the else branch
        // applies. As an example, diffTime 20000 falls in the second range, giving left 7000 and
        // bodystatus_banner_2.json.
        val diffTime = System.currentTimeMillis().toIntTimestamp() - fastingStartTime
        var left = -1
        val title: String
        // Default animation, kept by the last range and the else branch, which set no file of
        // their own.
        var lottieFileName = "bodystatus_banner_10.json"
        title = when (diffTime) {
            in 0..<16200 -> {
                left = 16200 - diffTime
                lottieFileName = "bodystatus_banner_1.json"
                context.getString(R.string.timer_body_status_1)
            }

            in 16200..<27000 -> {
                left = 27000 - diffTime
                lottieFileName = "bodystatus_banner_2.json"
                context.getString(R.string.timer_body_status_2)
            }

            in 27000..<34200 -> {
                left = 34200 - diffTime
                lottieFileName = "bodystatus_banner_3.json"
                context.getString(R.string.timer_body_status_3)
            }

            in 34200..<43200 -> {
                left = 43200 - diffTime
                lottieFileName = "bodystatus_banner_4.json"
                context.getString(R.string.timer_body_status_4)
            }

            in 43200..<86400 -> {
                left = 86400 - diffTime
                lottieFileName = "bodystatus_banner_5.json"
                context.getString(R.string.timer_body_status_5)
            }

            in 86400..<129600 -> {
                left = 129600 - diffTime
                lottieFileName = "bodystatus_banner_6.json"
                context.getString(R.string.timer_body_status_6)
            }

            in 129600..<172800 -> {
                left = 172800 - diffTime
                lottieFileName = "bodystatus_banner_7.json"
                context.getString(R.string.timer_body_status_7)
            }

            in 172800..<194400 -> {
                left = 194400 - diffTime
                lottieFileName = "bodystatus_banner_8.json"
                context.getString(R.string.timer_body_status_8)
            }

            in 194400..<259200 -> {
                left = 259200 - diffTime
                lottieFileName = "bodystatus_banner_9.json"
                context.getString(R.string.timer_body_status_9)
            }

            in 259200..<518400 -> {
                // The last range still counts down to 518400, and only after that does the else
                // branch return left -1.
                left = 518400 - diffTime
                context.getString(R.string.timer_body_status_10)
            }

            else -> {
                // Covers both negative elapsed time and anything from 518400 up, with the same
                // title as the last range.
                context.getString(R.string.timer_body_status_10)
            }

        }
        return FastingPhase(
            phaseLeftTime = left,
            phaseName = title,
            lottieFileName = lottieFileName,
        )
    }

    fun getCurrentPhaseName(): String {
        // Returns an empty string when not fasting or when no BODYSTATUS bind has set a phase yet.
        return if (viewModel.isFasting()) {
            currentPhase?.phaseName ?: ""
        } else ""
    }

    /**
     * Written by BODYSTATUS binds and cleared by non-fasting binds of the DIET_PLAN, TRACK_WEIGHT
     * and BODYSTATUS branches.
     */
    private var currentPhase: FastingPhase? = null

    companion object {
        const val PLANNER_OR_TARGET_INDEX = 1
    }

}
