/*
 * A selectable row with a title, an optional description, an icon and a checkbox, where a tap
 * flips selectState and mirrors it onto the checkbox and root selected states. The click handler
 * in init is the only path that invokes the callback. canReverse and isEnable gate that handler,
 * so set them before taps arrive. resumeUnSelectedStyle resets the look without calling the
 * callback.
 */
package com.miratec.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import com.miratec.widgets.databinding.UiRegisterSelectItemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FstLoginSelectView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) :
    FrameLayout(ctx, attrs) {
    private var clickListener: ((View, Boolean) -> Unit)? = null
    private var canReverse: Boolean = false
    private val binding: UiRegisterSelectItemBinding =
        UiRegisterSelectItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var isEnable = true

    fun showDesc() {
        binding.tvTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // -1 is ConstraintLayout's UNSET, so this drops the title's bottom constraint and
            // leaves room for the description below.
            bottomToBottom = -1
        }
        binding.tvDesc.visibility = View.VISIBLE
    }

    fun setTitle(title:String){
        binding.tvTitle.text=title
    }

    fun setDesc(desc:String){
        binding.tvDesc.text=desc
    }

    fun hideIcon() {
        binding.icon.visibility = View.GONE
    }

    fun showIcon(){
        binding.tvTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Converts 5dp to pixels with the system density, for example 15 px at density 3.
            marginStart = (Resources.getSystem().displayMetrics.density * 5).toInt()
        }
        binding.icon.visibility = View.VISIBLE
    }
    fun setIcon(@DrawableRes drawable:Int){
        binding.icon.setImageResource(drawable)
    }

    fun setOnViewClickListener(l: ((View, Boolean) -> Unit)) {
        clickListener = l
    }

    fun removeViewClickListener() {
        clickListener = null
    }

    fun enableReverse() {
        canReverse = true
    }

    /**
     * Only gates taps in the click handler. The view's appearance is unchanged.
     */
    fun setEnable(isEnable: Boolean) {
        this.isEnable = isEnable
    }

    var selectState = false

    //expose  some function
    fun resumeUnSelectedStyle() {
        selectState = false
        binding.ivCheckbox.isSelected = selectState
        binding.root.isSelected = selectState
    }

    fun setSelectedDefault() {
        // Goes through the click handler, so it fires the callback and does nothing when the row
        // is disabled or already selected without reverse enabled.
        binding.root.performClick()
    }

    fun changeBgDrawable(drawable: Drawable) {
        binding.root.background = drawable
    }

    fun getSelectedDescContent(): String {
        return binding.tvDesc.text.toString()
    }

    fun getSelectedTitleContent(): String {
        return binding.tvTitle.text.toString()
    }

    init {
        binding.ivCheckbox.isSelected = false
        binding.root.setOnClickListener {
            // Ignores the tap when disabled, or when already selected and deselecting is not
            // allowed. The tap is still reported to analytics.
            if (((!canReverse) && selectState)||(!isEnable)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            selectState = !selectState
            // The callback sees the new state before the checkbox and background are updated.
            clickListener?.invoke(this, selectState)
            binding.ivCheckbox.isSelected = selectState
            binding.root.isSelected = selectState
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


}
