/*
 * Hands out the activity's default ViewModel factory, reading it each time it is invoked, not at
 * construction.
 */
package com.miratec.signin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
