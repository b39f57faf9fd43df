/*
 * Sends the LUNCH TimeType value through onSelect when tapped, and the Int is passed on unchanged.
 */
package com.miratec.recipes.compose

import cn.belvatix.be.model.fasting.NewFastingDietInfo

internal class RecipeMealTypeLunchClick(private val onSelect: (Int) -> Unit) : Function0<Unit> {
    override fun invoke() {
        onSelect.invoke(NewFastingDietInfo.TimeType.LUNCH.value)
    }
}
