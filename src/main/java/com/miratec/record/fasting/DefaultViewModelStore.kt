/*
 * Hands back the activity's ViewModelStore on each call, scoping view models to that activity.
 */
package com.miratec.record.fasting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStore(private val activity: ComponentActivity) : Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
