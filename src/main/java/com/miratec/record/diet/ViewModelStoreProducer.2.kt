package com.miratec.record.diet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {

    override fun invoke():ViewModelStore {
        // Reading the lazy value here resolves the owner on first use.
        return this.ownerLazy.value.viewModelStore
    }
}
