package com.belvatix.android.common_network.vm

import androidx.lifecycle.MutableLiveData

/**
 * UI events a ViewModel sends to its screen, bound through the `ui` extension of ViewModel.
 */
class UIChange {
    /**
     * Message the screen shows as a toast.
     */
    val toastEvent = MutableLiveData<String>()
}
