/*
 * A sign-in step page where the user picks first and last meal times on two time wheels, in
 * 24-hour or 12-hour form following the device setting. refreshView runs on every page select. It
 * styles both wheels and installs listeners that pass the picked hour, minute, second and meridiem
 * to TimeUtil.getSpecifiedTime, then sets the defaults to 8:00 and 19:00. On Continue, any time
 * still at 0 is filled from those default hours. A new UserExtendInfo is then built from the meal
 * times, the purpose sum and the preferred fasting start. Its JSON goes into
 * userAppInfo.extendInfo before callback runs.
 */
package com.miratec.signin.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.view.LayoutInflater
import cn.belvatix.be.model.UserExtendInfo
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.miratec.base.user.UserRepository
import com.miratec.signin.R
import com.miratec.signin.databinding.LayoutProblemMealTimeBinding
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.view.click
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ChooseView::class)
class ProblemMealTimeView(context: Context, step: Int) : Hilt_ProblemMealTimeView<LayoutProblemMealTimeBinding>(context, step) {

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Lazy, so the device setting is read once, at first use, and reused by both wheels and the
     * defaults.
     */
    private val is24Hour by lazy {
        TimeUtil.is24Hour(context)
    }

    /**
     * Values from TimeUtil.getSpecifiedTime; 0 means no time has been picked yet.
     */
    private var firstMealTime = 0
    private var lastMealTime = 0

    /**
     * Hours used both as the wheels' starting value and as the fallback on Continue.
     */
    private val defaultFirst = 8
    private val defaultLast = 19

    override fun initViewBinding(): LayoutProblemMealTimeBinding {
        return LayoutProblemMealTimeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initListener() {
        binding.tvProblemContinue.click {
            // A fresh object is serialized, so the stored extendInfo string is replaced as a
            // whole, not merged.
            val userExtendInfo = UserExtendInfo()
            if (firstMealTime == 0) {
                firstMealTime = TimeUtil.getSpecifiedTime(defaultFirst, 0, 0, is24Hour, true)
            }
            if (lastMealTime == 0) {
                lastMealTime = TimeUtil.getSpecifiedTime(defaultLast, 0, 0, is24Hour, false)
            }
            userExtendInfo.firstMealTime = firstMealTime
            userExtendInfo.lastMealTime = lastMealTime
            // The sum of all values in mProgress.purpose.
            userExtendInfo.fastingUserType = mProgress.purpose.sum()
            // The preferred fasting start is the last meal time.
            userExtendInfo.preferFastingStartTime = lastMealTime
            // With a null userAppInfo nothing is stored, but callback still runs.
            userRepository.userAppInfo?.extendInfo = GsonUtil.customGson.toJson(userExtendInfo)
            callback?.invoke(step, emptyList())
        }
    }

    override fun onPageSelect(position: Int) {
        super.onPageSelect(position)
        refreshView()
    }

    private fun refreshView() {
        binding.wheelFirst.run {
            // 0: 24-hour without seconds, 2: 12-hour without seconds
            setTimeMode(if (is24Hour) 0 else 2)
            // Minutes move in steps of 30, while hours and seconds move by 1.
            setTimeStep(1, 30, 1)
            setTimeLabel(":", " ", "")
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the hour label is 20 sp or 16 sp.
            hourLabelView.setTextSize(2, if (is24Hour) 20f else 16f)
            hourLabelView.typeface = Typeface.DEFAULT_BOLD
            hourLabelView.setTextColor(context.getColor(R.color.theme_color))
            // Multiplying by density turns dp into pixels, e.g. 24 at density 3 gives 72 px;
            // 12-hour mode uses 20 to fit the meridiem column.
            setTextSize(if (is24Hour) 24 * Resources.getSystem().displayMetrics.density else 20 * Resources.getSystem().displayMetrics.density)
            setSelectedTextSize(if (is24Hour) 24 * Resources.getSystem().displayMetrics.density else 20 * Resources.getSystem().displayMetrics.density)
            setSelectedTextBold(true)
            setTextColor(context.getColor(R.color.text_main))
            setSelectedTextColor(context.getColor(R.color.theme_color))
            setOnTimeMeridiemSelectedListener { hour, minute, second, meridiem ->
                var newHour = hour
                if (!is24Hour) {
                    // The 12-hour wheel shows 12 for the first hour of each half day; it is passed
                    // on as 0, so getSpecifiedTime gets hours 0 to 11 plus the meridiem.
                    if (hour == 12) {
                        newHour = 0
                    }
                }
                firstMealTime = TimeUtil.getSpecifiedTime(newHour, minute, second, is24Hour, meridiem)
            }
            // Starts at 8:00, the same hour used as the fallback on Continue.
            setDefaultValue(TimeEntity.target(defaultFirst, 0, 0))
        }
        binding.wheelSecond.run {
            // Same setup as the first wheel; only the field it writes and the default hour differ.
            setTimeMode(if (is24Hour) 0 else 2)
            setTimeStep(1, 30, 1)
            setTimeLabel(":", " ", "")
            hourLabelView.setTextSize(2, if (is24Hour) 20f else 16f)
            hourLabelView.typeface = Typeface.DEFAULT_BOLD
            hourLabelView.setTextColor(context.getColor(R.color.theme_color))
            setTextSize(if (is24Hour) 24 * Resources.getSystem().displayMetrics.density else 20 * Resources.getSystem().displayMetrics.density)
            setSelectedTextSize(if (is24Hour) 24 * Resources.getSystem().displayMetrics.density else 20 * Resources.getSystem().displayMetrics.density)
            setSelectedTextBold(true)
            setTextColor(context.getColor(R.color.text_main))
            setSelectedTextColor(context.getColor(R.color.theme_color))
            setOnTimeMeridiemSelectedListener { hour, minute, second, meridiem ->
                var newHour = hour
                if (!is24Hour) {
                    if (hour == 12) {
                        newHour = 0
                    }
                }
                lastMealTime = TimeUtil.getSpecifiedTime(newHour, minute, second, is24Hour, meridiem)
            }
            // Starts at 19:00, matching the fallback for lastMealTime.
            setDefaultValue(TimeEntity.target(defaultLast, 0, 0))
        }
    }

}
