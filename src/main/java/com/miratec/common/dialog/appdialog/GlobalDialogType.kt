/*
 * Maps the integer codes 0 to 6 to dialog types; fromValue returns UNKNOWN for any code that has
 * no match.
 */
package com.miratec.common.dialog.appdialog

enum class GlobalDialogType(private val value: Int) {
    UNKNOWN(0),

    NOTIFY_START_FASTING(1),

    NOTIFY_END_FASTING(2),

    NOTIFY_RECORD_WATER(3),

    NOTIFY_RECORD_WEIGHT(4),

    REMINDER_RECORD_WATER(5),

    REMINDER_RECORD_WEIGHT(6);


    fun getValue() = value

    companion object {
        fun fromValue(value: Int) =
            values().firstOrNull { it.getValue() == value } ?: UNKNOWN
    }
}
