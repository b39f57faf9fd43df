/*
 * Supplies creation extras for a view model: the given producer's result when one is passed, else
 * the activity's defaults.
 */
package com.miratec.record.weight

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity): () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
