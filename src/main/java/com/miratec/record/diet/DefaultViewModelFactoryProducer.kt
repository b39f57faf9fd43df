/*
 * A function object that returns the activity's default ViewModel factory, reading it from the
 * activity each time it is invoked.
 */
package com.miratec.record.diet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
