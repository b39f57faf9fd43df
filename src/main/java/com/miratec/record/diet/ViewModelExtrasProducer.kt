/*
 * Resolves CreationExtras for building a ViewModel. Extras from the explicit producer take
 * priority. Without them, it uses the owner's default extras, and then CreationExtras.Empty.
 */
package com.miratec.record.diet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(val extrasProducer: (() -> CreationExtras?)?, val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // When no producer is given, or it returns null, the fallback branch runs.
        val it = this.extrasProducer?.invoke()
        return if (it != null) {
            it
        } else {
            // Reading the lazy here resolves the owner only when the fallback branch is needed.
            val it = this.ownerLazy.value
            val hasDefaultViewModelProviderFactory =
                it as? HasDefaultViewModelProviderFactory
            return hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
