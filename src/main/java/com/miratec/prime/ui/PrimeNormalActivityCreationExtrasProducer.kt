/*
 * Function object that supplies ViewModel creation extras for the given activity each time it is
 * invoked.
 */
package com.miratec.prime.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PrimeNormalActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's default extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
