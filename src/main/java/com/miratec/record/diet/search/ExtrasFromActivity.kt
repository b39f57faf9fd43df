/*
 * Supplies view model creation extras, using the given producer when one is passed and otherwise
 * the activity's default extras.
 */
package com.miratec.record.diet.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasFromActivity(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
