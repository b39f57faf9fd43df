package com.miratec.record.diet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Picks the ViewModelProvider.Factory for the lazily resolved owner. It uses the owner's default
 * factory when the owner provides one and otherwise falls back to the fragment's own default
 * factory.
 */
class ViewModelFactoryProducer(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy resolves the owner if it has not been resolved already.
        val it = this.ownerLazy.value
        val hasDefaultViewModelProviderFactory = it as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory ?:
        this.fragment.defaultViewModelProviderFactory
    }
}
