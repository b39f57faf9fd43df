/*
 * On SubscribePrime it marks the view model as prime and then opens the add-journal dialog. Any
 * other status is ignored.
 */
package com.miratec.recipes.detail

import com.miratec.common.util.PrimeStatusType

internal class RecipePrimeStatusHandler(
    private val activity: RecipeDetailActivity,
) : (PrimeStatusType) -> Unit {
    override fun invoke(status: PrimeStatusType) {
        if (status == PrimeStatusType.SubscribePrime) {
            activity.viewModel.setPrime(true)
            activity.openAddJournalDialog()
        }
    }
}
