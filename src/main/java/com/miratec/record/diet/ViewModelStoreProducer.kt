package com.miratec.record.diet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Hands out the activity's own ViewModelStore, so ViewModels live as long as that activity's
 * store.
 */
internal class ViewModelStoreProducer private constructor(
    private val activity: ComponentActivity?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>?,
) : () -> ViewModelStore {

    constructor(activity: ComponentActivity) : this(activity, null)

    /**
     * Takes the store from a lazily found owner; reading the lazy value resolves the owner on
     * first use.
     */
    constructor(ownerLazy: Lazy<ViewModelStoreOwner>) : this(null, ownerLazy)

    override fun invoke(): ViewModelStore = activity?.viewModelStore ?: ownerLazy!!.value.viewModelStore
}
