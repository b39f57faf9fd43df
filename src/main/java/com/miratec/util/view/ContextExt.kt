/*
 * Walks the ContextWrapper chain from a context to the first AppCompatActivity. It returns null
 * once the chain reaches a non-wrapper context or a null base.
 */
package com.miratec.util.view

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

fun Context.activity(): AppCompatActivity? {
    var context: Context = this
    while (true) {
        when (context) {
            is ContextWrapper -> {
                if (context is AppCompatActivity) {
                    return context
                }
                context = context.baseContext ?: return null
            }
            else -> return null
        }
    }
}
