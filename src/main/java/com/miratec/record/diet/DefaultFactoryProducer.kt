/*
 * Hands out the activity's default view-model factory, reading it from the activity anew on every
 * invocation.
 */
package com.miratec.record.diet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
