/*
 * Supplies view-model creation extras for the given activity on each call.
 */
package com.miratec.record.diet

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Without a producer, the activity's default extras are used instead.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
