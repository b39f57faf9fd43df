/*
 * Builds the fixed plan cards for the three rows of the change plan page, each list tagging its
 * plans with that row's type, and spaces the cards within a row. Every call builds new lists, so
 * the caller owns them and may change them.
 */
package com.miratec.timer.pages

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.fasting.FastingPlan
import com.miratec.timer.adapters.ChangeFastingPlanModel
import com.miratec.timer.adapters.ChangeFastingPlanType

/**
 * The three rows of hour-based plans on the change plan page (ChangeFastingPlanActivity), by
 * fasting hours: beginners 12 to 14, fasters 15 to 18, pro fasters 19 to 23.
 */
internal fun createBeginnersList(): List<ChangeFastingPlanModel> = listOf(
    FastingPlan.PLAN_12_TO_12,
    FastingPlan.PLAN_13_TO_11,
    FastingPlan.PLAN_14_TO_10,
).map { ChangeFastingPlanModel(fastingPlan = it, type = ChangeFastingPlanType.BEGINNERS) }

internal fun createFastersList(): List<ChangeFastingPlanModel> = listOf(
    FastingPlan.PLAN_15_TO_9,
    FastingPlan.PLAN_16_TO_8,
    FastingPlan.PLAN_17_TO_7,
    FastingPlan.PLAN_18_TO_6,
).map { ChangeFastingPlanModel(fastingPlan = it, type = ChangeFastingPlanType.FASTERS) }

internal fun createProfastersList(): List<ChangeFastingPlanModel> = listOf(
    FastingPlan.PLAN_19_TO_5,
    FastingPlan.PLAN_20_TO_4,
    FastingPlan.PLAN_21_TO_3,
    FastingPlan.PLAN_22_TO_2,
    FastingPlan.PLAN_23_TO_1,
).map { ChangeFastingPlanModel(fastingPlan = it, type = ChangeFastingPlanType.PROFASTERS) }

/**
 * Space around the plan cards of a horizontal row: 20dp before the first and after the last card,
 * 10dp between two.
 */
internal class FastingPlanItemDecoration : RecyclerView.ItemDecoration() {
    private val density = Resources.getSystem().displayMetrics.density

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Inner cards get 5dp on each side, so two neighbours are 10dp apart. The first and last
        // cards get 20dp, and a lone card gets 20dp on both sides. The density comes from the
        // system display, so 5dp at density 3 is 15px.
        outRect.left = ((if (position == 0) 20 else 5) * density).toInt()
        outRect.right = ((if (position == count - 1) 20 else 5) * density).toInt()
    }
}
