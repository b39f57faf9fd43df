package com.miratec.record.diet.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Supplies the CreationExtras for the activity's view model lazily; the activity's default extras
 * are read only when the view model is created.
 */
class `SearchDietActivity$special$$inlined$viewModels$default$6`(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : Lambda<CreationExtras>(0), () -> CreationExtras {
    // Falls back to the activity's default extras when there is no producer or it yields null
    override fun invoke(): CreationExtras {
        // The producer is called on every invocation, so nothing is cached here.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
