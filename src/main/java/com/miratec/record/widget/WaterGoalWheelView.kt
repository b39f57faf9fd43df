/*
 * Lets the user pick a daily water goal on a wheel that lists either ounce values or millilitre
 * values. The init block fills the shared list with ounce entries and binds it to the wheel
 * through one adapter. setUnit refills that same list in place and notifies the adapter, so the
 * adapter's data is always the current unit's values. Goals go in and out in ounces:
 * setGoalSelection converts an ounce goal to a wheel position, and onEndFling converts the stopped
 * item back. Call setUnit before setGoalSelection, because the position depends on the current
 * unit.
 */
package com.miratec.record.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import cn.belvatix.be.model.UserExtendInfo

import com.miratec.common.util.mlToOz
import com.miratec.common.util.ozToML
import com.miratec.record.R
import com.miratec.record.databinding.UiWaterGoalWheelBinding
import com.miratec.widgets.wheel.TosGallery
import com.miratec.widgets.wheel.WheelTextAdapter
import com.miratec.widgets.wheel.WheelTextInfo
import com.belvatix.android.tool.ToolSize

class WaterGoalWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TosGallery.OnEndFlingListener {
    private val binding = UiWaterGoalWheelBinding.inflate(LayoutInflater.from(context), this, true)
    private val list = ArrayList<WheelTextInfo>()
    private var listener: ((Int) -> Unit)? = null
    private lateinit var listAdapter: WheelTextAdapter
    private var unit = 1

    init {
        getListByOz()
        listAdapter = WheelTextAdapter(getContext())
        // Converts 40 dp to pixels with the system display density.
        listAdapter.itemHeight = (40 * Resources.getSystem().displayMetrics.density).toInt()
        listAdapter.textSize = ToolSize.sp2px(16f).toInt()
        listAdapter.setData(list)
        binding.wheel.adapter = listAdapter
        binding.wheel.setOnEndFlingListener(this)
    }

    override fun onEndFling(v: TosGallery?) {
        val selectPosition = v!!.getSelectedItemPosition()
        // Item text comes from "$i", so it always parses back to the listed number.
        var goal = list[selectPosition].text.toInt()
        // The listener always receives the goal in ounces
        if (unit == UserExtendInfo.WaterUnit.ML.value) {
            goal = mlToOz(goal)
        }
        listener?.invoke(goal)
    }

    private fun getListByOz() {
        list.clear()
        // Gives 169 entries, where each index is the value minus 1.
        for (i in OZ_MIN..OZ_MAX step OZ_STEP) {
            list.add(WheelTextInfo(i, "$i", false))
        }
    }

    private fun getListByMl() {
        list.clear()
        // Also gives 169 entries, from 50 to 8450 in steps of 50.
        for (i in ML_MIN..ML_MAX step ML_STEP) {
            list.add(WheelTextInfo(i, "$i", false))
        }
    }

    fun addListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun setUnit(unit: Int) {
        // Returns early when the unit is unchanged, so the list and label are rebuilt only on an
        // actual change.
        if (this.unit == unit) return
        this.unit = unit
        if (unit == UserExtendInfo.WaterUnit.OZ.value) {
            getListByOz()
            binding.tvUnit.text = context.getString(R.string.general_oz)
        } else if (unit == UserExtendInfo.WaterUnit.ML.value) {
            getListByMl()
            binding.tvUnit.text = context.getString(R.string.general_ml)
        }
        listAdapter.notifyDataSetChanged()
    }

    /**
     * The goal is in ounces. For example, a goal of 64 in the ounce list selects index (64 - 1) /
     * 1 = 63.
     */
    fun setGoalSelection(goal: Int) {
        if (unit == UserExtendInfo.WaterUnit.OZ.value) {
            binding.wheel.setSelection((goal - OZ_MIN) / OZ_STEP)
        } else if (unit == UserExtendInfo.WaterUnit.ML.value) {
            // For example, if the goal converts to 2000 ml, the wheel selects index (2000 - 50) /
            // 50 = 39.
            binding.wheel.setSelection((ozToML(goal) - ML_MIN) / ML_STEP)
        }
    }

    companion object {
        private const val OZ_MIN = 1
        private const val OZ_MAX = 169
        private const val OZ_STEP = 1

        private const val ML_MIN = 50
        private const val ML_MAX = 8450
        private const val ML_STEP = 50
    }
}
