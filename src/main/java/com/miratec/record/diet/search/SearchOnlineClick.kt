/*
 * On click, switches the view model to food-central search, traces an event carrying the current
 * search text, then closes the keyboard.
 */
package com.miratec.record.diet.search

import com.miratec.sensor.SensorsUtil
import com.belvatix.android.tool.ToolKeyboard

class SearchOnlineClick(private val activity: SearchDietActivity) : () -> Unit {
    override fun invoke(): Unit {
        activity.viewModel.setSearchFoodCentral()
        SensorsUtil.traceEvent("ClickSearchingOnline", "searchContent" to activity.viewModel.getSearchDiet())
        ToolKeyboard.closeKeyboard(activity)
    }
}
