/*
 * Function that supplies ViewModel creation extras, computed again on each invocation.
 */
package com.miratec.record.diet.photorecord

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras by {
    /**
     * Without a producer, the activity's default extras are returned instead.
     */
    extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
