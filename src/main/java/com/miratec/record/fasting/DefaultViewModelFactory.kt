/*
 * Returns the activity's default ViewModelProvider factory each time it is invoked, as a plain
 * function object.
 */
package com.miratec.record.fasting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
   override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
