/*
 * Supplies CreationExtras for ViewModel creation. A non-null result from the caller's producer
 * wins, and otherwise the lazily resolved owner's defaults are used.
 */
package com.miratec.timer.views

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val extras = extrasProducer?.invoke()
    if (extras != null) {
      return extras
    }
    // The lazy owner is resolved only when the producer is absent or returns null.
    val owner = ownerDelegate.value
    // Owners without a default factory yield CreationExtras.Empty.
    val factory = owner as? HasDefaultViewModelProviderFactory ?: return CreationExtras.Empty

    return factory.defaultViewModelCreationExtras
  }
}
