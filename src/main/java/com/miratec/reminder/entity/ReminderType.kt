/*
 * Lists the reminder kinds by integer code and decodes a code back into its kind.
 */
package com.miratec.reminder.entity

enum class ReminderType(val value: Int) {
    UNKNOWN(0),
    START_FASTING(1),
    END_FASTING(2),
    WATER(3),
    WEIGHT(4),
    WEEKLY_REPORT(5),
    ;

    companion object {
        fun fromValue(value: Int): ReminderType {
            // A code that matches no entry, for example 9, falls back to UNKNOWN instead of
            // throwing.
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
