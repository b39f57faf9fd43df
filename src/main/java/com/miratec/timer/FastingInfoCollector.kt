/*
 * Turns each emitted fasting record, which may be null, into the timer screen's state. A null
 * record asks the view model for a recommended course and then draws the not-fasting view. A
 * record whose start lies in the future shows an error toast, is logged, and stops the update
 * before any state changes. An endTimestamp of 0 marks a running fast, which gets the fasting
 * background, start and planned-end text, and a meter driven from the start. All view work needs
 * the fragment's context, and the button label is read back from tvOperation's selected flag.
 */
package com.miratec.timer

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.miratec.common.util.getFastingPlanInterval
import com.miratec.database.model.FastingModel
import com.miratec.util.toast
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class FastingInfoCollector(private val timerFragment: TimerFragment) :
    FlowCollector<FastingModel?> {
    override suspend fun emit(events: FastingModel?) {
        if (events == null) {
            timerFragment.viewModel.getRecommendCourse()
        } else {
            // The start is converted with toLongTimestamp and compared against currentTimeMillis,
            // so the check is done in milliseconds.
            if (events.startTimestamp.toLongTimestamp().toLong() > System.currentTimeMillis()) {
                timerFragment.toast(timerFragment.getString(R.string.time_error))
                Logger.e(
                    timerFragment.TAG + " " + timerFragment.getString(R.string.time_error) + ", startTimestamp:" + events.startTimestamp + ", currentTime:" + System.currentTimeMillis()
                        .toIntTimestamp()
                )
                // This early return leaves currentFastingInfo and every view exactly as they were
                // before the emit.
                return
            }
        }

        val currentFastingPlan = timerFragment.viewModel.currentFastingPlan
        // For a null record this compares null with 0, which is false, so having no record counts
        // as not fasting.
        val isFastingStarted =
            events?.endTimestamp == 0//a record without an end timestamp is still running

        timerFragment.binding.tvOperation.isSelected = isFastingStarted
        // When there is no context, the whole block is skipped, currentFastingInfo is not updated,
        // and the trailing ?: return ends emit.
        timerFragment.context?.also {

            timerFragment.binding.tvHourMeter.setTextColor(it.getColor(R.color.text_main))
            timerFragment.viewModel.currentFastingInfo = events

            timerFragment.initTimerCenterView(isFastingStarted)

            timerFragment.refreshBanner(
                isFasting = isFastingStarted
            )
            // The second argument is true only when there is no record at all, which lets
            // changeCardType tell that case apart from a finished record.
            timerFragment.changeCardType(isFastingStarted, events == null)
            timerFragment.binding.tvTakeRest.visibility = View.GONE

            Logger.i(
                timerFragment.TAG + " currentFastingPlan:" + currentFastingPlan
                        + ", isFasting:" + isFastingStarted + ", startTimestamp:" + events?.startTimestamp
            )

            if (!isFastingStarted) {

                timerFragment.binding.topText.text =
                    timerFragment.getString(R.string.timer_not_fasting)
                timerFragment.binding.topText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                // The record passed here may be null.
                timerFragment.endFastingNormalView(currentFastingPlan, events)

                timerFragment.ringExpo(true)

            } else {
                timerFragment.binding.root.background =
                    AppCompatResources.getDrawable(it, R.drawable.bg_timer_fasting)
                timerFragment.binding.topText.text =
                    timerFragment.getString(R.string.timer_in_fasting)
                timerFragment.binding.topText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                timerFragment.binding.tvShowType.text =
                    timerFragment.getString(R.string.timer_circle_3)
                timerFragment.fastingType = FastingType.FastingFor
                timerFragment.ringExpo(true)

                //Table View
                timerFragment.binding.tvStart.text =
                    timerFragment.getString(R.string.timer_started_time)
                // The !! cannot fail here, because isFastingStarted is only true when events is
                // non-null. Today's bounds are passed as a range built from today until todayEnd.
                timerFragment.binding.tvStartTime.text = showStartText(
                    timerFragment.requireContext(),
                    events!!.startTimestamp.toLongTimestamp(),
                    timerFragment.viewModel.today until timerFragment.viewModel.todayEnd,
                    currentFastingPlan,
                    false
                )
                // The plan's interval is converted with toLongTimestamp, like the start.
                // extendInfo is null when getUserAppInfo returns null.
                timerFragment.binding.tvEndTime.text = showEndText(
                    timerFragment.requireContext(),
                    events.startTimestamp.toLongTimestamp(),
                    getFastingPlanInterval(
                        currentFastingPlan,
                        timerFragment.userRepository.getUserAppInfo()?.extendInfo
                    ).toLongTimestamp(),
                    timerFragment.viewModel.today until timerFragment.viewModel.todayEnd,
                    currentFastingPlan,
                    false
                )
                timerFragment.updateMeter(events.startTimestamp.toLongTimestamp())

                // The last record is re-queried on every emit that carries a running fast.
                timerFragment.viewModel.lastFastingInfo = timerFragment.viewModel.queryLastFastingInfo()
            }
            timerFragment.binding.tvOperation.text =
                if (timerFragment.binding.tvOperation.isSelected) timerFragment.getString(
                    R.string.timer_end_fasting
                ) else timerFragment.getString(R.string.timer_start_fasting)
        } ?: return
    }

}
