package com.miratec.common.dialog.callback

import android.content.Intent

/**
 * Receiver of results from a dialog, keyed by the request code the caller chose; intent may be
 * null.
 */
interface IDialogCallback {

    /**
     * Callback return
     *
     * @param requestCode   requestId
     * @param responseCode  Callback Status Code
     * @param intent        Callback Data
     */
    fun onDialogCallback(requestCode: Int, responseCode: Int, intent: Intent?)
}
