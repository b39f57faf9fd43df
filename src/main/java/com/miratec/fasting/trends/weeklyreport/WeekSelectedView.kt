/*
 * Shows a week picker with back and next arrows, a label with the selected week's date range, and
 * a suspend callback that decides whether a move to the adjacent week may happen. The selection
 * starts at the week before the current one, and that week is also the upper bound. Going back has
 * no lower bound in this view. Each click launches on the scope passed to setCoroutineScope, so
 * clicks do nothing until that method is called. The selection and the label change only when the
 * callback returns true, and a missing callback counts as a refusal.
 */
package com.miratec.fasting.trends.weeklyreport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.miratec.fasting.trends.databinding.LayoutWeekSelectedBinding
import com.miratec.util.time.TimeUtil
import com.miratec.util.view.click
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class WeekSelectedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding =
        LayoutWeekSelectedBinding.inflate(LayoutInflater.from(context), this, true)
    var weekSelectedCallback: (suspend (weekStartTimeInMill: Long) -> Boolean)? =
        null
    private var maxSelectedTimeMill = 0L
    private var selectedTimeMill = 0L
    /**
     * Stays null until setCoroutineScope is called, and while it is null both click handlers do
     * nothing.
     */
    private var lifecycleScope: LifecycleCoroutineScope? = null

    init {
        // Start at the last completed week, which is also the latest selectable one
        maxSelectedTimeMill =
            TimeUtil.getWeekBeginTimeInMillis(System.currentTimeMillis()) - TimeUnit.DAYS.toMillis(7)
        selectedTimeMill = maxSelectedTimeMill
        refreshTimeShow()

        binding.ivNext.click {
            lifecycleScope?.launch {
                // Keeps the selection from moving past the last completed week, even if the dimmed
                // arrow still receives a click.
                if (selectedTimeMill == maxSelectedTimeMill) {
                    return@launch
                }
                // For example, if the selection starts two weeks before the current week, adding
                // seven days reaches the maximum, and the refresh that follows dims Next.
                val tempTime = selectedTimeMill + TimeUnit.DAYS.toMillis(7)
                val next = weekSelectedCallback?.invoke(tempTime) ?: false
                if (next) {
                    selectedTimeMill = tempTime
                    refreshTimeShow()
                }
            }
        }

        binding.ivBack.click {
            lifecycleScope?.launch {
                val tempTime = selectedTimeMill - TimeUnit.DAYS.toMillis(7)
                val prev = weekSelectedCallback?.invoke(tempTime) ?: false
                if (prev) {
                    selectedTimeMill = tempTime
                    refreshTimeShow()
                }
            }
        }
    }

    private fun refreshTimeShow() {
        val weekEnd = TimeUtil.getWeekEndDayTimeInMillis(selectedTimeMill)
        val weekStartDate = TimeUtil.getMonthDay(selectedTimeMill)
        val weekEndDate = TimeUtil.getMonthDay(weekEnd)
        binding.tvSelectWeek.text = "$weekStartDate - $weekEndDate"

        // At the upper bound, the next arrow is made unclickable and drawn at 40% opacity.
        if (selectedTimeMill == maxSelectedTimeMill) {
            binding.ivNext.isClickable = false
            binding.ivNext.alpha = 0.4f
        } else {
            binding.ivNext.isClickable = true
            binding.ivNext.alpha = 1f
        }
    }

    fun setCoroutineScope(lifecycleScope: LifecycleCoroutineScope) {
        this.lifecycleScope = lifecycleScope
    }
}
