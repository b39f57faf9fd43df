/*
 * Calls the wrapped producer on each invocation and returns that result as the
 * ViewModelStoreOwner.
 */
package com.miratec.record.diet

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
