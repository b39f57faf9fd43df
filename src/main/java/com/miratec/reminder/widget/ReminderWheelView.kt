/*
 * Shows wheels for the hour, for the minute in half-hour steps and, in 12-hour locales, for AM/PM,
 * and converts between their positions and a count of seconds since midnight. setSelectTime splits
 * a second count into wheel rows through setSelection. When any wheel stops flinging, onEndFling
 * updates selectHour, selectMinute or selectType and passes the combined seconds to the one
 * listener set by addListener. The 24-hour flag is read once, at construction, so the hour list,
 * the type wheel and both conversions all follow that single value.
 */
package com.miratec.reminder.widget

import android.content.Context
import android.content.res.Resources
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.miratec.reminder.databinding.ReminderUiWheelViewBinding
import com.miratec.widgets.wheel.TosGallery
import com.miratec.widgets.wheel.WheelTextAdapter
import com.miratec.widgets.wheel.WheelTextInfo

import java.text.DateFormatSymbols

class ReminderWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TosGallery.OnEndFlingListener {
    /**
     * Inflating with attach set to true adds the layout to this view before init runs, so the
     * three wheels already exist when adapters are assigned.
     */
    private val binding: ReminderUiWheelViewBinding =
        ReminderUiWheelViewBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var hourAdapter: WheelTextAdapter
    private lateinit var minuteAdapter: WheelTextAdapter
    /**
     * Only initialized in 12-hour mode, so it must not be touched when is24Hour is true.
     */
    private lateinit var typeAdapter: WheelTextAdapter
    /**
     * Holds a single callback; each call to addListener replaces the previous one.
     */
    private var listener: ((Int) -> Unit)? = null

    /**
     * Read only at construction, so a later change to the system setting does not rebuild the
     * wheels.
     */
    private var is24Hour = DateFormat.is24HourFormat(context)

    private val hours = arrayListOf<WheelTextInfo>()
    private val minutes = arrayListOf<WheelTextInfo>()
    private val types = arrayListOf<WheelTextInfo>()

    /**
     * In 12-hour mode selectHour runs 0..11, with 0 standing for the row labelled 12; in 24-hour
     * mode it runs 0..23 and selectType stays 0.
     */
    private var selectHour = 0
    private var selectMinute = 0
    private var selectType = 0

    /**
     * oriType stays -1 in 24-hour mode, where setSelection ignores the type argument.
     */
    private var oriHour = -1
    private var oriMinute = -1
    private var oriType = -1

    init {
        // In 24-hour mode the row index equals the hour (0..23). In 12-hour mode the rows hold
        // 1..12, so the row index is the label minus 1.
        if (is24Hour) {
            for (i in 0..23) {
                hours.add(WheelTextInfo(i, "$i", false))
            }
        } else {
            for (i in 1..12) {
                hours.add(WheelTextInfo(i, "$i", false))
            }
        }
        hourAdapter = WheelTextAdapter(context)
        // 55 dp converted to pixels with the system density; for example, a density of 2.0 gives
        // 110 px.
        hourAdapter.itemHeight = (55 * Resources.getSystem().displayMetrics.density).toInt()
        hourAdapter.setData(hours)
        binding.wheelHour.adapter = hourAdapter
        binding.wheelHour.setOnEndFlingListener(this)

        // There are only two minute rows, 0 and 30, so a row index is minute / 30.
        minutes.add(WheelTextInfo(0, "0", false))
        minutes.add(WheelTextInfo(30, "30", false))
        minuteAdapter = WheelTextAdapter(context)
        minuteAdapter.itemHeight = (55 * Resources.getSystem().displayMetrics.density).toInt()
        minuteAdapter.setData(minutes)
        binding.wheelMinute.adapter = minuteAdapter
        binding.wheelMinute.setOnEndFlingListener(this)

        if (!is24Hour) {
            // These are the locale's AM/PM strings: row 0 has value 0 (AM) and row 1 has value 1
            // (PM), and that value is the multiplier of 12 hours in the reported time.
            val am_pm = DateFormatSymbols.getInstance().amPmStrings
            types.add(WheelTextInfo(0, am_pm[0], false))
            types.add(WheelTextInfo(1, am_pm[1], false))
            binding.wheelType.visibility = VISIBLE
            typeAdapter = WheelTextAdapter(context)
            typeAdapter.itemHeight = (55 * Resources.getSystem().displayMetrics.density).toInt()
            typeAdapter.setData(types)
            binding.wheelType.adapter = typeAdapter
            binding.wheelType.setOnEndFlingListener(this)
        }
    }

    private fun setSelection(hour: Int, minute: Int, type: Int) {
        if (!is24Hour) {
            binding.wheelType.setSelection(type)
            selectType = type
            // Hour 0 (12 o'clock) goes to the last row, index 11, labelled 12; every other hour h
            // goes to row h - 1.
            if (hour == 0) {
                binding.wheelHour.setSelection(11)
            } else {
                binding.wheelHour.setSelection(hour - 1)
            }
        } else {
            binding.wheelHour.setSelection(hour)
        }
        // Minutes 0..29 select row 0 and minutes 30..59 select row 1.
        binding.wheelMinute.setSelection(minute / 30)
        selectHour = hour
        selectMinute = minute
    }

    fun addListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /**
     * The argument is in seconds, and % 24 wraps values of a day or more. For example, 49500 gives
     * hour 13 and minute 45; in 12-hour mode that becomes oriHour 1 and oriType 1, which selects
     * row 0 (label 1), PM, and minute row 1.
     */
    fun setSelectTime(time: Int) {
        val hour = time / 3600 % 24
        val minute = time % 3600 / 60
        if (is24Hour) {
            oriHour = hour
        } else {
            oriHour = hour % 12
            oriType = hour / 12
        }
        oriMinute = minute
        setSelection(oriHour, oriMinute, oriType)
    }

    override fun onEndFling(v: TosGallery?) {
        // The callback is assumed to always pass the wheel that stopped.
        val selectIndex = v!!.selectedItemPosition
        if (v === binding.wheelHour) {
            val hourInfo = hours[selectIndex]
            selectHour = if (!is24Hour) {
                // Label 12 becomes 0, so 12 AM reports midnight and 12 PM reports noon.
                if (hourInfo.index == 12) 0 else hourInfo.index
            } else {
                hourInfo.index
            }
            hourInfo.isSelected = true
        } else if (v === binding.wheelMinute) {
            val minuteInfo = minutes[selectIndex]
            selectMinute = minuteInfo.index
            minuteInfo.isSelected = true
        } else if (v === binding.wheelType) {
            // If the type wheel settles past row 1, it snaps back to PM and returns without
            // calling the listener.
            if (selectIndex > 1) {
                binding.wheelType.setSelection(1)
                return
            }
            selectType = selectIndex
        }
        // For example, label 12 (hour 0) with PM and minute 30 gives (0 + 12) * 3600 + 30 * 60 =
        // 45000.
        listener?.invoke((selectHour + selectType * 12) * 3600 + selectMinute * 60)
    }
}
