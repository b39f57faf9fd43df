/*
 * Supplies CreationExtras for view models, using the given producer when present and otherwise the
 * activity's default extras.
 */
package com.miratec.record.fasting

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelCreationExtras(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) :
    Function0<CreationExtras> {
   override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
