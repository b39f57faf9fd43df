/*
 * Shows a scrolling wheel for picking a daily water goal in ounces or millilitres, and reports the
 * pick in ounces in either case. One list of WheelTextInfo is handed to the adapter and refilled
 * in place. setUnit swaps the list and the unit label, setGoalSelection scrolls to an ounce goal,
 * and onEndFling turns the settled item back into ounces for the listener.
 */
package com.miratec.journal.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.belvatix.be.model.UserExtendInfo
import com.miratec.common.util.mlToOz
import com.miratec.common.util.ozToML
import com.miratec.journal.R
import com.miratec.journal.databinding.UiWaterGoalWheelBinding
import com.miratec.widgets.wheel.TosGallery
import com.miratec.widgets.wheel.WheelTextAdapter
import com.miratec.widgets.wheel.WheelTextInfo
import com.belvatix.android.tool.ToolSize

class WaterGoalWheelView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), TosGallery.OnEndFlingListener {
	private val binding =
		UiWaterGoalWheelBinding.inflate(LayoutInflater.from(context), this, true)
	private val list = arrayListOf<WheelTextInfo>()
	private val listAdapter: WheelTextAdapter
	private var listener: ((Int) -> Unit)? = null
	/**
	 * Starts at 1 while init fills the ounce list; setUnit returns early when the value matches
	 * this field, so the list is not rebuilt in that case.
	 */
	private var unit = 1

	init {
		// set adapter
		listAdapter = WheelTextAdapter(context)
		// Item height is 40 dp, scaled by the system display density.
		listAdapter.setItemHeight((40 * Resources.getSystem().displayMetrics.density).toInt())
		listAdapter.setTextSize(ToolSize.sp2px(16f).toInt())
		getListByOz()
		listAdapter.setData(list)
		binding.wheel.adapter = listAdapter
		binding.wheel.setOnEndFlingListener(this)
	}

	override fun onEndFling(v: TosGallery?) {
		val position = v!!.selectedItemPosition
		val selectedInfo = list[position]
		// Each item's text is its number, so this parses back to the value shown in the current
		// unit.
		var value = selectedInfo.text.toInt()
		if (unit == UserExtendInfo.WaterUnit.ML.value) {
			// ml
			value = mlToOz(value)
		}
		listener?.invoke(value)
	}

	private fun getListByOz() {
		list.clear()
		for (i in OZ_MIN..OZ_MAX step OZ_STEP) {
			list.add(WheelTextInfo(i, i.toString(), false))
		}
	}

	private fun getListByMl() {
		list.clear()
		for (i in ML_MIN..ML_MAX step ML_STEP) {
			list.add(WheelTextInfo(i, i.toString(), false))
		}
	}

	fun addListener(listener: ((Int) -> Unit)) {
		this.listener = listener
	}

	fun setUnit(unit: Int) {
		if (this.unit == unit) {
			return
		}
		this.unit = unit
		if (unit == UserExtendInfo.WaterUnit.OZ.value) {
			// oz
			getListByOz()
			binding.tvUnit.text = context.getString(R.string.general_oz)
		} else if (unit == UserExtendInfo.WaterUnit.ML.value) {
			// ml
			getListByMl()
			binding.tvUnit.text = context.getString(R.string.general_ml)
		}
		// Any other unit value leaves the list and label unchanged but still refreshes the
		// adapter.
		listAdapter.notifyDataSetChanged()
	}

	fun setGoalSelection(goal: Int) {
		if (unit == UserExtendInfo.WaterUnit.OZ.value) {
			// oz
			binding.wheel.setSelection(((goal - OZ_MIN) / OZ_STEP))
		} else if (unit == UserExtendInfo.WaterUnit.ML.value) {
			// ml
			val valueMl = ozToML(goal)
			// The ml list runs from 50 to 8450 in steps of 50, which gives 169 items, the same
			// count as the ounce list; a result of 100 ml selects item 1.
			binding.wheel.setSelection(((valueMl - ML_MIN) / ML_STEP))
		}
	}

	companion object {
		private const val ML_MIN = 50
		private const val ML_MAX = 8450
		private const val ML_STEP = 50

		private const val OZ_MIN = 1
		private const val OZ_MAX = 169
		private const val OZ_STEP = 1
	}
}
