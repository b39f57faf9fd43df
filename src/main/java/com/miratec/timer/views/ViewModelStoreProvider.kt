/*
 * Returns the owner's ViewModelStore. The first invocation triggers initialization of the lazy
 * owner.
 */
package com.miratec.timer.views

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : ()->ViewModelStore{
  override fun invoke() = ownerDelegate.value.viewModelStore
}
