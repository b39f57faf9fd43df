/*
 * Loads a font resource by a name such as "Manrope-Bold", which is lowercased with dashes turned
 * into underscores, and keeps each loaded Typeface in a process-wide map so later calls skip the
 * resource lookup. Any RuntimeException during lookup yields Typeface.DEFAULT.
 */
package com.miratec.common.util

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.miratec.common.R

import java.util.Locale

object ToolTypeface {
    private val typefaceMap: MutableMap<String, Typeface?> = HashMap()
    fun getTypeface(context: Context, name: String): Typeface? {
        var font = typefaceMap[name]
        // A null entry counts as a miss, so a name whose font loaded as null is looked up again on
        // every call.
        if (font != null){
            return font
        }
        font = try {
            val id = context.resources?.getIdentifier(
                name.lowercase(Locale.ROOT).replace("-", "_"),
                "font",
                context.packageName
            ) ?: R.font.manrope_bold
            androidx.core.content.res.ResourcesCompat.getFont(
                context,
                id
            ).also { typefaceMap[name] = it }
        } catch (e: RuntimeException) {
            // The fallback is cached under "default", not under the requested name
            Typeface.DEFAULT.also { typefaceMap["default"] = it }
        }
        return font
    }
}
