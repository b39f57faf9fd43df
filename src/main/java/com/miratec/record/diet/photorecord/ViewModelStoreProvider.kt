/*
 * Function that returns the activity's ViewModelStore, fetched from the activity each time.
 */
package com.miratec.record.diet.photorecord

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore by {
    activity.viewModelStore
}
