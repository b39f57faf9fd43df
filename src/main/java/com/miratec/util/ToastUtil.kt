/*
 * Shows toasts through the application context, and null string content shows nothing. The
 * Fragment overloads forward to the Context versions on the host activity, but only while the
 * fragment is added, not removing and not detached.
 */
package com.miratec.util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * @param time [Toast.LENGTH_SHORT] or [Toast.LENGTH_LONG]
 * */
fun <T : Context> T.toast(content: String?, time: Int = Toast.LENGTH_SHORT) {
    content ?: return
    Toast.makeText(this.applicationContext, content, time).show()
}

fun <T : Context> T.toast(textRes: Int, time: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this.applicationContext, textRes, time).show()
}
fun <T : Fragment> T.toast(content: String?, time: Int = Toast.LENGTH_SHORT) {
    this.activity?.run { if (this@toast.isAdded && !this@toast.isRemoving && !this@toast.isDetached) toast(content, time) }
}

fun <T : Fragment> T.toast(textRes: Int, time: Int = Toast.LENGTH_SHORT) {
    this.activity?.run { if (this@toast.isAdded && !this@toast.isRemoving && !this@toast.isDetached) toast(textRes, time) }
}
