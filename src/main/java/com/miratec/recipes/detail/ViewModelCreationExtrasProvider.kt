/*
 * Supplies view-model creation extras from the optional producer, or the activity's defaults when
 * no producer is given, as a provider lambda.
 */
package com.miratec.recipes.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
