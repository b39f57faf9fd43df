/*
 * Chooses the ViewModel factory. It uses the lazily resolved owner's default factory when the
 * owner has one, and otherwise the fragment's own default factory.
 */
package com.miratec.timer.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelProviderFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    val owner = ownerDelegate.value
    val factory = owner as? HasDefaultViewModelProviderFactory
    // Example: a plain ViewModelStoreOwner without defaults makes this return the fragment's
    // factory.
    return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
