/*
 * Supplies what the body status page needs: fixed per-stage lists (stage models, end times in
 * seconds, string name keys, article links), the spacing of the stage chip row, and callbacks that
 * act on the activity. The callbacks write back into it: a chip tap and the countdown's end both
 * call clickStep, the reward listener sets hasReward and unlocks the current stage through the
 * view model, and the countdown advances status. Index i of the name and link lists belongs to
 * stage i + 1. The time list is one shorter because stage 10 has no end.
 */
package com.miratec.timer.pages

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.util.ToolBmStyle
import com.miratec.timer.R
import com.miratec.timer.adapters.BodyStatusBannerModel
import com.miratec.util.time.toIntTimestamp

/**
 * Parts of the body status page (BodyStatusBannerActivity): the ten stages, where each one ends,
 * the resource keys of their texts, and the listeners and countdown the page hands out.
 */

/**
 * Stages 1 to 10 in order; the page marks the one on show as current.
 */
internal fun bodyStatusBannerList(): List<BodyStatusBannerModel> = (1..10).map { BodyStatusBannerModel(it) }

/**
 * Elapsed fasting seconds at which stages 1 to 9 end (4.5 h, 7.5 h, 9.5 h, 12 h, 24 h, 36 h, 48 h,
 * 54 h, 72 h), the same bounds as the body status banner on the timer tab; stage 10 has no end.
 */
internal fun bodyStatusTimeList(): List<Int> =
    listOf(16200, 27000, 34200, 43200, 86400, 129600, 172800, 194400, 259200)

/**
 * Per stage, the name of its description text; the page reads string "timer_<name>".
 */
internal fun bodyStatusNameList(): List<String> = listOf(
    "blood_sugar_rises",
    "blood_sugar_falls",
    "blood_sugar_normal",
    "fat_burning",
    "ketosis",
    "deep_ketosis",
    "autophagy",
    "growth_hormone",
    "insulin_down",
    "cell_renewal",
)

/**
 * Per stage, the link of its article, read from strings timer_body_status_article_1 to 10.
 */
internal fun Context.bodyStatusArticleLinkList(): List<String> = (1..10).map { step ->
    getString(resources.getIdentifier("timer_body_status_article_$step", "string", packageName))
}

/**
 * Stage chip tapped: the page switches to that stage.
 */
internal class BodyStatusAdapterItemClick(private val activity: BodyStatusBannerActivity) : (Int) -> Unit {
    override fun invoke(step: Int) {
        activity.clickStep(step)
    }
}

/**
 * Space around the stage chips of the horizontal list: 20dp before the first and after the last,
 * 10dp between two.
 */
internal class BodyStatusItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Takes the system display density, not the activity's, to turn dp into pixels.
     */
    private val density = Resources.getSystem().displayMetrics.density

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Each inner side gets 5dp, so two neighbours add up to 10dp, and the ends get 20dp. At
        // density 2.75, 20dp is 55px and 5dp is 13.75, truncated to 13px. A one-item list gets
        // 20dp on both sides, because position 0 is then also count - 1.
        outRect.left = ((if (position == 0) 20 else 5) * density).toInt()
        outRect.right = ((if (position == count - 1) 20 else 5) * density).toInt()
    }
}

/**
 * Interstitial shown on return from an article; nothing follows from it.
 */
internal class BodyStatusBannerAdListener : FstAdListener {
    override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {
    }

    override fun onAdDismiss(type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?) {
    }
}

/**
 * Reward video that unlocks the stage on show: once it is closed after a reward, that stage is
 * unlocked for this visit, and the next reward video is loaded.
 */
internal class BodyStatusBannerRewardAdListener(private val activity: BodyStatusBannerActivity) : FstAdListener {
    override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {
    }

    override fun onAdShow(type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?) {
        // Cleared at every show, so a reward earned in an earlier showing cannot unlock a stage
        // when this one is closed without a reward.
        activity.hasReward = false
    }

    override fun onAdReward(type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?) {
        // Only flags the reward. The unlock waits for the dismiss callback.
        activity.hasReward = true
    }

    override fun onAdDismiss(type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?) {
        // Unlocks activity.current, the stage on show when the ad closes, and then redraws the
        // page. An ad closed without a reward changes nothing.
        if (activity.hasReward) {
            activity.viewModel.putOneTimePrimeWithStep(activity.current, true)
            activity.refreshStatus()
        }
        // Runs whether or not a reward came, so a new ad is requested after every dismiss.
        activity.loadRewardAd()
    }
}

/**
 * Counts down the time left in the stage the fast is in, as hh:mm:ss in the title; when it runs
 * out the fast has moved on a stage, so the page shows that stage.
 */
internal class BodyStatusCountDownTimer(
    private val tvDesc: TextView,
    private val activity: BodyStatusBannerActivity,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // The result is split as seconds on each 1000 ms tick: 5025 gives hh 1, mm 5025 % 3600 /
        // 60 = 23 and ss 45, shown as 01:23:45.
        val time = millisUntilFinished.toIntTimestamp()
        val hh = time / 3600
        val mm = time % 3600 / 60
        val ss = time % 60
        ToolBmStyle.setSpanText(
            tvDesc,
            activity.getString(R.string.time_body_status_time1).format(String.format("%02d:%02d:%02d", hh, mm, ss))
        )
    }

    override fun onFinish() {
        // Stages 1 to 9 have an end in bodyStatusTimeList, but stage 10 does not, so the page
        // never advances past it. From status 4, the page moves to 5 and clickStep shows that
        // stage.
        if (activity.status in 1..9) {
            activity.status += 1
            activity.clickStep(activity.status)
        }
    }
}
