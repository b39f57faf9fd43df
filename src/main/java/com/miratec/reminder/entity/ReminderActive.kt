/*
 * Pairs the reminder off and on states with the integer codes 0 and 1.
 */
package com.miratec.reminder.entity

enum class ReminderActive(val value:Int) {
    OFF(0),
    ON(1),
}
