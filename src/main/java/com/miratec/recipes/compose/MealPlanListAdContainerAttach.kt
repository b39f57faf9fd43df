package com.miratec.recipes.compose

import android.content.Context
import android.view.ViewGroup

internal class MealPlanListAdContainerAttach(
    private val adContainer: ViewGroup
) : (Context) -> ViewGroup {
    override fun invoke(context: Context): ViewGroup {
        // Detach from any previous parent so the container can be hosted again
        adContainer.takeIf {
            it.parent != null
        }?.apply {
            (parent as ViewGroup).removeView(this)
        }
        return adContainer
    }
}
