/*
 * Maps the first locale of the context's configuration to a Language value, reading locales[0] on
 * API 24 and up and the single locale field below that. For Chinese, only the simplified-Chinese
 * country gives CHINESE, and any other country gives TRADITIONAL_CHINESE. Locales that match no
 * language, UK English included, yield ENGLISH.
 */
package com.miratec.util

import android.content.Context
import android.os.Build
import cn.belvatix.be.model.Language
import java.util.Locale

object LanguageManager {
    fun getLanguage(context: Context): Language {
        val locale = if (Build.VERSION.SDK_INT >= 24) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
        return when {
            locale.language == Locale.CHINESE.language -> {
                if (locale.country == Locale.SIMPLIFIED_CHINESE.country) {
                    Language.CHINESE
                } else {
                    Language.TRADITIONAL_CHINESE
                }
            }

            locale.language == Locale.GERMAN.language -> Language.GERMAN
            // This is a case-insensitive substring match, so any language code containing "es"
            // counts as Spanish.
            locale.language.contains("es", true) -> Language.SPANISH
            locale.language == Locale.FRANCE.language -> Language.FRENCH
            locale.language == Locale.ITALY.language -> Language.ITALIAN
            locale.language == Locale.JAPAN.language -> Language.JAPANESE
            locale.language.contains("pt", true) -> Language.PORTUGUESE

            locale.country == Locale.UK.country -> Language.ENGLISH
            else -> Language.ENGLISH
        }
    }
}
