/*
 * Result callback taking request code, result code and data, but reading only the result code.
 */
package com.miratec.record.diet.photorecord

import android.content.Intent

private class BackPressedResultHandler(
    private val activity: PhotoRecordActivity
) : (Int, Int, Intent?) -> Unit by (
        { requestCode, resultCode, data ->
            when (resultCode) {
                // Code 1000 finishes the activity; any other code does nothing.
                1000 -> activity.finish()
            }
        }
        )
