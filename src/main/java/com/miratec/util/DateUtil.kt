/*
 * Returns today's date as a yyyy-MM-dd string, building a new SimpleDateFormat per call so no
 * formatter is shared.
 */
package com.miratec.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    fun getNowDate(): String {
        val date = Date()
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateString = formatter.format(date)
        return dateString
    }
}
