/*
 * Supplies a view model's creation extras from the optional producer, and falls back to the
 * activity's defaults when the producer is absent or returns null.
 */
package com.miratec.timer.pages

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = extrasProducer?.invoke()
        if (extras == null) {
            extras = activity.defaultViewModelCreationExtras
        }
        return extras
    }
}
