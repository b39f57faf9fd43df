/*
 * Builds a new TextView for the given context, with its content centered both horizontally and
 * vertically.
 */
package com.miratec.prime.ui

import android.content.Context
import android.view.Gravity
import android.widget.TextView

object SpannableTextFactory : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        return TextView(context).apply {
            gravity = Gravity.CENTER
        }
    }
}
