/*
 * Shows a meal card whose background, title, subtitle and two icons come from XML attributes. They
 * are read once during construction and copied into the inflated child layout; nothing changes
 * them afterwards.
 */
package com.miratec.prime.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.miratec.prime.R
import com.miratec.prime.databinding.UiPrimeDealPlanEatBinding

class PrimeDealPlanEatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        // Every attribute is read before recycle() releases the TypedArray. An attribute that is
        // not set yields null, which clears the background or icon and leaves the text empty.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PrimeDealPlanEatView)
        val mealBg = ta.getDrawable(R.styleable.PrimeDealPlanEatView_mealBg)
        val title = ta.getString(R.styleable.PrimeDealPlanEatView_mealTitle)
        val subTitle = ta.getString(R.styleable.PrimeDealPlanEatView_subMealTitle)
        val ico1 = ta.getDrawable(R.styleable.PrimeDealPlanEatView_mealIconBefore)
        val ico2 = ta.getDrawable(R.styleable.PrimeDealPlanEatView_mealIconAfter)
        ta.recycle()

        val mealBinding = UiPrimeDealPlanEatBinding.inflate(LayoutInflater.from(context), this, true)
        mealBinding.root.background = mealBg
        mealBinding.tvMealsTitle.text = title
        // The subMealTitle attribute is shown in the kcal text view.
        mealBinding.tvMealKcal.text = subTitle
        mealBinding.ivMealIco1.setImageDrawable(ico1)
        mealBinding.ivMealIco2.setImageDrawable(ico2)
    }
}
