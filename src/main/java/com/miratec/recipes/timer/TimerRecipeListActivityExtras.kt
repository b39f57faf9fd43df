/*
 * Supplies the CreationExtras used to create a ViewModel, preferring the given producer's result
 * and falling back to the activity's default extras.
 */
package com.miratec.recipes.timer

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class TimerRecipeListActivityExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
